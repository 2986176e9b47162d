package com.welsavex.base;

/**
 * Builder base of the messages. A built message is frozen and handed out; the next write first
 * swaps in a copy, so the built message never changes.
 */
public abstract class SettingsBase {
    public ConfigHolder message;
    private boolean built;

    public SettingsBase(ConfigHolder defaultInstance) {
        this.message = (ConfigHolder) defaultInstance.dynamicMethod(InvokeKind.NEW_MUTABLE_INSTANCE, null);
    }

    public final void ensureMutable() {
        if (built) {
            message = message.copy();
            built = false;
        }
    }

    public final ConfigHolder build() {
        message.makeImmutable();
        built = true;
        return message;
    }
}
