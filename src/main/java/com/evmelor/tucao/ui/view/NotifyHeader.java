/*
 * A LinearLayout header that inflates notify_header into itself and binds its like and focus rows.
 * All three constructors chain to the last one, so every way of creating the header, from code or
 * from XML, runs initView once.
 */
package com.evmelor.tucao.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.evmelor.R;

public class NotifyHeader extends LinearLayout {


    public NotifyHeader(Context context) {
        this(context, null);
    }

    public NotifyHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NotifyHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Because attachToRoot is true, inflate returns this layout itself, so the binding finds
        // the inflated children inside it.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.notify_header, this, true);
        ButterKnife.bind(this, view);
    }

    @Bind(R.id.rl_like)
    RelativeLayout rlLike;
    @Bind(R.id.rl_focus)
    RelativeLayout rlFocus;

}
