/*
 * One permission of ManifestInfo: its name, SDK bound and flags.
 */
package com.welsavex.base;

public final class PermissionEntry {
    public String name;
    public int maxSdkVersion;
    public int usesPermissionFlags;
}
