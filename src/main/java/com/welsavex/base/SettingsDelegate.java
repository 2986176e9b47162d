/*
 * Wraps the TypedKeyValue message held by SettingsBase. Each setter first calls ensureMutable,
 * then casts this.message to TypedKeyValue and writes one field through that type's static setter.
 */
package com.welsavex.base;

import com.google.protobuf.ByteString;

public final class SettingsDelegate extends SettingsBase {
    public SettingsDelegate(ConfigHolder configHolder) {
        super(configHolder);
    }

    public final void setName(String str) {
        ensureMutable();
        TypedKeyValue.setTypeUrl((TypedKeyValue) this.message, str);
    }

    public final void setFilter(ByteString filter) {
        ensureMutable();
        TypedKeyValue.setValue((TypedKeyValue) this.message, filter);
    }

    public final void setOptions(SettingsData settingsData) {
        ensureMutable();
        TypedKeyValue.setKeyMaterialType((TypedKeyValue) this.message, settingsData);
    }
}
