package com.evmelor.tucao.util;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.ImageView;

import com.evmelor.R;

public class GlideUtils {
    private static final String TAG = "GlideUtils";

    /**
     * 加载头像
     */
    public static void displayAvatar(ImageView imageView, String avatarUrl){
        // A null view is logged and ignored, so callers may pass views that are not yet bound.
        if (imageView == null) {
            Log.e(TAG, "GlideUtils -> display -> imageView is null");
            return;
        }

        Context context = imageView.getContext();
        // Loading is skipped for a finishing Activity; a non-Activity context always goes on to
        // load.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }

        // Any exception from the load chain is printed and swallowed, so this method never throws
        // to its caller.
        try {
            // The default avatar resource is passed to both d and j; displayImage differs only by
            // default_img and by not calling f.
            com.bumptech.glide.m.c(imageView.getContext())
                    .a(avatarUrl)
                    .a(com.bumptech.glide.load.b.c_2.ALL)
                    .f()
                    .d()
                    .g()
                    .d(R.mipmap.default_avatar)
                    .j(R.mipmap.default_avatar)
                    .a(imageView)
                    .a(new AvatarVisibilityListener(imageView));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载图片
     */
    public static void displayImage(ImageView imageView, String url){
        if (imageView == null) {
            Log.e(TAG, "GlideUtils -> display -> imageView is null");
            return;
        }

        Context context = imageView.getContext();
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }

        try {
            com.bumptech.glide.m.c(imageView.getContext())
                    .a(url)
                    .a(com.bumptech.glide.load.b.c_2.ALL)
                    .d()
                    .g()
                    .d(R.mipmap.default_img)
                    .j(R.mipmap.default_img)
                    .a(imageView)
                    .a(new ImageVisibilityListener(imageView));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
