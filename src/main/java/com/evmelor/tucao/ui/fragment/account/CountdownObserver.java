/*
 * Shows a countdown on the register screen's get-code button. Each emitted second greys out the
 * background and shows the seconds left. Completion restores the label, the background and
 * clicking. It consumes the values that CountdownOnSubscribe emits, and that class is also where
 * clicking gets disabled.
 */
package com.evmelor.tucao.ui.fragment.account;

import android.widget.TextView;

import com.evmelor.R;

import rx.Observer;

class CountdownObserver implements Observer<Integer> {

    final RegisterFragment fragment;
    final TextView codeButton;

    CountdownObserver(RegisterFragment fragment, TextView button){
        this.fragment = fragment;
        this.codeButton = button;
    }

    @Override
    public void onNext(final Integer o) {
        showCountdown(o);
    }

    @Override
    public void onCompleted() {
        codeButton.setText("获取验证码");
        fragment.llgetCode.setBackgroundResource(R.drawable.rounded_rectangle_btn);
        // This undoes the setClickable(false) made when the countdown started.
        codeButton.setClickable(true);
    }

    @Override
    public void onError(final Throwable throwable) {}

    public void showCountdown(final Integer second) {
        fragment.llgetCode.setBackgroundResource(R.drawable.rounded_rectangle_btn_unable);
        codeButton.setText("重新获取"+second.toString()+"s");
    }

}
