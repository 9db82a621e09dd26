/*
 * Builds a full-width share and action sheet shown as a focusable PopupWindow that closes when
 * touched outside. The constructor inflates the layout and binds its views. deleteMode turns the
 * tv_down item into a delete action with its own label and icon, and changes what a tap on
 * rl_download reports. Each tap goes through onClick, which passes a share platform name or an
 * action string to the PopupListener, then always dismisses the popup.
 */
package com.evmelor.tucao.ui.view;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.evmelor.R;

/**
 * <pre>
 *     desc   : 自定义弹框
 * </pre>
 */

public class CustomPopupWindow extends PopupWindow {


    private PopupListener listener;

    @Bind(R.id.tv_qq)
    TextView tvQq;
    @Bind(R.id.ll_area)
    LinearLayout llArea;
    @Bind(R.id.tv_down)
    TextView tvDown;

    public CustomPopupWindow(Context context, PopupListener listener, boolean deleteMode) {
        super(context);
        this.listener = listener;
        this.deleteMode = deleteMode;
        setFocusable(true);
        // A background drawable is needed for outside touches and the back key to dismiss the
        // window on older platform releases.
        setBackgroundDrawable(new BitmapDrawable());
        setAnimationStyle(R.style.popwindow_anim_style);
        setTouchable(true);
        setOutsideTouchable(true);
        View view = LayoutInflater.from(context).inflate(R.layout.custom_popupwindow, null);
        // Binding has to happen before the deleteMode branch below, because that branch uses
        // tvDown.
        ButterKnife.bind(this, view);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        if (deleteMode) {
            tvDown.setText("删除");
            Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_pop_delete);
            // setCompoundDrawables draws using the drawable's bounds, so the bounds are set to its
            // minimum size first, or the icon would not appear.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvDown.setCompoundDrawables(drawable, null, null, null);
        } else {
            tvDown.setText("保存");
            Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_pop_download);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvDown.setCompoundDrawables(drawable, null, null, null);
        }

    }

    /**
     * Also shows or hides the llArea row, depending on showSina.
     */
    public CustomPopupWindow(Context context, PopupListener listener, boolean showSina, boolean deleteMode) {
        this(context, listener, deleteMode);
        if (showSina) {
            llArea.setVisibility(View.VISIBLE);
        } else {
            llArea.setVisibility(View.GONE);
        }
    }

    /**
     * When true, a tap on rl_download calls onDeleteClick instead of reporting ACTION_DOWNLOAD.
     */
    private boolean deleteMode;

    public interface PopupListener {
        /**
         * Receives a platform NAME constant from the share library, or ACTION_COLLECT or
         * ACTION_DOWNLOAD.
         */
        void onSelect(String media);

        void onDeleteClick();
    }

    public static final String ACTION_COLLECT = "collect";
    public static final String ACTION_DOWNLOAD = "download";

    /**
     * tv_cancel and v_dismiss match no case, so they only dismiss. In delete mode, a tap on
     * rl_download calls onDeleteClick and then dismisses.
     */
    @OnClick({R.id.tv_friend, R.id.tv_wechat, R.id.tv_weibo, R.id.tv_qq, R.id.tv_qzone, R.id.rl_collect, R.id.rl_download, R.id.tv_cancel, R.id.v_dismiss})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_friend:
                listener.onSelect(WechatMoments.NAME);
                break;
            case R.id.tv_wechat:
                listener.onSelect(Wechat.NAME);
                break;
            case R.id.tv_weibo:
                listener.onSelect(SinaWeibo.NAME);
                break;
            case R.id.tv_qq:
                listener.onSelect(QQ.NAME);
                break;
            case R.id.tv_qzone:
                listener.onSelect(QZone.NAME);
                break;
            case R.id.rl_collect:
                listener.onSelect(ACTION_COLLECT);
                break;
            case R.id.rl_download:
                if (deleteMode) {
                    listener.onDeleteClick();
                } else {
                    listener.onSelect(ACTION_DOWNLOAD);
                }
                break;
        }
        dismiss();
    }

}
