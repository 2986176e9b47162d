/*
 * A single mutable picture-in-picture flag, false until set.
 */
package com.welsavex.base;

public final class ActivityEntry {
    public boolean supportsPictureInPicture;
}
