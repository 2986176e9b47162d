/*
 * Plain result holder for the package name, the application entry, and permission, activity and
 * service lists that start empty rather than null.
 */
package com.welsavex.base;

import java.util.ArrayList;
import java.util.List;

/**
 * What CoreUtils.parseManifest reads from an AndroidManifest.xml.
 */
public final class ManifestInfo {
    public String packageName;
    public ApplicationEntry application;
    public List<PermissionEntry> permissions = new ArrayList<>();
    public List<ActivityEntry> activities = new ArrayList<>();
    public List<ServiceEntry> services = new ArrayList<>();
}
