/*
 * Holds one entry of a followed-user list and carries it across Android Parcels. writeToParcel
 * writes four strings and one int in a fixed order, and the Parcel constructor, reached through
 * FollowUserCreator, reads them back in that same order, so adding or reordering a field means
 * changing both together.
 */
package com.evmelor.tucao.model.user;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Desc:关注用户列表 model
 */

public class FollowUser implements Parcelable{
    /**
     * Leaves birthday unset, so it stays null and a parcel round trip writes and reads it as null.
     */
    public FollowUser(String headimgurl,String user_id,String nickname,int same) {
        this.headimgurl = headimgurl;
        this.user_id = user_id;
        this.same = same;
        this.nickname = nickname;
    }

    private String user_id;
    private String nickname;
    private String birthday;
    private String headimgurl;
    /**
     * FollowUserAdapter hides the follow button when this is 2 and shows the unfollow image when
     * it is 1. It toggles the value with (same + 1) % 2, so 1 becomes 0 and 0 becomes 1.
     */
    private int same;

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

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public int getSame() {
        return same;
    }

    public void setSame(int same) {
        this.same = same;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.user_id);
        dest.writeString(this.nickname);
        dest.writeString(this.birthday);
        dest.writeString(this.headimgurl);
        dest.writeInt(this.same);
    }

    public FollowUser() {
    }

    protected FollowUser(Parcel in) {
        this.user_id = in.readString();
        this.nickname = in.readString();
        this.birthday = in.readString();
        this.headimgurl = in.readString();
        this.same = in.readInt();
    }

    /**
     * The platform uses this shared creator to rebuild single instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<FollowUser> CREATOR = new FollowUserCreator();
}
