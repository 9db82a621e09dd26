/*
 * Hands out one shared listener whose taps call PostDetailsAdapter.ignoreClick and do nothing.
 * Setting it makes the view clickable, so taps on that area stop there.
 */
package com.evmelor.tucao.ui.adapter;

import android.view.View;

final class NoOpClickListener implements View.OnClickListener {
    private static final NoOpClickListener INSTANCE = new NoOpClickListener();


    private NoOpClickListener() {
    }

    @Override
    public void onClick(View view) {
        PostDetailsAdapter.ignoreClick(view);
    }

    public static View.OnClickListener create() {
        return INSTANCE;
    }


}
