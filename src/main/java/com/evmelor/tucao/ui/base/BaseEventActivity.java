/*
 * Activity base that registers with the default EventBus after creation and unregisters after
 * destruction, so subscriber methods receive events only between those two points.
 */
package com.evmelor.tucao.ui.base;

import android.os.Bundle;

public abstract class BaseEventActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

}
