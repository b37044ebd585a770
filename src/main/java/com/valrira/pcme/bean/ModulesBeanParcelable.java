/*
 * Holds a module's name, id and list of chapters in a form Android can flatten into a Parcel and
 * rebuild. writeToParcel writes chapters, then name, then id, and the Parcel constructor reads
 * them back in that same order. CREATOR is the hook Android calls to run that constructor. Each
 * ChaptersEntity is Serializable, which lets Parcel.writeList store the entries as serialized
 * objects.
 */
package com.valrira.pcme.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ModulesBeanParcelable implements Parcelable {

    /**
     * Parcel writes and reads this list element by element, so every entry must be a type Parcel
     * can write, such as the Serializable ChaptersEntity.
     */
    private List<ChaptersEntity> chapters;
    /**
     * Unlike the ModulesEntity in HomeAllDataBean, this class has no sid field, so a module's sid
     * has no place here.
     */
    private String name;
    private String id;

    public void setChapters(List<ChaptersEntity> chapters) {
        this.chapters = chapters;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setId(String id) {
        this.id = id;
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

    @Override
    public int describeContents() {
        // Returning 0 declares that the flattened data holds no file descriptors, which fits the
        // fields: Strings and a list of serializable chapters.
        return 0;
    }

    /**
     * This write order must match the read order in the Parcel constructor exactly. A new field
     * has to be added at the same position in both, or every later read gets the wrong value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(this.chapters);
        dest.writeString(this.name);
        dest.writeString(this.id);
    }

    public ModulesBeanParcelable() {
    }

    /**
     * Reads the fields in the order they were written: chapters, name, id. The list is allocated
     * before readList fills it, so a rebuilt object always has a non-null chapters list. Passing
     * ChaptersEntity's class loader lets the serialized entries be resolved back into that class.
     */
    protected ModulesBeanParcelable(Parcel in) {
        this.chapters = new ArrayList<ChaptersEntity>();
        in.readList(this.chapters, ChaptersEntity.class.getClassLoader());
        this.name = in.readString();
        this.id = in.readString();
    }

    /**
     * Android looks up this public static field by name to rebuild instances. createFromParcel
     * delegates to the protected constructor, and newArray only allocates an array of the given
     * size filled with nulls.
     */
    public static final Parcelable.Creator<ModulesBeanParcelable> CREATOR = new Parcelable.Creator<ModulesBeanParcelable>() {
        @Override
        public ModulesBeanParcelable createFromParcel(Parcel source) {
            return new ModulesBeanParcelable(source);
        }

        @Override
        public ModulesBeanParcelable[] newArray(int size) {
            return new ModulesBeanParcelable[size];
        }
    };

    /**
     * A static nested Serializable class, so Parcel can store chapters through Java serialization,
     * and every field must stay serializable. Strings and ints are. Of its 22 fields, have_buy,
     * buyers and in_cart are ints and the rest are Strings.
     */
    public static class ChaptersEntity implements java.io.Serializable {

        private String desc;
        private String videos;
        private String version;
        private String img;
        private String yprice;
        private String title;
        private String total_videos;
        private String visit;
        private String posts;
        private String id;
        private int have_buy;
        private int buyers;
        private String sid;
        /**
         * price and yprice are Strings and must be parsed before arithmetic. Parsing throws
         * NumberFormatException on empty or non-numeric text.
         */
        private String price;
        private String author;
        private String like;
        private String pic_url;
        private String q_num;
        private String img2;
        private String cid;
        private String mid;
        private int in_cart;

        public void setHave_buy(int have_buy) {
            this.have_buy = have_buy;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setBuyers(int buyers) {
            this.buyers = buyers;
        }

        public void setLike(String like) {
            this.like = like;
        }

        public void setAuthor(String author) {
            this.author = author;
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

        public void setVersion(String version) {
            this.version = version;
        }

        public void setPosts(String posts) {
            this.posts = posts;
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

        public void setVisit(String visit) {
            this.visit = visit;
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

        public String getImg() {
            return img;
        }

        public int getBuyers() {
            return buyers;
        }

        public String getLike() {
            return like;
        }

        public String getAuthor() {
            return author;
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

        public String getVersion() {
            return version;
        }

        public String getPosts() {
            return posts;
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

        public String getVisit() {
            return visit;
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
