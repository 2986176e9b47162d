/*
 * Re-exposes Kotlin's Unit singleton as a static field for Java callers.
 */
package com.welsavex.base;

import kotlin.Unit;

public final class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;
}
