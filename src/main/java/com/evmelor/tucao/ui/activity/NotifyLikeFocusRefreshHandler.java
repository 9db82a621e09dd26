/*
 * Pull-to-refresh handler that turns the gesture off. checkCanDoRefresh always returns false, so
 * the frame is never allowed to start a refresh, and onRefreshBegin is empty.
 */
package com.evmelor.tucao.ui.activity;

import android.view.View;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class NotifyLikeFocusRefreshHandler implements PtrHandler {
    final NotifyLikeFocusActivity activity;

    NotifyLikeFocusRefreshHandler(NotifyLikeFocusActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return false;
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
    }
}
