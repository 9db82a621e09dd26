/*
 * Keeps NewPostActivity's tvCount counter in step with an edited text field. Only afterTextChanged
 * does any work.
 */
package com.evmelor.tucao.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Shows in tv_count how many characters the caption holds.
 */
class NewPostTextWatcher implements TextWatcher {
    final NewPostActivity activity;

    NewPostTextWatcher(NewPostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The length is converted to text before setText, so the int is not read as a resource id.
        // For example, typing "abc" shows 3.
        activity.tvCount.setText(s.length() + "");
    }
}
