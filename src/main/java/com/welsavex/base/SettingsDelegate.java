package com.welsavex.base;

public final class SettingsDelegate extends SettingsBase {
    public SettingsDelegate(ConfigHolder configHolder) {
        super(configHolder);
    }

    /**
     * Every setter calls ensureMutable before writing into message. Keep that order in any new
     * setter.
     */
    public final void setName(String str) {
        ensureMutable();
        TypedKeyValue.setName((TypedKeyValue) this.message, str);
    }

    public final void setFilter(TextFilter filter) {
        ensureMutable();
        TypedKeyValue.setFilter((TypedKeyValue) this.message, filter);
    }

    public final void setOptions(SettingsData settingsData) {
        ensureMutable();
        TypedKeyValue.setOptions((TypedKeyValue) this.message, settingsData);
    }
}
