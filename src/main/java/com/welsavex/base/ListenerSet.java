/*
 * Hands each notification to every listener in the given set, in the set's own iteration order.
 */
package com.welsavex.base;

import java.util.Set;
import java.util.function.Consumer;

/** A set of listeners, each handed every notification. */
public class ListenerSet {
    public final Set listeners;

    public ListenerSet(Set listeners) {
        this.listeners = listeners;
    }

    public final void dispatch(Notification notification) {
        // Each listener must be a java.util.function.Consumer, or the cast throws.
        for (Object listener : listeners) {
            ((Consumer) listener).accept(notification);
        }
    }
}
