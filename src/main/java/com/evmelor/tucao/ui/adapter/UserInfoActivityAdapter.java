/*
 * Supplies UserInfoAdapter with the context qualified as Activity, so the adapter can be built by
 * injection.
 */
package com.evmelor.tucao.ui.adapter;

import android.content.Context;

import com.evmelor.tucao.di.ContextQualifier;

import javax.inject.Inject;

public class UserInfoActivityAdapter extends UserInfoAdapter {
    @Inject
    public UserInfoActivityAdapter(@ContextQualifier("Activity") Context context) {
        super(context);
    }
}
