/*
 * Key listener that forwards every key event to the helper's handleBackKey; instances come from
 * the static factories, since the constructor is private.
 */
package com.evmelor.tucao.helper.navigation;

import android.view.KeyEvent;
import android.view.View;

final class BackKeyHideListener implements View.OnKeyListener {
    private final ProgressDialogHelper dialogHelper;

    private BackKeyHideListener(ProgressDialogHelper dialogHelper) {
        this.dialogHelper = dialogHelper;
    }

    public static View.OnKeyListener create(ProgressDialogHelper dialogHelper) {
        return new BackKeyHideListener(dialogHelper);
    }

    private static View.OnKeyListener createPrivate(ProgressDialogHelper dialogHelper) {
        return new BackKeyHideListener(dialogHelper);
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Other keys get false and pass on to normal handling.
        return dialogHelper.handleBackKey(v, keyCode, event);
    }
}
