package com.welsavex.base;

import io.reactivex.rxjava3.processors.PublishProcessor;

/**
 * A stream of events that its subscribers get from the moment they subscribe.
 */
public final class EventSource {
    public final PublishProcessor<Object> events = PublishProcessor.create();

    public ScopedEventSubscriber subscribeWith(ScopedEventSubscriber subscriber) {
        return events.subscribeWith(subscriber);
    }
}
