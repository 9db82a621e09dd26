/*
 * Reacts to two JPush notification broadcasts. A received notification raises the shared unread
 * counter and posts a PushEvent. An opened notification always posts a PushOpenedEvent, and only
 * when the app is in the foreground does it first start MainActivity with the "push" extra set to
 * true.
 */
package com.evmelor.tucao.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.JPushInterface;

import com.evmelor.tucao.AppConfig;
import com.evmelor.tucao.event.PushOpenedEvent;
import com.evmelor.tucao.event.PushEvent;
import com.evmelor.tucao.ui.activity.MainActivity;
import com.evmelor.tucao.util.DensityUtil;

import org.greenrobot.eventbus.EventBus;

public class PushReceiver extends BroadcastReceiver {

  @Override public void onReceive(Context context, Intent intent) {
    if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
      AppConfig.unreadNotifyCount++;//极光推送次数加一
      EventBus.getDefault().post(new PushEvent());
      // The counter is raised and the event posted before this check, so both happen whether the
      // app is in the foreground or not.
      if (!DensityUtil.isAppForeground(context)) {
        JPushInterface.clearAllNotifications(context);//后台时清除所有通知栏通知
      }
    }
    // This is a separate if rather than an else, but an intent carries one action, so at most one
    // branch runs.
    if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
      if (DensityUtil.isAppForeground(context)) {
        try {
          // An error in starting it is absorbed by the catch, and the opened event below is still
          // sent.
          Intent i = new Intent(context, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
          i.putExtra("push", true);
          context.startActivity(i);
        } catch (Exception e) {
          e.printStackTrace();
        }
        EventBus.getDefault().post(new PushOpenedEvent());//前台时启动主界面并发送opened消息
      } else {
        EventBus.getDefault().post(new PushOpenedEvent());//后台时直接发送opened消息
      }
    }
  }
}
