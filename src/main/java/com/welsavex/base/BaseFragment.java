package com.welsavex.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

/**
 * The pages' base: the view comes from onCreateView(inflater, container), and
 * onViewStateRestored() runs once the view's state is back.
 */
public abstract class BaseFragment extends Fragment {
    /** -1 until the fragment is attached, then 0. */
    public int state = -1;
    /** Result registrations made before the fragment was attached; they register on attach. */
    public final ArrayList<LauncherRegistration> preAttachListeners = new ArrayList<>();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        state = 0;
        for (LauncherRegistration registration : preAttachListeners) {
            registration.register();
        }
        preAttachListeners.clear();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(inflater, container);
    }

    public abstract View onCreateView(LayoutInflater inflater, ViewGroup container);

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        onViewStateRestored();
    }

    public void onViewStateRestored() {
    }

    public boolean isViewCreated() {
        return getView() != null;
    }
}
