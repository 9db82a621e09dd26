/*
 * Common fragment base. onCreateView inflates getLayout, binds Butter Knife views to the fragment
 * and calls init before returning the view. initComponent builds a new fragment component from the
 * application component on each call and does not store it. onResume and onPause report the start
 * and end of a page to analytics under the class's simple name.
 */
package com.evmelor.tucao.ui.base;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.evmelor.tucao.AppConfig;
import com.evmelor.tucao.di.component.FragmentComponent;
import com.evmelor.tucao.di.component.FragmentComponentImpl;
import com.evmelor.tucao.di.module.FragmentModule;
import com.umeng.analytics.MobclickAgent;

public abstract class BaseFragment extends com.trello.rxlifecycle.components.support.RxFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayout(), container, false);
        ButterKnife.bind(this, view);
        init(savedInstanceState);
        return view;
    }

    public FragmentComponent initComponent(com.trello.rxlifecycle.FragmentLifecycleProvider lifecycleProvider) {
        return FragmentComponentImpl.builder()
                .setApplicationComponent(AppConfig.getInstance().getApplicationComponent())
                .setFragmentModule(new FragmentModule(lifecycleProvider))
                .build();
    }

    protected abstract void init(Bundle savedInstanceState);

    protected abstract int getLayout();

    @Override
    public void onResume() {
        super.onResume();
        // The page name is getSimpleName, so two fragment classes with the same simple name are
        // counted as one page.
        MobclickAgent.onPageStart(getClass().getSimpleName());
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getClass().getSimpleName());
    }

    /**
     * Works on the host activity, so it needs the fragment to be attached.
     */
    public void adaptStatusBar(View topWidget) {
        qiu.niorgai.StatusBarCompat.translucentStatusBar(getActivity());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && topWidget != null) {
            topWidget.setPadding(0, qiu.niorgai.StatusBarCompat.getStatusBarHeight(getActivity()), 0, 0);
            topWidget.requestLayout();
        }
    }
}
