package com.welsavex.base;

/** What ListenerSet hands its listeners; kind tells what happened (11: extras changed). */
public final class Notification {
    public Notification(int kind) {
    }
}
