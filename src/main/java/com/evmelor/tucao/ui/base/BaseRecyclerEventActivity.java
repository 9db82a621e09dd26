/*
 * Recycler activity that registers with the default EventBus after BaseRecyclerActivity's onCreate
 * and unregisters after its onDestroy, by which point the paging helper is already unbound.
 */
package com.evmelor.tucao.ui.base;

import android.os.Bundle;

public abstract class BaseRecyclerEventActivity extends BaseRecyclerActivity {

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
