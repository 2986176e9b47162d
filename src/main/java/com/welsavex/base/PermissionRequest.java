package com.welsavex.base;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.result.contract.ActivityResultContracts;

import java.util.ArrayList;
import java.util.List;

/**
 * A runtime request for the listed permissions, made through the host activity's result registry.
 */
public final class PermissionRequest {
    public final Context context;
    public final List<String> permissions = new ArrayList<>();

    public PermissionRequest(Context context) {
        this.context = context;
    }

    /** Asks for the permissions; the handler gets each one's grant. */
    public void start(PermissionResultHandler handler) {
        ((ComponentActivity) context).getActivityResultRegistry()
                .register("permission_request", new ActivityResultContracts.RequestMultiplePermissions(), handler)
                .launch(permissions.toArray(new String[0]));
    }
}
