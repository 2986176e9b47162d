package com.welsavex.base;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Handles kept in an AtomicReference that a dispose marks with {@link #DISPOSED}.
 */
public final class DisposableRefs {
    public static final Disposable DISPOSED = Disposable.disposed();

    /**
     * Puts the handle in the reference; if the reference was disposed, disposes the handle instead.
     */
    public static boolean replace(AtomicReference<Disposable> ref, Disposable d) {
        for (;;) {
            Disposable current = ref.get();
            if (current == DISPOSED) {
                if (d != null) {
                    d.dispose();
                }
                return false;
            }
            if (ref.compareAndSet(current, d)) {
                return true;
            }
        }
    }

    public static boolean dispose(AtomicReference<Disposable> ref) {
        Disposable current = ref.getAndSet(DISPOSED);
        if (current == DISPOSED) {
            return false;
        }
        if (current != null) {
            current.dispose();
        }
        return true;
    }
}
