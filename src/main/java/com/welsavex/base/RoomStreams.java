package com.welsavex.base;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;

/**
 * Streams of query results that follow the database's tracked tables.
 */
public final class RoomStreams {
    /**
     * Runs the query when subscribed and again after every write to a tracked table, until the
     * subscription is cancelled. Only the latest result waits for a slow subscriber.
     */
    public static AsyncStream createFlowable(BaseDatabase database, boolean readOnly, boolean inTransaction, ConnectionBlock query) {
        return new AsyncStream(Flowable.create(emitter -> {
            Runnable observer = () -> emitter.onNext(database.perform(readOnly, query));
            database.tracker.observers.add(observer);
            emitter.setCancellable(() -> database.tracker.observers.remove(observer));
            observer.run();
        }, BackpressureStrategy.LATEST));
    }
}
