/*
 * Binder interface reporting a connection and incoming string messages.
 */
package com.welsavex.base;

import android.os.IInterface;

public interface ServiceCallback extends IInterface {
    void onConnected();

    void onMessage(String str);
}
