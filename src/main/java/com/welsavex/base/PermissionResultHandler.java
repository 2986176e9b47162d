package com.welsavex.base;

import androidx.activity.result.ActivityResultCallback;

import java.util.Map;

/**
 * The answer to a {@link PermissionRequest}: kind 12 goes on with the storage action once every
 * permission is granted.
 */
public final class PermissionResultHandler implements ActivityResultCallback<Map<String, Boolean>> {
    public final int kind;
    public final Object target;

    public PermissionResultHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onActivityResult(Map<String, Boolean> grants) {
        if (!grants.isEmpty() && !grants.containsValue(Boolean.FALSE)) {
            ((StorageAction) target).proceed();
        }
    }
}
