/*
 * Produces the countdown for the bind-phone get-code button and blocks its subscribing thread with
 * one-second sleeps. BindPhoneFragment subscribes it on a new thread.
 */
package com.evmelor.tucao.ui.fragment.account;

import android.widget.TextView;

import rx.Observable;
import rx.Subscriber;

/**
 * Emits the remaining seconds from 59 down to 1, one per second, then completes.
 */
class CodeCountdownOnSubscribe implements Observable.OnSubscribe<Integer> {

    final BindPhoneFragment fragment;
    final TextView textView;

    CodeCountdownOnSubscribe(BindPhoneFragment fragment,TextView view){
        this.fragment = fragment;
        this.textView = view;
    }

    @Override
    public void call(Subscriber<? super Integer> subscriber) {
        textView.setClickable(false);
        int i=59;
        while (i > 0) {
            // A sleep follows every value, including 1, so completion comes about a second after
            // the last value.
            subscriber.onNext(i--);
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                // An interrupt ends the loop with neither further values nor onCompleted.
                return;
            }
        }
        subscriber.onCompleted();


    }
}
