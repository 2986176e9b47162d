package com.welsavex.base;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import com.welsavex.tts.activity.MainActivity;
import com.welsavex.tts.texttospeech.readaloud.R;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * The Advanced page's import: proceed() opens the document picker; the picked document's text is
 * read off the main thread and handed to the Read page.
 */
public final class StorageAction implements ActivityResultCallback<Uri>, ResultObserver {
    public final AdvancedFragment fragment;

    public StorageAction(AdvancedFragment fragment) {
        this.fragment = fragment;
    }

    /** One picker serves both buttons: it offers text, CSV and PDF documents. */
    public void proceed() {
        fragment.resultLauncher.launch(new String[] {"text/plain", "text/comma-separated-values", "application/pdf"});
    }

    @Override
    public void onActivityResult(Uri uri) {
        if (uri != null) {
            new DeferredSubscription(1, new BackgroundTask(1, uri)).subscribeOn(BackgroundSchedulers.io)
                    .subscribe(new ScheduledObserver(this, MainThreadSchedulers.main()));
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onSuccess(Object text) {
        MainActivity activity = (MainActivity) fragment.getActivity();
        if (((String) text).isEmpty()) {
            Toaster.showError(R.string.the_data_is_empty);
        } else if (activity != null) {
            activity.pendingText = (String) text;
            activity.binding.pager.setCurrentItem(0);
        }
    }

    @Override
    public void onError(Throwable e) {
        Logger.report();
        Toaster.showError(R.string.vv_something_went_wrong);
    }
}
