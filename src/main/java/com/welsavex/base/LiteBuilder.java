/*
 * A settings builder that starts from the given default config instance.
 */
package com.welsavex.base;

public final class LiteBuilder extends SettingsBase {
    public LiteBuilder(ConfigHolder defaultInstance) {
        super(defaultInstance);
    }
}
