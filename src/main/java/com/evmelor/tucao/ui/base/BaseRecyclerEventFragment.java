/*
 * Recycler fragment that stays registered with the default EventBus from onCreate to onDestroy. It
 * tracks foreground state in paused, which is true after onPause and false after onResume, so code
 * can tell whether the fragment is visible.
 */
package com.evmelor.tucao.ui.base;

import android.os.Bundle;

public abstract class BaseRecyclerEventFragment extends BaseRecyclerFragment {

    /**
     * Defaults to false, so it also reads false before the first onResume.
     */
    public boolean paused;

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        paused = false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

}
