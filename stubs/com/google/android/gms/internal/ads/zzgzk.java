// Stand-in for a class of the Google Mobile Ads SDK (an ad service that isn't rebuilt here):
// the error a message parse throws.
package com.google.android.gms.internal.ads;

import java.io.IOException;

public class zzgzk extends IOException {
    public zzgzk(String message) {
        super(message);
    }
}
