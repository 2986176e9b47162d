package com.welsavex.base;

/** An event that TypedEventCastFunction narrows to a TypedEvent. */
public class Event {
}
