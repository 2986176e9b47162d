/*
 * Page-change callback whose behaviour is picked by kind, with target cast to a different type in
 * each case. Kind 0 fans each of the three events out to a list of Callbacks. Kind 1 calls
 * setExpanded(false) on a Sheet on scroll-state change and on selection. Any other kind updates a
 * MainActivity on selection. Kind and target must match, because every case casts target without a
 * check. The no-argument constructor builds the fan-out form with an empty list.
 */
package com.welsavex.base;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.Fragment;

import com.welsavex.tts.activity.MainActivity;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;

import kotlin.jvm.internal.Intrinsics;

public final class DispatchCallback extends Callback {
    /**
     * Selects the branch in every override: 0 and 1 are named cases, and any other value falls to
     * default.
     */
    public final int kind;
    /**
     * Its runtime type must fit kind: an ArrayList of Callback for 0, a Sheet for 1 and a
     * MainActivity otherwise, or the cast throws ClassCastException.
     */
    public final Object target;

    public DispatchCallback(int kind, Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }


    @Override
    public void onPageScrollStateChanged(int newState) {
        switch (kind) {
            case 0:
                // A ConcurrentModificationException raised during dispatch is rethrown as
                // IllegalStateException, with the original kept as its cause.
                try {
                    ArrayList<Callback> tmpList = (ArrayList) this.target;
                    // Size is read once before the loop, and callbacks receive the event in list
                    // order starting at index 0.
                    for (int i = 0, z = tmpList.size(); i < z; i++) {
                        tmpList.get(i).onPageScrollStateChanged(newState);
                    }
                } catch (ConcurrentModificationException e2) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e2);
                }
                return;
            case 1:
                // Runs on every state change, whatever newState is.
                Sheet bottomSheetBehavior = (Sheet) this.target;
                bottomSheetBehavior.setExpanded(false);
                return;
            default:
                return;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        switch (kind) {
            case 0:
                try {
                    ArrayList<Callback> tmpList = (ArrayList) this.target;
                    for (int i = 0, z = tmpList.size(); i < z; i++) {
                        tmpList.get(i).onPageScrolled(position, positionOffset, positionOffsetPixels);
                    }
                } catch (ConcurrentModificationException e2) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e2);
                }
                return;
            // Kind 1 and the default kind ignore scroll progress.
            default:
                return;
        }
    }

    @Override
    public final void onPageSelected(int position) {
        switch (kind) {
            case 0:
                try {
                    ArrayList<Callback> tmpList = (ArrayList) this.target;
                    for (int i = 0, z = tmpList.size(); i < z; i++) {
                        tmpList.get(i).onPageSelected(position);
                    }
                } catch (ConcurrentModificationException e2) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e2);
                }
                return;
            case 1:
                Sheet bottomSheetBehavior = (Sheet) this.target;
                bottomSheetBehavior.setExpanded(false);
                return;
            default:
                // Default kind: checks the bottom-navigation item matching the selected page, so
                // position must be a valid menu index.
                MainActivity mainActivity = (MainActivity) this.target;
                ActivityBinding activityBinding = mainActivity.binding;
                if (activityBinding == null) {
                    // Kotlin's uninitialized lateinit check throws here, so the throw null after
                    // it is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                activityBinding.navigation.getMenu().getItem(position).setChecked(true);
                String str = ((MainActivity) this.target).pendingText;
                // Pending text is delivered only when page 0 is selected; on any other page it
                // stays on the activity.
                if (str != null && position == 0) {
                    MainActivity mainActivity2 = (MainActivity) this.target;
                    // The fragment is looked up by the tag "f" plus position, so for page 0 the
                    // tag is "f0".
                    Fragment findFragmentByTag = mainActivity2.getSupportFragmentManager().findFragmentByTag("f" + position);
                    if (findFragmentByTag instanceof ReadAloudFragment) {
                        ReadAloudFragment readAloudFragment = (ReadAloudFragment) findFragmentByTag;
                        // If the view exists, the text goes straight into the input field;
                        // otherwise it is stored in the fragment's pendingText field.
                        if (readAloudFragment.isViewCreated()) {
                            ReadAloudBinding binding = readAloudFragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            AppCompatEditText appCompatEditText = (AppCompatEditText) binding.textInput;
                            appCompatEditText.setText(str);
                        } else {
                            readAloudFragment.pendingText = str;
                        }
                        // Cleared only after a ReadAloudFragment has taken the text, so if the
                        // fragment is absent the next selection of page 0 tries again.
                        mainActivity2.pendingText = null;
                    }
                }
                return;
        }
    }

    /**
     * Fan-out form: kind 0 with a new, empty list of initial capacity 3.
     */
    public DispatchCallback() {
        super();
        this.kind = 0;
        this.target = new ArrayList<>(3);
    }
}
