/*
 * Builder for Message, created from Message's default instance through SettingsBase.
 */
package com.welsavex.base;

public final class MessageBuilder extends SettingsBase {
    public MessageBuilder(ConfigHolder defaultInstance) {
        super(defaultInstance);
    }
}
