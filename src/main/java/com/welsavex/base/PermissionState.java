/*
 * Holds one process-wide int of flags in a mutable static field.
 */
package com.welsavex.base;

public final class PermissionState {
    public static int flags;
}
