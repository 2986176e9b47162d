/*
 * True when Build.MANUFACTURER equals "huawei", in any letter case.
 */
package com.welsavex.base;

import android.os.Build;

public final class DeviceChecks {
    public static boolean isHuawei() {
        return "huawei".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
