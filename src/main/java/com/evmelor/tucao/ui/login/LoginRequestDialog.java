/*
 * A login prompt dialog assembled by its nested Builder. Callers set the optional wechat and
 * registor listeners, then create inflates the layout, wires its three image buttons and returns
 * the dialog without showing it. Each option button calls its listener, if one is set, with the
 * dialog and a fixed which value of 1 for registor or 2 for wechat, and then dismisses. The close
 * button only dismisses.
 */
package com.evmelor.tucao.ui.login;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evmelor.R;
import com.evmelor.tucao.helper.navigation.AlphaFeedback;

public class LoginRequestDialog extends Dialog {

    public LoginRequestDialog(Context context) {
        super(context);
    }

    public LoginRequestDialog(Context context, int theme) {
        super(context, theme);
    }

    public LoginRequestDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public static class Builder {

        private Context context;
        private DialogInterface.OnClickListener wechatListener;
        private DialogInterface.OnClickListener registorListener;

        public Builder setWechatListener(DialogInterface.OnClickListener listener) {
            this.wechatListener = listener;
            return this;
        }

        public Builder setRegistorListener(DialogInterface.OnClickListener listener) {
            this.registorListener = listener;
            return this;
        }

        public Builder(Context context) {
            this.context = context;
        }

        public LoginRequestDialog create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            final LoginRequestDialog dialog = new LoginRequestDialog(context, R.style.Dialog);
            View layout = inflater.inflate(R.layout.dialog_login_request, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // The listeners hold this Builder and read its listener fields at click time, so
            // setters called after create still take effect.
            layout.findViewById(R.id.iv_login_registor).setOnClickListener(RegistorClickListener.create(Builder.this, dialog));
            layout.findViewById(R.id.iv_login_wechat).setOnClickListener(WechatClickListener.create(Builder.this, dialog));
            // Press feedback is added only to the two option buttons; the close button gets none.
            AlphaFeedback.addPressFeedback(layout.findViewById(R.id.iv_login_wechat));
            AlphaFeedback.addPressFeedback(layout.findViewById(R.id.iv_login_registor));
            layout.findViewById(R.id.iv_login_close).setOnClickListener(CloseClickListener.create(dialog));
            dialog.setContentView(layout);

            return dialog;
        }

        /**
         * The listener runs before dismiss, so it sees the dialog still showing; when no listener
         * is set the click only dismisses.
         */
        final void onRegistorClick(LoginRequestDialog dialog, View v) {
            if (registorListener != null)
                registorListener.onClick(dialog, 1);
            dialog.dismiss();
        }

        /**
         * The same order applies here: the optional listener is called with which = 2, and then
         * the dialog is dismissed.
         */
        final void onWechatClick(LoginRequestDialog dialog, View v) {
            if (wechatListener != null)
                wechatListener.onClick(dialog, 2);
            dialog.dismiss();
        }

        static void onCloseClick(LoginRequestDialog dialog, View v) {
            dialog.dismiss();
        }
    }

}
