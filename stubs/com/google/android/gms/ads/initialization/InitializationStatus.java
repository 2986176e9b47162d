/* Stand-in of the Google Mobile Ads SDK, an ad service not rebuilt here: called members only. */
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
