/*
 * Binder interface type that declares no methods beyond those of IInterface.
 */
package com.welsavex.base;

import android.os.IInterface;

public interface RemoteCallback extends IInterface {
}
