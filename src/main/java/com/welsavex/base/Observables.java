package com.welsavex.base;

public final class Observables {
    /** Binds work to the scope: what the wrapper's scope ends is disposed with it. */
    public static ObservableWrapper autoDispose(ScopeSource scope) {
        return new ObservableWrapper(scope);
    }
}
