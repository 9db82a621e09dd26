/*
 * Feedback form. Tapping submit reads the contact and content inputs and passes both strings to
 * the feedback presenter. When the presenter reports success through onSubmitSuccess, the screen
 * closes and a success toast is shown.
 */
package com.evmelor.tucao.ui.activity.set;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.evmelor.R;
import com.evmelor.tucao.callback.StringCallback;
import com.evmelor.tucao.presenter.FeedbackPresenter;
import com.evmelor.tucao.ui.base.BaseActivity;

import javax.inject.Inject;

public class MyTuCaoActivity extends BaseActivity implements StringCallback
{
    @Inject FeedbackPresenter tuCaoPresenter;
    @Bind(R.id.app_bar) AppBarLayout barLayout;
    @Bind(R.id.tv_submit) TextView tvSubmit;
    @Bind(R.id.et_contact) EditText etContact;
    @Bind(R.id.et_content) EditText etContent;
    /**
     * The two inputs as read on the last submit tap; each tap overwrites them.
     */
    private String contact, content;

    @Override public int getLayout()
    {
        return R.layout.activity_my_tu_cao;
    }

    @Override public void init(Bundle savedInstanceState)
    {
        super.init(savedInstanceState);
        initComponent(this).inject(this);
        adaptStatusBar(barLayout);
        setToolbarTitle("吐槽我们");
        // Registers this activity as the presenter's callback target after injection.
        tuCaoPresenter.setControllerView(this);
    }

    @OnClick(R.id.tv_submit) void submit()
    {
        contact = etContact.getText().toString();
        content = etContent.getText().toString();
        // Empty strings are passed on unchanged; nothing here checks them.
        tuCaoPresenter.submit(contact, content);
    }

    @Override public void onSubmitSuccess(String data)
    {
        finish();
        // finish only schedules the close, so the toast still shows with this activity as its
        // context.
        Toast.makeText(this, "提交成功", Toast.LENGTH_SHORT).show();
    }
}
