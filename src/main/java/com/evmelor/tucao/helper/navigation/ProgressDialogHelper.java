/*
 * Shows a modal progress overlay by inflating a layout straight into an Activity's decor view, and
 * removes it on dismiss or the back key. decorView, contentView and titleView describe the one
 * overlay on screen and are null when none is; show, setText and dismiss synchronize on the helper
 * while touching them.
 */
package com.evmelor.tucao.helper.navigation;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.evmelor.R;

public class ProgressDialogHelper {

    private ViewGroup decorView;

    private View contentView;
    TextView titleView;

    /**
     * Returned by setCancelable so a call can chain straight into show.
     */
    private static ProgressDialogHelper INSTANCE = new ProgressDialogHelper();

    /**
     * Static, so a value applies to every later show until changed; an overlay already on screen
     * keeps its earlier settings.
     */
    private static boolean cancelable = true;

    public static ProgressDialogHelper setCancelable(@Nullable boolean cancelable) {
        ProgressDialogHelper.cancelable = cancelable;
        return INSTANCE;
    }

    /**
     * Non-Activity contexts are silently ignored; a title of 0 keeps the layout's own text.
     */
    public synchronized void show(Context context, int title) {
        if (!(context instanceof Activity)) {
            return;
        }
        final Activity activity = (Activity) context;
        // One overlay at a time: the one shown before goes, so dismiss removes the one shown now.
        dismiss();

        Window window = activity.getWindow();
        decorView = (ViewGroup) window.getDecorView();
        // inflate with a root attaches the layout to the decor view and returns that root, so the
        // lookup finds the overlay just added.
        contentView = window.getLayoutInflater().inflate(R.layout.progress_modal, decorView).findViewById(R.id.progress_modal);

        // When not cancelable the overlay takes focus and clicks, so touches don't reach the
        // content beneath it.
        contentView.setFocusable(!cancelable);
        contentView.setClickable(!cancelable);
        contentView.setFocusableInTouchMode(!cancelable);

        titleView = (TextView) contentView.findViewById(R.id.progress_modal_title);
        if (title != 0) {
            titleView.setText(title);
        }
        decorView.setOnKeyListener(BackKeyHideListener.create(this));
    }

    /**
     * For back it dismisses and consumes the event; dismiss also clears this listener, so the next
     * back press goes on normally.
     */
    final boolean handleBackKey(View v, int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK != keyCode) {
            return false;
        }
        dismiss();
        return true;
    }

    /**
     * Like the int overload, but always sets the text and routes back presses through
     * handleBackKeyDismiss.
     */
    public synchronized void show(Context context, String text) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            // One overlay at a time: the one shown before goes, so dismiss removes the one shown now.
            dismiss();
            Window window = activity.getWindow();
            decorView = (ViewGroup) window.getDecorView();
            contentView = window.getLayoutInflater().inflate(R.layout.progress_modal, decorView).findViewById(R.id.progress_modal);

            contentView.setFocusable(!cancelable);
            contentView.setClickable(!cancelable);
            contentView.setFocusableInTouchMode(!cancelable);

            titleView = (TextView) contentView.findViewById(R.id.progress_modal_title);
            titleView.setText(text);
            decorView.setOnKeyListener(BackKeyDismissListener.create(this));
        }
    }

    final boolean handleBackKeyDismiss(View v, int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK != keyCode) {
            return false;
        }
        dismiss();
        return true;
    }

    /**
     * Has no effect unless an overlay is showing, since titleView is null otherwise.
     */
    public synchronized void setText(String text) {
        if (titleView != null) {
            titleView.setText(text);
        }
    }

    public synchronized void setText(int text) {
        if (titleView != null) {
            titleView.setText(text);
        }
    }


    /**
     * A no-op when nothing is shown, so repeated calls are harmless; exceptions from the removal
     * are swallowed.
     */
    public synchronized void dismiss() {
        try {
            if (decorView != null && contentView != null) {
                decorView.removeView(contentView);
                contentView = null;
                titleView = null;
                decorView.setOnKeyListener(null);
                decorView = null;
            }
        } catch (Exception e) {
        }
    }

    /**
     * Null whenever no overlay is showing.
     */
    public View getContentView() {
        return contentView;
    }
}
