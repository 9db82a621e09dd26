/*
 * JPush tag and alias callback for MainActivity whose gotResult ignores the result code, the alias
 * and the tags.
 */
package com.evmelor.tucao.ui.activity;

import cn.jpush.android.api.TagAliasCallback;

import java.util.Set;

class MainTagAliasCallback implements TagAliasCallback {
    final MainActivity activity;

    MainTagAliasCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void gotResult(int code, String alias, Set<String> tags) {
    }
}
