/*
 * Caps the signature field at the activity's maxLength and shows the characters left in the count
 * view after every edit; only afterTextChanged does any work.
 */
package com.evmelor.tucao.ui.activity.account;

import android.text.Editable;
import android.text.TextWatcher;

class SignatureLengthWatcher implements TextWatcher {
  final PersonalizedSignatureActivity activity;

  SignatureLengthWatcher(PersonalizedSignatureActivity activity) {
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
    // Cutting back with setText fires this watcher again, and that pass finds the length in range;
    // the cursor then moves to the end. With max 30 and 32 typed, the text is cut to 30 and the
    // count shows 0.
    if (activity.etSignature.getText().length() > activity.maxLength) {
        activity.etSignature.setText(activity.etSignature.getText().subSequence
                (0, activity.maxLength));
        activity.etSignature.setSelection(activity.etSignature.getText()
                .length());
    }
    activity.tvCount.setText(activity.maxLength - activity.etSignature.getText()
            .length() + "");
  }
}
