package com.welsavex.base;

public abstract class LogFlags {
    public static final ConfigState VERBOSE_LOGGING_ENABLED = ConfigState.booleanFlag("gads:log:verbose_enabled", false);
}
