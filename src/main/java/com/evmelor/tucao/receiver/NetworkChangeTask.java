/*
 * Runnable that the receiver posts with a delay. When it runs, it calls dispatchNetworkChange on
 * that receiver with the context captured at broadcast time. create and newTask only wrap the
 * private constructor.
 */
package com.evmelor.tucao.receiver;

import android.content.Context;

final class NetworkChangeTask implements Runnable {
  private final NetworkChangeReceiver receiver;
  private final Context context;

  private NetworkChangeTask(NetworkChangeReceiver receiver, Context context) {
    this.receiver = receiver;
    this.context = context;
  }

  public static Runnable create(NetworkChangeReceiver myReceiver,Context mycontext) {
    return newTask(myReceiver, mycontext);
  }

  private static Runnable newTask(NetworkChangeReceiver myReceiver,Context mycontext) {
    return new NetworkChangeTask(myReceiver, mycontext);
  }

  @Override public void run() {
    receiver.dispatchNetworkChange(context);
  }
}
