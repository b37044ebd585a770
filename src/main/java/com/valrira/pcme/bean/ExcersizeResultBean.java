/*
 * Holds the result of one exercise run: top-level counts and a rate, a credits figure, a tip text
 * with its image, and two nested records, a VideoBean and a VuBean. Both nested classes are
 * static, so they can be built without an enclosing result object. The class is a plain container
 * with no logic. Setters store the references they are given and getters return those same
 * references, so a change to a nested bean shows through every holder. Most numeric-looking values
 * in the nested beans are Strings, so callers must parse them before doing arithmetic.
 */
package com.valrira.pcme.bean;

public class ExcersizeResultBean {

    /**
     * Primitive int fields default to 0 when never set, so a 0 here cannot be told apart from a
     * value that was never supplied.
     */
    private int complete;
    /**
     * This is an int, unlike the wrong and rights counts in VuBean, which are Strings, so it can
     * be used in arithmetic without parsing.
     */
    private int correct_rate;
    private int defeat;
    private int ex;
    private int notanswered;
    /**
     * This is kept as a String although the other result figures are ints. Parse it before
     * arithmetic; Integer.parseInt throws NumberFormatException on null or non-digit text.
     */
    private String credits;
    private String tip;
    private String tip_img;
    /**
     * Both nested beans are null until their setters run, so callers should check them before
     * reading through them.
     */
    private VideoBean video;
    private VuBean vu;
    /**
     * This is an int flag here, while VuBean keeps its own islottery as a String. They are
     * separate fields, and nothing in this class keeps them in step.
     */
    private int islottery;

    public String getCredits() {
        return credits;
    }

