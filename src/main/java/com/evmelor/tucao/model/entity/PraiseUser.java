/*
 * Holds a liker as a bean that can also be written into a Parcel and rebuilt from one, so it can
 * travel in an Intent or Bundle. writeToParcel and the Parcel constructor keep one field order,
 * and PraiseUserCreator rebuilds instances by calling that constructor.
 */
package com.evmelor.tucao.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.evmelor.tucao.model.user.PraiseUserCreator;

/**
 * A user who liked a post. is_follow tells whether the user who asked follows this one.
 */
public class PraiseUser implements Parcelable {

    private String user_id;
    private String nickname;
    private String headimgurl;
    private String sex;
    private int is_follow;

    public PraiseUser() {
    }

    /**
     * The current user as a new liker, from the stored avatar, sex and id.
     */
    public PraiseUser(String headimgurl, String sex, String user_id) {
        // nickname stays null and is_follow stays 0 here, so code that shows this liker must not
        // depend on either.
        this.headimgurl = headimgurl;
        this.sex = sex;
        this.user_id = user_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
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

    public int getIs_follow() {
        return is_follow;
    }

    public void setIs_follow(int is_follow) {
        this.is_follow = is_follow;
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written into the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the reads in PraiseUser(Parcel).
        dest.writeString(this.user_id);
        dest.writeString(this.nickname);
        dest.writeString(this.headimgurl);
        dest.writeString(this.sex);
        dest.writeInt(this.is_follow);
    }

    public PraiseUser(Parcel in) {
        // The reads run in the same order as the writes: the four strings user_id, nickname,
        // headimgurl and sex, then the int is_follow. A new field must go in at the same position
        // in both methods, or every later value is read shifted.
        this.user_id = in.readString();
        this.nickname = in.readString();
        this.headimgurl = in.readString();
        this.sex = in.readString();
        this.is_follow = in.readInt();
    }

    /**
     * Android finds this field by its exact name CREATOR when it unparcels a PraiseUser, so it
     * must stay public static.
     */
    public static final Parcelable.Creator<PraiseUser> CREATOR = new PraiseUserCreator();
}
