/*
 * Builds a screen with three clickable layouts found by id, each given an AdvancedClickListener
 * that carries its own ClickTimer and an index 0, 1 or 2 to tell the buttons apart. The
 * constructor sets up an activity-result registration and keeps its shared handle in
 * resultLauncher. Depending on lifecycle state, that registration runs at once or is queued.
 * requestStoragePermission runs a StorageAction straight away when the API level or an existing
 * grant allows it, and otherwise starts a write-storage permission request. onCreateView inflates
 * the layout and fails fast if any of the three required views is missing.
 */
package com.welsavex.base;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.welsavex.tts.texttospeech.readaloud.R;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.internal.Intrinsics;

public final class AdvancedFragment extends BaseFragment {
    public AdvancedFragmentBinding binding;
    public final ResultLauncher resultLauncher;

    public AdvancedFragment() {
        ResultContract resultContract = new ResultContract(1);
        StorageAction storageAction = new StorageAction(this);
        RegistryProvider registryProvider = new RegistryProvider(8, this);
        // Registration is only allowed while state is at most 1. Once the fragment has moved past
        // that, the constructor throws instead of registering late.
        if (this.state > 1) {
            throw new IllegalStateException("Fragment " + this + " is attempting to registerForActivityResult after being created. Fragments must call registerForActivityResult() before they are created (i.e. initialization, onAttach(), or onCreate()).");
        }
        // The same AtomicReference goes to both the registration and the ResultLauncher, so the
        // launcher sees whatever the registration later stores there.
        AtomicReference atomicReference = new AtomicReference();
        LauncherRegistration registration = new LauncherRegistration(this, registryProvider, atomicReference, resultContract, storageAction);
        // With a non-negative state the registration runs now. Otherwise it waits in
        // preAttachListeners to be run later.
        if (this.state >= 0) {
            registration.register();
        } else {
            this.preAttachListeners.add(registration);
        }
        this.resultLauncher = new ResultLauncher(atomicReference);
    }

    public static final void requestStoragePermission(AdvancedFragment fragment) {
        Context context = fragment.requireContext();
        StorageAction storageAction = new StorageAction(fragment);
        // On API 29 and above the action proceeds without checking WRITE_EXTERNAL_STORAGE at all.
        if (Build.VERSION.SDK_INT >= 29) {
            storageAction.proceed();
        } else if (ContextHelper.checkPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
            storageAction.proceed();
        } else {
            PermissionRequest permissionRequest = new PermissionRequest(context);
            // The permission is added only if absent, so it appears once even if PermissionRequest
            // already listed it.
            ArrayList list = (ArrayList) permissionRequest.permissions;
            if (!CollectionUtils.contains(list, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                list.add("android.permission.WRITE_EXTERNAL_STORAGE");
            }
            // The request is started with a handler wrapping a StorageAction for the same
            // fragment.
            permissionRequest.start(new PermissionResultHandler(12, storageAction));
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.advanced_fragment, viewGroup, false);
        // i always holds the id of the view currently being looked up. If, for example,
        // pdf_file_btn is missing, i is R.id.pdf_file_btn when control falls through, and the
        // error names that view.
        int i = R.id.extract_web_content;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findChildViewById(inflate, R.id.extract_web_content);
        if (constraintLayout != null) {
            i = R.id.pdf_file_btn;
            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewFinder.findChildViewById(inflate, R.id.pdf_file_btn);
            if (constraintLayout2 != null) {
                i = R.id.txt_file_btn;
                ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewFinder.findChildViewById(inflate, R.id.txt_file_btn);
                if (constraintLayout3 != null) {
                    this.binding = new AdvancedFragmentBinding((LinearLayoutCompat) inflate, constraintLayout, constraintLayout2, constraintLayout3);
                    constraintLayout3.setOnClickListener(new AdvancedClickListener(new ClickTimer(), this, 0));
                    AdvancedFragmentBinding binding1 = this.binding;
                    // binding was assigned just above, so this check never throws on this path.
                    if (binding1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding1.pdfFileBtn.setOnClickListener(new AdvancedClickListener(new ClickTimer(), this, 1));
                    AdvancedFragmentBinding binding2 = this.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding2.extractWebContent.setOnClickListener(new AdvancedClickListener(new ClickTimer(), this, 2));
                    AdvancedFragmentBinding binding3 = this.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    LinearLayoutCompat linearLayoutCompat = binding3.root;
                    Intrinsics.checkNotNullExpressionValue(linearLayoutCompat, "getRoot(...)");
                    return linearLayoutCompat;
                }
            }
        }
        // Reached only when one of the three lookups returned null. The resource name of the
        // failing id goes into the exception message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