    public void setCredits(String credits) {
        this.credits = credits;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public String getTip_img() {
        return tip_img;
    }

    public void setTip_img(String tip_img) {
        this.tip_img = tip_img;
    }

    public int getCorrect_rate() {
        return correct_rate;
    }

    public void setCorrect_rate(int correct_rate) {
        this.correct_rate = correct_rate;
    }

    public int getDefeat() {
        return defeat;
    }

    public void setDefeat(int defeat) {
        this.defeat = defeat;
    }

    public int getEx() {
        return ex;
    }

    public void setEx(int ex) {
        this.ex = ex;
    }

    public int getComplete() {
        return complete;
    }

    public void setComplete(int complete) {
        this.complete = complete;
    }

    public int getNotanswered() {
        return notanswered;
    }

    public void setNotanswered(int notanswered) {
        this.notanswered = notanswered;
    }

    /**
     * Returns the stored reference itself, not a copy, so edits to the returned VuBean also change
     * this result.
     */
    public VuBean getVu() {
        return vu;
    }

    public void setVu(VuBean vu) {
        this.vu = vu;
    }

    public VideoBean getVideo() {
        return video;
    }

    /**
     * Replaces the nested reference wholesale; passing null clears it, and later reads through
     * getVideo must then handle null.
     */
    public void setVideo(VideoBean video) {
        this.video = video;
    }

    public int getIslottery() {
        return islottery;
    }

    public void setIslottery(int islottery) {
        this.islottery = islottery;
    }

    /**
     * A flat record holding one String per field, except examid, which is typed as Object. Counts
     * such as wrong, rights and skips, and flags such as iscomplete, are Strings, so compare them
     * with equals or parse them rather than using == or arithmetic on them.
     */
    public static class VuBean {

        private String id;
        private String uid;
        private String sid;
        private String mid;
        private String cid;
        private String video_id;
        private String credits;         //获得的德币
        private String wrong;           //做错的个数
        private String rights;          //做对的个数
        private String skips;
        private String iscomplete;
        private String series;
        private String lotterygid;
        /**
         * The lottery ids and flags are all Strings here, unlike the int islottery on the outer
         * result, so comparing the two needs a conversion on one side.
         */
        private String islottery;
        private String lotid;
        private String islastlottery;
        private String lastlotid;
        /**
         * Timestamps are plain Strings with no format enforced. Parse them before comparing, since
         * String order matches time order only when every value has the same fixed-width format.
         */
        private String create_time;
        private String update_time;
        /**
         * Typed as Object, so it holds whatever value was set, including null. Check it with
         * instanceof before casting, because a wrong cast throws ClassCastException.
         */
        private Object examid;
        /**
         * Both durations are kept as text, and no unit is recorded in this class, so parse them
         * before summing or comparing.
         */
        private String learn_timelen;
        private String question_timelen;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getSid() {
            return sid;
        }

        public void setSid(String sid) {
            this.sid = sid;
        }

        public String getMid() {
            return mid;
        }

        public void setMid(String mid) {
            this.mid = mid;
        }

        public String getCid() {
            return cid;
        }

        public void setCid(String cid) {
            this.cid = cid;
        }

        public String getVideo_id() {
            return video_id;
        }

        public void setVideo_id(String video_id) {
            this.video_id = video_id;
        }

        public String getCredits() {
            return credits;
        }

        public void setCredits(String credits) {
            this.credits = credits;
        }

        public String getWrong() {
            return wrong;
        }

        public void setWrong(String wrong) {
            this.wrong = wrong;
        }

        public String getRights() {
            return rights;
        }

        public void setRights(String rights) {
            this.rights = rights;
        }

        public String getSkips() {
            return skips;
        }

        public void setSkips(String skips) {
            this.skips = skips;
        }

        public String getIscomplete() {
            return iscomplete;
        }

        public void setIscomplete(String iscomplete) {
            this.iscomplete = iscomplete;
        }

        public String getSeries() {
            return series;
        }

        public void setSeries(String series) {
            this.series = series;
        }

        public String getLotterygid() {
            return lotterygid;
        }

        public void setLotterygid(String lotterygid) {
            this.lotterygid = lotterygid;
        }

        public String getIslottery() {
            return islottery;
        }

        public void setIslottery(String islottery) {
            this.islottery = islottery;
        }

        public String getLotid() {
            return lotid;
        }

        public void setLotid(String lotid) {
            this.lotid = lotid;
        }

        public String getIslastlottery() {
            return islastlottery;
        }

        public void setIslastlottery(String islastlottery) {
            this.islastlottery = islastlottery;
        }

        public String getLastlotid() {
            return lastlotid;
        }

        public void setLastlotid(String lastlotid) {
            this.lastlotid = lastlotid;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public Object getExamid() {
            return examid;
        }

        public void setExamid(Object examid) {
            this.examid = examid;
        }

        public String getLearn_timelen() {
            return learn_timelen;
        }

        public void setLearn_timelen(String learn_timelen) {
            this.learn_timelen = learn_timelen;
        }

        public String getQuestion_timelen() {
            return question_timelen;
        }

        public void setQuestion_timelen(String question_timelen) {
            this.question_timelen = question_timelen;
        }
    }

    public static class VideoBean {

        private String id;
        private String sid;
        private String mid;
        private String cid;
        private String cc_id;
        private String title;
        private String cc_category;
        /**
         * The stream location here and the file field further down are separate Strings. Neither
         * is validated, and nothing checks one against the other.
         */
        private String videourl;
        private String timelen;
        private Object copyright;
        private String description;
        private String keywords;
        /**
         * The three credit figures, credits, lock_credits and ques_credits, are independent
         * Strings; nothing here relates, totals or validates them.
         */
        private String credits;
        private String lock_credits;
        private String ques_credits;
        private String pic_url;
        private String plays;
        private String disorder;
        /**
         * This is a String here while CJKTVideo declares q_num as an int, so moving a value
         * between the two needs Integer.parseInt one way and String.valueOf the other.
         */
        private String q_num;
        private String questions;
        /**
         * The flags isdel, istry, isexercise and isfree are Strings, so test them with equals
         * against the expected text rather than treating them as booleans.
         */
        private String isdel;
        private String istry;
        private String isexercise;
        private String status;
        /**
         * An Object field may hold a number, text or null depending on what was set, so readers
         * must branch on its runtime type.
         */
        private Object last_playtime;
        private String create_time;
        private String update_time;
        private String pl_id;
        private String isfree;
        /**
         * This is an Object while pic_url is a String, so the two image fields cannot be swapped
         * for each other without a type check.
         */
        private Object img;
        private String file;
        private Object freeorder;
        /**
         * Stored as text, whereas CJKTVideo keeps its likenum as an int; parse it before counting.
         */
        private String like;
        private Object difficulty;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSid() {
            return sid;
        }

        public void setSid(String sid) {
            this.sid = sid;
        }

        public String getMid() {
            return mid;
        }

        public void setMid(String mid) {
            this.mid = mid;
        }

        public String getCid() {
            return cid;
        }

        public void setCid(String cid) {
            this.cid = cid;
        }

        public String getCc_id() {
            return cc_id;
        }

        public void setCc_id(String cc_id) {
            this.cc_id = cc_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCc_category() {
            return cc_category;
        }

        public void setCc_category(String cc_category) {
            this.cc_category = cc_category;
        }

        public String getVideourl() {
            return videourl;
        }

        public void setVideourl(String videourl) {
            this.videourl = videourl;
        }

        public String getTimelen() {
            return timelen;
        }

        public void setTimelen(String timelen) {
            this.timelen = timelen;
        }

        public Object getCopyright() {
            return copyright;
        }

        public void setCopyright(Object copyright) {
            this.copyright = copyright;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getKeywords() {
            return keywords;
        }

        public void setKeywords(String keywords) {
            this.keywords = keywords;
        }

        public String getCredits() {
            return credits;
        }

        public void setCredits(String credits) {
            this.credits = credits;
        }

        public String getLock_credits() {
            return lock_credits;
        }

        public void setLock_credits(String lock_credits) {
            this.lock_credits = lock_credits;
        }

        public String getQues_credits() {
            return ques_credits;
        }

        public void setQues_credits(String ques_credits) {
            this.ques_credits = ques_credits;
        }

        public String getPic_url() {
            return pic_url;
        }

        public void setPic_url(String pic_url) {
            this.pic_url = pic_url;
        }

        public String getPlays() {
            return plays;
        }

        public void setPlays(String plays) {
            this.plays = plays;
        }

        public String getDisorder() {
            return disorder;
        }

        public void setDisorder(String disorder) {
            this.disorder = disorder;
        }

        public String getQ_num() {
            return q_num;
        }

        public void setQ_num(String q_num) {
            this.q_num = q_num;
        }

        public String getQuestions() {
            return questions;
        }

        public void setQuestions(String questions) {
            this.questions = questions;
        }

        public String getIsdel() {
            return isdel;
        }

        public void setIsdel(String isdel) {
            this.isdel = isdel;
        }

        public String getIstry() {
            return istry;
        }

        public void setIstry(String istry) {
            this.istry = istry;
        }

        public String getIsexercise() {
            return isexercise;
        }

        public void setIsexercise(String isexercise) {
            this.isexercise = isexercise;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public Object getLast_playtime() {
            return last_playtime;
        }

        public void setLast_playtime(Object last_playtime) {
            this.last_playtime = last_playtime;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public String getPl_id() {
            return pl_id;
        }

        public void setPl_id(String pl_id) {
            this.pl_id = pl_id;
        }

        public String getIsfree() {
            return isfree;
        }

        public void setIsfree(String isfree) {
            this.isfree = isfree;
        }

        public Object getImg() {
            return img;
        }

        public void setImg(Object img) {
            this.img = img;
        }

        public String getFile() {
            return file;
        }

        public void setFile(String file) {
            this.file = file;
        }

        public Object getFreeorder() {
            return freeorder;
        }

        public void setFreeorder(Object freeorder) {
            this.freeorder = freeorder;
        }

        public String getLike() {
            return like;
        }

        public void setLike(String like) {
            this.like = like;
        }

        public Object getDifficulty() {
            return difficulty;
        }

        public void setDifficulty(Object difficulty) {
            this.difficulty = difficulty;
        }
    }
}
