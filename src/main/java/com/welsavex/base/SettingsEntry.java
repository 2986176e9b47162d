package com.welsavex.base;

/** The element message of SettingsMessage's repeated field; the withheld schema names no field of it. */
public final class SettingsEntry {
}
