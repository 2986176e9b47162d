package com.welsavex.base.handler;

import com.welsavex.base.LifecycleCallbacks;
import com.welsavex.base.LifecycleSource;
import com.welsavex.base.PermissionState;

/**
 * Only onDestroy is overridden; other lifecycle callbacks keep their defaults.
 */
final class PermissionInterceptor$PopupLifecycleObserver implements LifecycleCallbacks {
  @Override // LifecycleCallbacks
  public final void onDestroy(LifecycleSource source) {
    int i = PermissionState.flags;
    throw null;
  }
}
