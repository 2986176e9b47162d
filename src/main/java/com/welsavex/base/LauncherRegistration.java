package com.welsavex.base;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.fragment.app.Fragment;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A result registration that waits for the fragment to be attached: register() asks the host's
 * registry for the launcher and keeps it in the reference a {@link ResultLauncher} reads.
 */
public final class LauncherRegistration {
    public final Fragment fragment;
    public final RegistryProvider registryProvider;
    public final AtomicReference reference;
    public final ActivityResultContract contract;
    public final ActivityResultCallback callback;

    public LauncherRegistration(Fragment fragment, RegistryProvider registryProvider, AtomicReference reference,
            ActivityResultContract contract, ActivityResultCallback callback) {
        this.fragment = fragment;
        this.registryProvider = registryProvider;
        this.reference = reference;
        this.contract = contract;
        this.callback = callback;
    }

    public void register() {
        reference.set(fragment.registerForActivityResult(contract, registryProvider.apply(null), callback));
    }
}
