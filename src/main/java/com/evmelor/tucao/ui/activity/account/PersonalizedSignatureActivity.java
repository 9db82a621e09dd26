package com.evmelor.tucao.ui.activity.account;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.evmelor.R;
import com.evmelor.tucao.ui.base.BaseActivity;

/**
 * Edits one line of the profile, opened for result by Navigator.openSignatureEdit: "type" says
 * which (and is the request code), "ex_str" is the current text. keep returns the text under
 * "ex_str" with RESULT_OK; SignatureLengthWatcher keeps it within maxLength and shows what is left.
 */
public class PersonalizedSignatureActivity extends BaseActivity {
    public static final int TYPE_NICKNAME = 11;
    public static final int TYPE_SIGNATURE = 12;
    public static final String EXTRA_TEXT = "ex_str";

    @Bind(R.id.app_bar)
    AppBarLayout barLayout;
    @Bind(R.id.et_signature)
    EditText etSignature;
    @Bind(R.id.tv_count)
    TextView tvCount;
    int maxLength;

    @Override
    public int getLayout() {
        return R.layout.activity_personalized_signature;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        initComponent(this).inject(this);
        adaptStatusBar(barLayout);
        if (getIntent().getIntExtra("type", TYPE_SIGNATURE) == TYPE_NICKNAME) {
            setToolbarTitle("昵称");
            maxLength = 10;
        } else {
            setToolbarTitle("个性签名");
            maxLength = 30;
        }
        // The watcher goes on first, so the text set below is already cut and counted.
        etSignature.addTextChangedListener(new SignatureLengthWatcher(this));
        String text = getIntent().getStringExtra(EXTRA_TEXT);
        etSignature.setText(text == null ? "" : text);
        etSignature.setSelection(etSignature.getText().length());
    }

    @OnClick(R.id.tv_keep)
    void keep() {
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_TEXT, etSignature.getText().toString()));
        finish();
    }
}
