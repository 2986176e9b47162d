/*
 * Arity-one function that narrows an Event to TypedEvent. apply returns the input when it is a
 * TypedEvent, and null for any other Event or for null; an input that is not an Event throws
 * ClassCastException. instance is a ready-made shared copy.
 */
package com.welsavex.base;

import java.util.function.Function;

import kotlin.jvm.internal.Lambda;

public final class TypedEventCastFunction extends Lambda implements Function {
    public static final TypedEventCastFunction instance = new TypedEventCastFunction(1);

    public TypedEventCastFunction(int arity) {
        super(arity);
    }

    @Override
    public final Object apply(Object input) {
        final Event event = (Event) input;
        return event instanceof TypedEvent ? (TypedEvent) event : null;
    }
}
