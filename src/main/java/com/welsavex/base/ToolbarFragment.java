/*
 * Base fragment that finds the layout's toolbar, installs it as the activity's action bar, sets
 * the subclass's title and routes navigation clicks to a ClickHandler.
 */
package com.welsavex.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

public abstract class ToolbarFragment extends BaseFragment {
    public Toolbar toolbar;

    public abstract String getTitle();

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // The layout must contain a view with this id, or the calls on toolbar below throw
        // NullPointerException.
        toolbar = view.findViewById(com.welsavex.tts.texttospeech.readaloud.R.id.toolbar);

        // Throws if the fragment is detached or its activity is not a BaseActivity.
        BaseActivity injectorHoldingActivity = (BaseActivity) requireActivity();
        injectorHoldingActivity.setActionBarToolbar(toolbar);

        String title = getTitle();
        // A null or empty title leaves the toolbar's current title in place.
        if (!TextUtils.isEmpty(title))
            toolbar.setTitle(title);

        toolbar.setNavigationOnClickListener(new ClickHandler(4, this));
    }
}
