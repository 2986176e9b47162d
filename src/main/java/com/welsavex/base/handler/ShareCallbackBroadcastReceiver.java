/*
 * Logs the receiver name and each received intent at debug level, then reads the component the
 * user picked from EXTRA_CHOSEN_COMPONENT, the extra Android's share chooser adds when it reports
 * a choice. A null intent or a missing extra is passed over without error.
 */
package com.welsavex.base.handler;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.welsavex.base.LogHolder;
import com.welsavex.base.Logger;

public class ShareCallbackBroadcastReceiver extends BroadcastReceiver {
  @Override
  public final void onReceive(Context context, Intent intent) {
    Object[] args = {"ShareCallbackBroadcastReceiver", intent};
    LogHolder.INSTANCE.getClass();
    Logger.debug(args);
    if (intent != null) {
      ComponentName component = (ComponentName) intent.getParcelableExtra(Intent.EXTRA_CHOSEN_COMPONENT);
      if (component != null) {
        component.toShortString();
      }
    }
  }
}
