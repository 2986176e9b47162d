/*
 * Binder interface type that declares no methods beyond those of IInterface.
 */
package com.welsavex.base;

import android.os.IInterface;

public interface RemoteListener extends IInterface {
}
