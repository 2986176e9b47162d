/* Stand-in for a missing piece of the ad SDK plumbing copied into this package (not rebuilt). */
package com.welsavex.base;

import org.json.JSONException;
import org.json.JSONObject;

/** An ad event of one ad format ("interstitial"): the session id, the event name and an error code. */
public final class AdEvent {
    public final String format;
    public long id;
    public String eventName;
    public int errorCode;

    public AdEvent(String format) {
        this.format = format;
    }

    /** The event as a JSON object, keyed by the field names (the SDK's keys aren't in the files). */
    public static String serialize(AdEvent event) {
        try {
            return new JSONObject()
                    .put("format", event.format)
                    .put("id", event.id)
                    .put("eventName", event.eventName)
                    .put("errorCode", event.errorCode)
                    .toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
