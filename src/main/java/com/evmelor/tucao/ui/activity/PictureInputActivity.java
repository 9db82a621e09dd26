/*
 * Collects one piece of text for the caller and returns it as the activity result. init fills the
 * field from EXTRA_DATA when that extra is present. done returns RESULT_OK with the typed text
 * under EXTRA_RESULT_DATA only when the text is not blank and, once trimmed, differs from the
 * prefill. Otherwise done cancels or shows a toast.
 */
package com.evmelor.tucao.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import com.evmelor.R;
import com.evmelor.tucao.ui.base.BaseActivity;
import com.evmelor.tucao.util.ToastUtils;

public class PictureInputActivity extends BaseActivity {
    public static final String EXTRA_DATA = "extra_data";
    public static final String EXTRA_RESULT_DATA = "result_data";
    @Bind(R.id.edit_input)
    EditText editInput;
    @Bind(R.id.iv_done)
    ImageView ivDone;

    @Override
    public int getLayout() {
        return R.layout.picture_input;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        adaptStatusBar(null);
        String data = getIntent().getStringExtra(EXTRA_DATA);
        if (!TextUtils.isEmpty(data)) {
            editInput.setText(data);
            // Puts the cursor at the end of the prefilled text.
            editInput.setSelection(data.length());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @OnClick(R.id.v_dismiss)
    void dismiss() {
        setResult(RESULT_CANCELED);
        finish();
    }

    @OnClick(R.id.iv_done)
    void done() {
        // Blank or whitespace-only input keeps the screen open and shows a toast.
        if (!TextUtils.isEmpty(editInput.getText().toString().trim())) {
            // Unchanged text counts as a cancel. For example, prefill "abc" and input " abc " are
            // equal once the input is trimmed, so the caller gets RESULT_CANCELED. The prefill
            // itself is not trimmed.
            if (editInput.getText().toString().trim().equals(getIntent().getStringExtra(EXTRA_DATA))) {
                setResult(RESULT_CANCELED);
                finish();
            } else {
                // The untrimmed text is returned, so any surrounding spaces reach the caller.
                setResult(RESULT_OK, new Intent().putExtra(EXTRA_RESULT_DATA, editInput.getText().toString()));
                finish();
            }
        } else {
            ToastUtils.showToast(this, "好歹吐槽点啥吧");
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Only key D sets a result here; the key event is still passed on to the superclass.
        if (keyCode == KeyEvent.KEYCODE_D) {
            setResult(RESULT_CANCELED);
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void finish() {
        super.finish();
        // Applies the fade transition on every exit path, because both dismiss() and done() go
        // through this method.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }
}
