/*
 * Shows each countdown value on the get-code button and restores the button once the countdown
 * completes. Values arrive on the main thread through BindPhoneFragment's observeOn.
 */
package com.evmelor.tucao.ui.fragment.account;

import android.widget.TextView;

import com.evmelor.R;

import rx.Observer;

class CodeCountdownObserver implements Observer {
    final BindPhoneFragment fragment;
    final TextView countdownText;


    CodeCountdownObserver(BindPhoneFragment fragment,TextView countdownText){
        this.fragment = fragment;
        this.countdownText = countdownText;
    }

    @Override
    public void onNext(Object o) {
        // Values are Integers from the countdown source, and the raw Observer type needs the cast.
        showCountdown((Integer) o);
    }

    @Override
    public void onCompleted() {
        countdownText.setText("获取验证码");
        fragment.llgetCode.setBackgroundResource(R.drawable.rounded_rectangle_btn);
        countdownText.setClickable(true);
    }

    @Override
    public void onError(Throwable throwable) {
        // do nothing
    }

    public void showCountdown(Integer value) {
        // Each tick sets the disabled background and the text. For example, the value 42 makes the
        // text end in 42s.
        fragment.llgetCode.setBackgroundResource(R.drawable.rounded_rectangle_btn_unable);
        countdownText.setText("重新获取" + value.toString() + "s");
    }
}
