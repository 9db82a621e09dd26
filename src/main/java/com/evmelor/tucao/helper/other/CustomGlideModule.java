package com.evmelor.tucao.helper.other;

import android.content.Context;

import com.bumptech.glide.e.a_2;
import com.bumptech.glide.load.b.b.d_2;
import com.bumptech.glide.m;
import com.bumptech.glide.n;
import com.evmelor.tucao.util.AppConstants;

public class CustomGlideModule implements a_2{
    /**
     * Left empty; only the builder overload sets anything.
     */
    @Override
    public void a(Context context, m glide) {

    }

    @Override
    public void a(Context context, n glideBuilder) {
        // 262144000 is 250 * 1024 * 1024.
        glideBuilder.a(new d_2(AppConstants.IMAGE_CACHE_DIR, 262144000));
    }
}
