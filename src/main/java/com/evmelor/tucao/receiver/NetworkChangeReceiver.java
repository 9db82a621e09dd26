/*
 * Each connectivity broadcast cancels any pending check and schedules a NetworkChangeTask. The
 * task later calls dispatchNetworkChange on the same receiver.
 */
package com.evmelor.tucao.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.evmelor.tucao.event.NetworkStateEvent;
import com.evmelor.tucao.util.NetworkUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Receiver that receives the network changes and, after a short delay, dispatches
 * a {@link NetworkStateEvent} when the network type changed.
 */
public class NetworkChangeReceiver extends BroadcastReceiver {
  private Handler handler;
  /**
   * Static, so it is shared across receiver instances. Starting at -1 makes the first check post
   * unless the reported type is also -1.
   */
  public static int lastNetworkType=-1;

  @Override public void onReceive(final Context context, Intent intent) {
    /**
     * dispatch delayed
     */
    if (handler == null) {
      handler = new Handler();
    }
    // Message.obtain().what is 0, the same what that postDelayed runnables carry. This drops the
    // earlier pending check, so only the last broadcast in a burst dispatches.
    handler.removeMessages(Message.obtain().what);
    handler.postDelayed(NetworkChangeTask.create(this, context), 2000);
  }

  final void dispatchNetworkChange(Context context) {
    int  networkType=NetworkUtils.getNetworkState(context);
    // Example: if the type was 1 and is still 1, no event is posted.
    if (networkType!=lastNetworkType) {
		lastNetworkType=networkType;
		EventBus.getDefault().post(new NetworkStateEvent(networkType));
    }

    handler.removeMessages(Message.obtain().what);
    // Cleared so that the next broadcast creates a fresh Handler.
    handler = null;
  }
}
