/*
 * Click listener for the login dialog's register button. It keeps the activity given at creation
 * and, on any click, opens the register screen through Navigator.
 */
package com.evmelor.tucao.helper.navigation;

import android.app.Activity;
import android.content.DialogInterface;

final class LoginDialogClickListener implements DialogInterface.OnClickListener {

    private final Activity activity;

    private LoginDialogClickListener(Activity activity) {
        this.activity = activity;
    }

    public static DialogInterface.OnClickListener newListener(Activity a) {
        return createFor(a);
    }

    private static DialogInterface.OnClickListener createFor(Activity a) {
        return new LoginDialogClickListener(a);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // dialog and which are passed on but ignored there.
        Navigator.onLoginDialogClick(activity, dialog, which);
    }
}
