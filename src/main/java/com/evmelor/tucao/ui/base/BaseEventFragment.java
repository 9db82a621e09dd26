/*
 * Fragment base that stays registered with the default EventBus from onCreate to onDestroy, so it
 * keeps receiving events while its view is destroyed or it sits in the back stack.
 */
package com.evmelor.tucao.ui.base;

import android.os.Bundle;

public abstract class BaseEventFragment extends BaseFragment {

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
