package com.welsavex.base;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Ends a save task with the result of copying its files to the public folder: DONE when every
 * file was copied, else ERROR; the save listeners hear of it and the task is let go.
 */
public final class SaveResultObserver implements ResultObserver {
    public final AudioFileTask task;
    public final TextToSpeechManager owner;

    public SaveResultObserver(AudioFileTask task, TextToSpeechManager owner) {
        this.task = task;
        this.owner = owner;
    }

    @Override
    public final void onSubscribe(Disposable d) {
    }

    @Override
    public final void onSuccess(Object value) {
        task.result = value;
        task.state = Boolean.TRUE.equals(value) ? PlayState.DONE : PlayState.ERROR;
        finish();
    }

    @Override
    public final void onError(Throwable e) {
        task.state = PlayState.ERROR;
        task.errorMessage = e.getLocalizedMessage();
        finish();
    }

    private void finish() {
        for (DataListener listener : owner.listeners) {
            listener.onFileSaveStateChanged(task);
        }
        owner.currentFileTask = null;
    }
}
