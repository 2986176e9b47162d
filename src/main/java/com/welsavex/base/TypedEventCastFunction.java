package com.welsavex.base;

public final class TypedEventCastFunction extends ArityBase implements Function {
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
