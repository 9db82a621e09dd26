/*
 * Models a notification together with its nested User and Extra beans, all three Parcelable. Each
 * class writes its fields to a Parcel in a fixed order, and its protected Parcel constructor reads
 * them back in that same order. The outer class nests User and Extra through writeParcelable,
 * which stores each nested object's class name so readParcelable can find that class's CREATOR. A
 * null user or extra is written as null and read back as null.
 */
package com.evmelor.tucao.model.notify;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One notification: a comment, reply, like or follow by user. status 0 is unread, 1 read. extra
 * names the post it is about and may be null (follow notices). Parcelable, since the like and
 * follow lists are handed to the next screen in an Intent.
 */
public class Inform implements Parcelable {

    private String id;
    /**
     * An int kind. Which value means comment, reply, like or follow is set by the server and not
     * mapped here.
     */
    private int type;
    private int status;
    private String created_at;
    private User user;
    private Extra extra;

    public Inform() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public Extra getExtra() {
        return extra;
    }

    public void setExtra(Extra extra) {
        this.extra = extra;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the reads in Inform(Parcel).
        dest.writeString(this.id);
        dest.writeInt(this.type);
        dest.writeInt(this.status);
        dest.writeString(this.created_at);
        // writeParcelable puts the nested object's class name ahead of its fields, and it accepts
        // null.
        dest.writeParcelable(this.user, flags);
        dest.writeParcelable(this.extra, flags);
    }

    protected Inform(Parcel in) {
        this.id = in.readString();
        this.type = in.readInt();
        this.status = in.readInt();
        this.created_at = in.readString();
        // The class loader is passed so the class name stored by writeParcelable can be resolved.
        // The framework's default loader may not find app classes and then fails on unmarshalling.
        this.user = in.readParcelable(User.class.getClassLoader());
        this.extra = in.readParcelable(Extra.class.getClassLoader());
    }

    /**
     * Must stay public static and named exactly CREATOR: Android looks it up by that name when it
     * reads an Inform back from a Parcel or a Bundle.
     */
    public static final Parcelable.Creator<Inform> CREATOR = new Parcelable.Creator<Inform>() {
        @Override
        public Inform createFromParcel(Parcel source) {
            return new Inform(source);
        }

        @Override
        public Inform[] newArray(int size) {
            // Gives a typed array for the Parcel's array readers; its slots are null until they
            // are filled.
            return new Inform[size];
        }
    };

    /**
     * The user who commented, replied, liked or followed.
     */
    public static class User implements Parcelable {

        /**
         * Spelled userid with no underscore, unlike user_id in the entity classes, so the key this
         * bean binds to differs from theirs.
         */
        private String userid;
        private String nickname;
        private String headimgurl;

        public User() {
        }

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public void setHeadimgurl(String headimgurl) {
            this.headimgurl = headimgurl;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order userid, nickname, headimgurl must match the reads in User(Parcel).
            dest.writeString(this.userid);
            dest.writeString(this.nickname);
            dest.writeString(this.headimgurl);
        }

        /**
         * Protected; code outside the class and package rebuilds a User through CREATOR.
         */
        protected User(Parcel in) {
            this.userid = in.readString();
            this.nickname = in.readString();
            this.headimgurl = in.readString();
        }

        public static final Parcelable.Creator<User> CREATOR = new Parcelable.Creator<User>() {
            @Override
            public User createFromParcel(Parcel source) {
                return new User(source);
            }

            @Override
            public User[] newArray(int size) {
                return new User[size];
            }
        };
    }

    /**
     * The post a notification is about, with its kind (the int type of openPostDetails).
     */
    public static class Extra implements Parcelable {

        private String picture_id;
        /**
         * Defaults to 0 when the key is absent, and it is handed on unchanged as the post kind.
         */
        private int extras;

        public Extra() {
        }

        public String getPicture_id() {
            return picture_id;
        }

        public void setPicture_id(String picture_id) {
            this.picture_id = picture_id;
        }

        public int getExtras() {
            return extras;
        }

        public void setExtras(int extras) {
            this.extras = extras;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // picture_id first, then extras, the order that Extra(Parcel) reads them.
            dest.writeString(this.picture_id);
            dest.writeInt(this.extras);
        }

        protected Extra(Parcel in) {
            this.picture_id = in.readString();
            this.extras = in.readInt();
        }

        public static final Parcelable.Creator<Extra> CREATOR = new Parcelable.Creator<Extra>() {
            @Override
            public Extra createFromParcel(Parcel source) {
                return new Extra(source);
            }

            @Override
            public Extra[] newArray(int size) {
                return new Extra[size];
            }
        };
    }
}
