/*
 * Holds two lists: ad entries, and a three-level tree of subjects, their modules and each module's
 * chapters. AdsEntity is a static nested class, but SubjectsEntity, ModulesEntity and
 * ChaptersEntity are inner classes, so each instance keeps a hidden reference to an instance of
 * the class that encloses it. Data moves only through setters and getters that store and return
 * references, with no copying or checks. Almost every value is a String; the only ints are three
 * chapter fields.
 */
package com.valrira.pcme.bean;

import java.util.List;

public class HomeAllDataBean {
    /**
     * Both lists are null until their setters run. The getters hand back the same list object, so
     * a caller that edits it also changes this object.
     */
    private List<AdsEntity> ads;
    private List<SubjectsEntity> subjects;

    public void setAds(List<AdsEntity> ads) {
        this.ads = ads;
    }

    public void setSubjects(List<SubjectsEntity> subjects) {
        this.subjects = subjects;
    }

    public List<AdsEntity> getAds() {
        return ads;
    }

    public List<SubjectsEntity> getSubjects() {
        return subjects;
    }

    /**
     * Because this class is static, it can be created as new HomeAllDataBean.AdsEntity() without
     * an outer object. Every field is a String, including the times, the order and the status.
     */
    public static class AdsEntity {

        private String id;
        private String img;
        /**
         * The time fields are free text with no enforced format. Compare them only after parsing,
         * since String order matches time order only for fixed-width formats.
         */
        private String create_time;
        private String end_time;
        private String title;
        private String type;
        private String content;
        private String user_device;
        private String sid;
        private String start_time;
        private String update_time;
        /**
         * Stored as given; nothing here checks that the link is present or well formed before it
         * is used.
         */
        private String linkurl;
        /**
         * Because order is a String, sorting ads by it compares text: "10" sorts before "9". Parse
         * it to an int first when numeric order is needed.
         */
        private String order;
        /**
         * status and type are Strings with no allowed values listed here, so any check must
         * compare text with equals.
         */
        private String status;

        public void setImg(String img) {
            this.img = img;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setUser_device(String user_device) {
            this.user_device = user_device;
        }

        public void setSid(String sid) {
            this.sid = sid;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLinkurl(String linkurl) {
            this.linkurl = linkurl;
        }

        public void setOrder(String order) {
            this.order = order;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getImg() {
            return img;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public String getContent() {
            return content;
        }

        public String getUser_device() {
            return user_device;
        }

        public String getSid() {
            return sid;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public String getId() {
            return id;
        }

        public String getLinkurl() {
            return linkurl;
        }

        public String getOrder() {
            return order;
        }

        public String getStatus() {
            return status;
        }
    }

    /**
     * This is a non-static inner class, so code outside HomeAllDataBean must create one as
     * outer.new SubjectsEntity(), and each instance keeps that outer object reachable.
     */
    public class SubjectsEntity {
        private String subject;
        private String id;
        /**
         * Null until setModules runs; callers walking the tree must check each level for null
         * before iterating.
         */
        private List<ModulesEntity> modules;

        public void setSubject(String subject) {
            this.subject = subject;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setModules(List<ModulesEntity> modules) {
            this.modules = modules;
        }

        public String getSubject() {
            return subject;
        }

        public String getId() {
            return id;
        }

        public List<ModulesEntity> getModules() {
            return modules;
        }

        /**
         * This is also an inner class, one level deeper, so creating one needs a SubjectsEntity
         * instance, as in subject.new ModulesEntity().
         */
        public class ModulesEntity {
            private List<ChaptersEntity> chapters;
            private String name;
            private String id;
            /**
             * Each module stores its own sid, and nothing here checks it against the id of the
             * enclosing subject.
             */
            private String sid;

            public void setChapters(List<ChaptersEntity> chapters) {
                this.chapters = chapters;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setSid(String sid) {
                this.sid = sid;
            }

            public List<ChaptersEntity> getChapters() {
                return chapters;
            }

            public String getName() {
                return name;
            }

            public String getId() {
                return id;
            }

            public String getSid() {
                return sid;
            }

            /**
             * This is an inner class of ModulesEntity, so creating one needs a module instance. It
             * has the same 18 field names and types as ModulesBeanParcelable.ChaptersEntity, which
             * adds img, visit, author and like. The two are unrelated types, so values must be
             * copied field by field to move between them.
             */
            public class ChaptersEntity {
                private String desc;
                private String videos;
                private String version;
                private String title;
                private String sid;
                private String yprice;
                /**
                 * buyers, have_buy and in_cart are ints that default to 0 when unset. Counts such
                 * as videos, total_videos, posts and q_num are Strings that must be parsed.
                 */
                private int buyers;
                private String total_videos;
                private String pic_url;
                /**
                 * price and yprice are Strings, so parse them, for example with new
                 * BigDecimal(text), before arithmetic. Empty or non-numeric text throws
                 * NumberFormatException.
                 */
                private String price;
                private String id;
                private int have_buy;
                private String posts;
                private String q_num;
                private String img2;
                private String cid;
                /**
                 * sid, cid and mid are stored on the chapter itself, and nothing here ties them to
                 * the enclosing module or subject.
                 */
                private String mid;
                private int in_cart;

                public void setHave_buy(int have_buy) {
                    this.have_buy = have_buy;
                }

                public void setBuyers(int buyers) {
                    this.buyers = buyers;
                }

                public void setMid(String mid) {
                    this.mid = mid;
                }

                public void setYprice(String yprice) {
                    this.yprice = yprice;
                }

                public void setVideos(String videos) {
                    this.videos = videos;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public void setTotal_videos(String total_videos) {
                    this.total_videos = total_videos;
                }

                public void setPosts(String posts) {
                    this.posts = posts;
                }

                public void setVersion(String version) {
                    this.version = version;
                }

                public void setSid(String sid) {
                    this.sid = sid;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public void setIn_cart(int in_cart) {
                    this.in_cart = in_cart;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setPic_url(String pic_url) {
                    this.pic_url = pic_url;
                }

                public void setQ_num(String q_num) {
                    this.q_num = q_num;
                }

                public void setImg2(String img2) {
                    this.img2 = img2;
                }

                public void setDesc(String desc) {
                    this.desc = desc;
                }

                public void setCid(String cid) {
                    this.cid = cid;
                }

                public int getHave_buy() {
                    return have_buy;
                }

                public int getBuyers() {
                    return buyers;
                }

                public String getMid() {
                    return mid;
                }

                public String getYprice() {
                    return yprice;
                }

                public String getVideos() {
                    return videos;
                }

                public String getTitle() {
                    return title;
                }

                public String getTotal_videos() {
                    return total_videos;
                }

                public String getPosts() {
                    return posts;
                }

                public String getVersion() {
                    return version;
                }

                public String getSid() {
                    return sid;
                }

                public String getPrice() {
                    return price;
                }

                public int getIn_cart() {
                    return in_cart;
                }

                public String getId() {
                    return id;
                }

                public String getPic_url() {
                    return pic_url;
                }

                public String getQ_num() {
                    return q_num;
                }

                public String getImg2() {
                    return img2;
                }

                public String getDesc() {
                    return desc;
                }

                public String getCid() {
                    return cid;
                }
            }
        }
    }
}
