/*
 * Function that ignores its input and returns the registry of the fragment's host activity, looked
 * up on each call.
 */
package com.welsavex.base;

import androidx.activity.result.ActivityResultRegistry;
import androidx.arch.core.util.Function;
import androidx.fragment.app.Fragment;

/**
 * Gives the registry of the activity that hosts the fragment.
 */
public final class RegistryProvider implements Function<Void, ActivityResultRegistry> {
    public final int kind;
    public final Fragment fragment;

    public RegistryProvider(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public ActivityResultRegistry apply(Void input) {
        // requireActivity throws IllegalStateException when the fragment isn't attached to an
        // activity.
        return fragment.requireActivity().getActivityResultRegistry();
    }
}
