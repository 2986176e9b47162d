/*
 * Three stages of an ad request: requested, loaded, or failed.
 */
package com.welsavex.base;

public enum AdLoadState {
    AD_REQUESTED,
    AD_LOADED,
    AD_LOAD_FAILED
}
