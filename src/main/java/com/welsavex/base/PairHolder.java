/*
 * Immutable pair holding a SessionState together with an IntentFactory.
 */
package com.welsavex.base;

public final class PairHolder {
    public final SessionState first;
    public final IntentFactory second;

    public PairHolder(SessionState sessionState, IntentFactory intentFactory) {
        this.first = sessionState;
        this.second = intentFactory;
    }
}
