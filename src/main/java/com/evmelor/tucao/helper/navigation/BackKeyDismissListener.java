/*
 * Key listener that forwards every key event to the helper's handleBackKeyDismiss; the constructor
 * is private, so instances come from the static factories.
 */
package com.evmelor.tucao.helper.navigation;

import android.view.KeyEvent;
import android.view.View;

final class BackKeyDismissListener implements View.OnKeyListener {
    private final ProgressDialogHelper dialogHelper;

    private BackKeyDismissListener(ProgressDialogHelper dialogHelper) {
        this.dialogHelper = dialogHelper;
    }

    public static View.OnKeyListener create(ProgressDialogHelper dialogHelper) {
        return new BackKeyDismissListener(dialogHelper);
    }

    private static View.OnKeyListener createPrivate(ProgressDialogHelper dialogHelper) {
        return new BackKeyDismissListener(dialogHelper);
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // The helper returns true only for the back key, consuming that event.
        return dialogHelper.handleBackKeyDismiss(v, keyCode, event);
    }
}
