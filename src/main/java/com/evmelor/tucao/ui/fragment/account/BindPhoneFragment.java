/*
 * Runs the phone-binding step. A valid number makes the presenter request a code and starts a
 * countdown on the get-code button. The finish button sends phone and code to the presenter. A
 * successful result stores the phone in ResetPwdFragment.resetPhone and posts an
 * AccountChangeEvent, while a failure shows the message.
 */
package com.evmelor.tucao.ui.fragment.account;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.evmelor.R;
import com.evmelor.tucao.callback.MessageCallback;
import com.evmelor.tucao.event.AccountChangeEvent;
import com.evmelor.tucao.presenter.AccountPresenter;
import com.evmelor.tucao.ui.base.BaseFragment;
import com.evmelor.tucao.util.ListUtils;
import com.evmelor.tucao.util.ToastUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import com.trello.rxlifecycle.FragmentEvent;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Screen for binding a phone number with an SMS code. Presenter results come back through
 * onAccountResult.
 */
public class BindPhoneFragment extends BaseFragment implements MessageCallback {

    @Bind(R.id.et_phone)
    EditText etPhone;
    @Bind(R.id.et_code)
    EditText etCode;
    @Bind(R.id.tv_get_code)
    TextView tvGetCode;
    @Inject
    AccountPresenter presenter;
    @Bind(R.id.tv_over)
    TextView tvOver;
    @Bind(R.id.ll_getCode)
    LinearLayout llgetCode;
    private boolean requesting;
    private AccountChangeEvent bindEvent;

    public static BindPhoneFragment getInstance() {
        return new BindPhoneFragment();
    }

    @Override
    protected int getLayout() {
        return R.layout.bind_phone_pager;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initComponent(this)
                .inject(this);

        // Without this, onAccountResult is never called for this fragment.
        presenter.setControllerView(this);
    }

    @OnClick(R.id.tv_get_code)
    void getCode(final TextView textView) {
        // On an invalid number only a toast is shown: no code is requested and no countdown
        // starts.
        if (!ListUtils.isValidPhone(etPhone.getText())) {
            ToastUtils.showToast(getActivity(), "请输入正确的手机号码");
        } else {
            // The countdown starts right after the request is sent, without waiting for its
            // result. bindUntilEvent(DESTROY_VIEW) stops ticks once the view is destroyed, because
            // the observer writes to llgetCode, which unbind sets to null.
            presenter.requestCode(etPhone.getText().toString());
            // count down on a worker thread, update the button on the main thread
            Observable
                    .create(new CodeCountdownOnSubscribe(this, textView))
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers
                            .mainThread())
                    .compose(this.<Integer>bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                    .subscribe(new CodeCountdownObserver(this, textView));
        }
    }

    @OnClick(R.id.tv_over)
    void over() {
        // Unlike getCode, no local check of either field is made here.
        presenter.verifyCode(etPhone.getText().toString(), etCode.getText().toString());
    }

    @Override
    public void onAccountResult(int op, boolean success, String errorMsg) {
        // op is not checked, so every successful result reported to this fragment posts the event
        // and every failure shows errorMsg.
        if (success) {
            // The reset step (ForgetPwdActivity switches to it on the event) sends this phone.
            ResetPwdFragment.resetPhone = etPhone.getText().toString();
            // resetPhone is assigned before the post so that it is already set when subscribers
            // handle the event. errorMsg is passed into the event even on success, and change is
            // set to 1.
            bindEvent = new AccountChangeEvent(errorMsg);
            bindEvent.setChange(1);
            EventBus.getDefault().post(bindEvent);
        } else {
            ToastUtils.showToast(getActivity(), errorMsg);
        }
    }

}
