/*
 * Holds a lifecycle observer whose onDestroy reads PermissionState.flags when its owner is
 * destroyed.
 */
package com.welsavex.base.handler;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import com.welsavex.base.PermissionState;

final class PermissionInterceptor {
  static final class PopupLifecycleObserver implements DefaultLifecycleObserver {
    @Override // DefaultLifecycleObserver
    public final void onDestroy(LifecycleOwner source) {
      int i = PermissionState.flags;
      throw null;
    }
  }
}
