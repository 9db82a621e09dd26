/*
 * Glide module that only changes the disk cache, sending images to AppConstants.IMAGE_CACHE_DIR
 * under a size limit. No components are registered.
 */
package com.evmelor.tucao.helper.other;

import android.content.Context;

import com.bumptech.glide.module.GlideModule;
import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;
import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.evmelor.tucao.util.AppConstants;

public class CustomGlideModule implements GlideModule{
    @Override
    public void registerComponents(Context context, Glide glide) {

    }

    @Override
    public void applyOptions(Context context, GlideBuilder glideBuilder) {
        // 262144000 bytes is 250 × 1024 × 1024, a 250 MB cap.
        glideBuilder.setDiskCache(new DiskLruCacheFactory(AppConstants.IMAGE_CACHE_DIR, 262144000));
    }
}
