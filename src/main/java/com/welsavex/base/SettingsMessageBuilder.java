/*
 * Adds nothing to SettingsBase; its constructor only passes the default instance up.
 */
package com.welsavex.base;

public final class SettingsMessageBuilder extends SettingsBase {
    public SettingsMessageBuilder(ConfigHolder defaultInstance) {
        super(defaultInstance);
    }
}
