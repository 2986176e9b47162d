/*
 * Immutable record of an identifier, an ad unit id, extra JSON and an enabled flag, plus the
 * afmaVersion string read from a VersionInfoParcel at construction.
 */
package com.welsavex.base;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

import org.json.JSONObject;

public final class VersionInfo {
    public final String identifier;
    public final String adUnitId;
    public final JSONObject extras;
    public final boolean enabled;
    public final String afmaVersion;

    public VersionInfo(String identifier, VersionInfoParcel versionInfoParcel,
                       String adUnitId, JSONObject extras, boolean enabled) {
        // Only afmaVersion is read from the parcel; a null parcel throws NullPointerException
        // here.
        this.afmaVersion = versionInfoParcel.afmaVersion;
        this.extras = extras;
        this.identifier = identifier;
        this.adUnitId = adUnitId;
        this.enabled = enabled;
    }

}
