/*
 * Static helpers that start Glide loads into an ImageView, one for avatars and one for general
 * images. Each returns early for a null view or for a view whose Activity is finishing. Each load
 * uses full disk caching, center crop and a default resource while loading and on error. It then
 * attaches a size callback that makes the view visible once Glide knows the target size. Any
 * exception thrown while the request is built is printed and swallowed.
 */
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
        if (imageView == null) {
            Log.e(TAG, "GlideUtils -> display -> imageView is null");
            return;
        }

        Context context = imageView.getContext();
        // Skipping here avoids starting a load for an Activity that is being torn down, and the
        // view stays as it was.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }

        try {
            // The default avatar resource is passed to both placeholder and error; displayImage
            // differs only by default_img and by not calling crossFade.
            com.bumptech.glide.Glide.with(imageView.getContext())
                    .load(avatarUrl)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                    .crossFade()
                    .centerCrop()
                    .dontAnimate()
                    .placeholder(R.mipmap.default_avatar)
                    .error(R.mipmap.default_avatar)
                    .into(imageView)
                    .getSize(new AvatarVisibilityListener(imageView));
        } catch (Exception e) {
            // On failure the view keeps whatever it showed before, and the caller is not told.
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
            // getSize is called on the Target that into returns, so the visibility callback runs
            // once that target's size is known, which can be right away if the view is already
            // laid out.
            com.bumptech.glide.Glide.with(imageView.getContext())
                    .load(url)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                    .centerCrop()
                    .dontAnimate()
                    .placeholder(R.mipmap.default_img)
                    .error(R.mipmap.default_img)
                    .into(imageView)
                    .getSize(new ImageVisibilityListener(imageView));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
