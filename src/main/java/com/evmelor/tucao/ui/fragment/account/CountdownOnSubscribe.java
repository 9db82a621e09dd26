/*
 * Emits a countdown for the get-code button. On subscription it disables clicks, then emits 59
 * down to 1 and sleeps one second after each value. Only a full run ends in onCompleted.
 */
package com.evmelor.tucao.ui.fragment.account;

import android.widget.TextView;

import rx.Observable;
import rx.Subscriber;

class CountdownOnSubscribe implements Observable.OnSubscribe<Integer> {
    final RegisterFragment fragment;
    final TextView codeButton;


    CountdownOnSubscribe(RegisterFragment fragment, TextView button) {
        this.fragment = fragment;
        this.codeButton = button;
    }

    @Override
    public void call(final Subscriber<? super Integer> subscriber) {
        codeButton.setClickable(false);
        // emits the remaining seconds once per second
        for (int left = 59; left > 0; left--) {
            subscriber.onNext(left);
            try {
                Thread.sleep(1000L);
            } catch (InterruptedException e) {
                // Unsubscribing interrupts the thread: the countdown ends there.
                return;
            }
        }
        // An interrupted run returns before this point, so in that case the observer never
        // re-enables the button.
        subscriber.onCompleted();
    }

}
