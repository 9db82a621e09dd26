/*
 * Keeps the signed-in user's id, avatar and sex in a private SharedPreferences file, treating a
 * non-empty id as logged in. Every write commits synchronously, and changes to the id are then
 * announced on the default EventBus.
 */
package com.evmelor.tucao.helper.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.evmelor.tucao.di.ContextQualifier;
import com.evmelor.tucao.event.UserAccountEvent;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;

@Singleton
public class UserPrefs {

    private static final String PREFS_NAME = "account";

    private static final String KEY_USER_ID = "user_id";

    private static final String KEY_USER_AVATAR = "user_avatar";
    private static final String KEY_USER_SEX = "user_sex";

    private SharedPreferences prefs;

    @Inject
    public UserPrefs(
            @ContextQualifier("Application") Context context) {
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public boolean isLoggedIn() {
        return !TextUtils.isEmpty(getUserId());
    }

    public String getUserId() {
        return prefs.getString(KEY_USER_ID, "");
    }

    public String getUserAvatar() {
        return prefs.getString(KEY_USER_AVATAR, "");
    }

    /**
     * An unset sex reads as "1", the same value setUserSex stores for its first literal.
     */
    public String getUserSex() {
        return prefs.getString(KEY_USER_SEX, "1");
    }

    /**
     * commit finishes writing before the event is posted, so subscribers reading the prefs see the
     * new id.
     */
    public void setUserId(String id) {
        prefs.edit().putString(KEY_USER_ID, id).commit();
        EventBus.getDefault().post(new UserAccountEvent(0));
    }

    public void setUserAvatar(String avatar) {
        prefs.edit().putString(KEY_USER_AVATAR, avatar).commit();
    }

    /**
     * The two literals are stored as "1" and "0", any other string is stored unchanged, and a null
     * argument throws NullPointerException.
     */
    public void setUserSex(String sex) {
        if(sex.equals("男")){
            prefs.edit().putString(KEY_USER_SEX, "1").commit();
        }else if (sex.equals("女")){
            prefs.edit().putString(KEY_USER_SEX, "0").commit();
        }else{
            prefs.edit().putString(KEY_USER_SEX, sex).commit();
        }
    }

    /**
     * Stores an empty string instead of removing the key, which isLoggedIn then reports as logged
     * out.
     */
    public void clearUserId() {
        prefs.edit().putString(KEY_USER_ID, "").commit();
        EventBus.getDefault().post(new UserAccountEvent(0));
    }

}
