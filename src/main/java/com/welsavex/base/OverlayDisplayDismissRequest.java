/*
 * Holds a session token and an app ID as an immutable value whose equality, hash code and string
 * form all use both fields, each of which may be null.
 */
package com.welsavex.base;

public final class OverlayDisplayDismissRequest {
    public final String appId;
    public final String sessionToken;

    /**
     * Note the argument order: the session token comes first, the app ID second.
     */
    public OverlayDisplayDismissRequest(String sessionToken, String appId) {
        this.sessionToken = sessionToken;
        this.appId = appId;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof OverlayDisplayDismissRequest) {
            OverlayDisplayDismissRequest overlayDisplayDismissRequest = (OverlayDisplayDismissRequest) obj;
            String str = this.sessionToken;
            // A null field equals only a null field; otherwise String.equals decides.
            if (str == null ? overlayDisplayDismissRequest.sessionToken == null : str.equals(overlayDisplayDismissRequest.sessionToken)) {
                String str2 = this.appId;
                if (str2 == null ? overlayDisplayDismissRequest.appId == null : str2.equals(overlayDisplayDismissRequest.appId)) {
                    return true;
                }
            }
        }
        return false;
    }

    public final int hashCode() {
        String str = this.sessionToken;
        int hashCode = str == null ? 0 : str.hashCode();
        String str2 = this.appId;
        // Null fields hash as 0 and int overflow wraps; e.g. both null gives (0 ^ 0xF4243) *
        // 1000003 ^ 0.
        return (hashCode ^ 0xF4243) * 1000003 ^ (str2 != null ? str2.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("OverlayDisplayDismissRequest{sessionToken=");
        sb.append(this.sessionToken);
        sb.append(", appId=");
        return StringUtils.appendAll(sb, this.appId, "}");
    }
}
