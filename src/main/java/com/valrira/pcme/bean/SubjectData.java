/*
 * Holds the Gson model types for a subject's home data. ModulesBean is a course module with its
 * chapters, and HotsBean is a hot course. The outer class declares no fields of its own, so only
 * the nested types carry data. ModulesBean and ChaptersBean have setters as well as Gson filling,
 * so modules can be built or changed in code. CourseListItemFragment lists a module's chapter
 * titles, and RvHotCourseAdapter shows the hot course titles.
 */
package com.valrira.pcme.bean;

import java.util.List;

/**
 * A subject's course modules and hot courses.
 */
public class SubjectData {

    /**
     * A course module: a tab of the home page, listing its chapters.
     */
    public static class ModulesBean {

        /**
         * Has a setter but no getter, so it is written here but never read by these classes.
         */
        private int id;
        private String name;
        /**
         * CourseListItemFragment loops over this without a null check, so any module handed to it
         * must have its chapters set.
         */
        private List<ChaptersBean> chapters;

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Returns the list itself, so changes made by a caller show in the module.
         */
        public List<ChaptersBean> getChapters() {
            return chapters;
        }

        public void setChapters(List<ChaptersBean> chapters) {
            this.chapters = chapters;
        }

        /**
         * One chapter as the server describes it. All fields except have_buy and in_cart are
         * strings, including the counts and prices, so Gson takes them whether they are sent
         * quoted or as numbers.
         */
        public static class ChaptersBean {

            private String id;
            private String author;
            private String buyers;
            private String cid;
            private String desc;
            /**
             * An int, unlike the other flags, so a quoted value must still parse as a whole number
             * or Gson fails on the whole answer.
             */
            private int have_buy;
            private String img;
            private String img2;
            private int in_cart;
            private String like;
            private String mid;
            private String pic_url;
            private String posts;
            /**
             * Prices are strings, so any arithmetic on them needs parsing first.
             */
            private String price;
            private String q_num;
            private String sid;
            private String title;
            private String total_videos;
            private String version;
            private String videos;
            private String visit;
            private String yprice;

            /**
             * The only getter; every other field is set by Gson or a setter and not read here.
             */
            public String getTitle() {
                return title;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setAuthor(String author) {
                this.author = author;
            }

            public void setBuyers(String buyers) {
                this.buyers = buyers;
            }

            public void setCid(String cid) {
                this.cid = cid;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setHave_buy(int have_buy) {
                this.have_buy = have_buy;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public void setImg2(String img2) {
                this.img2 = img2;
            }

            public void setIn_cart(int in_cart) {
                this.in_cart = in_cart;
            }

            public void setLike(String like) {
                this.like = like;
            }

            public void setMid(String mid) {
                this.mid = mid;
            }

            public void setPic_url(String pic_url) {
                this.pic_url = pic_url;
            }

            public void setPosts(String posts) {
                this.posts = posts;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public void setQ_num(String q_num) {
                this.q_num = q_num;
            }

            public void setSid(String sid) {
                this.sid = sid;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setTotal_videos(String total_videos) {
                this.total_videos = total_videos;
            }

            public void setVersion(String version) {
                this.version = version;
            }

            public void setVideos(String videos) {
                this.videos = videos;
            }

            public void setVisit(String visit) {
                this.visit = visit;
            }

            public void setYprice(String yprice) {
                this.yprice = yprice;
            }
        }
    }

    /**
     * A hot course, read only for its title.
     */
    public static class HotsBean {

        private String title;

        public String getTitle() {
            return title;
        }
    }
}
