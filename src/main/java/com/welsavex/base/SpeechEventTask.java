/*
 * Applies one utterance progress event from the speech engine to a TextToSpeechManager; kind picks
 * the event. Kinds 0 and 2 both pass the id to completeUtterance. Kind 1 marks the current batch
 * or file task START when the id is its first item's, and any other kind marks speech DONE or
 * moves a file task on to its next file or its final step. Each branch reads and updates the
 * manager's shared mode, currentBatch, currentFileTask and listeners.
 */
package com.welsavex.base;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Handles an utterance progress event for a {@link SettingsHolder}.
 */
public final class SpeechEventTask implements Runnable {
	public final int kind;
	public final TextToSpeechManager owner;
	public final String utteranceId;

	public SpeechEventTask(TextToSpeechManager settingsHolder, String str, int i) {
		this.kind = i;
		this.owner = settingsHolder;
		this.utteranceId = str;
	}

	@Override
	public final void run() {
		switch (kind) {
			case 0: {
				TextToSpeechManager this$0 = owner;
				Intrinsics.checkNotNullParameter(this$0, "this$0");
				String $utteranceId = utteranceId;
				Intrinsics.checkNotNullParameter($utteranceId, "$utteranceId");
				this$0.completeUtterance($utteranceId);
				break;
			}
			case 1: {
				TextToSpeechManager settingsHolder = owner;
				CopyOnWriteArrayList listeners = settingsHolder.listeners;
				SaveMode mode = settingsHolder.mode;
				SaveMode saveMode = SaveMode.SAVE_FILE;
				SaveMode saveMode2 = SaveMode.SPEAK;
				// Only SPEAK uses currentBatch and only the two file modes use currentFileTask;
				// any other mode ignores the event.
				if (mode == saveMode2) {
					SpeechBatch speechBatch = settingsHolder.currentBatch;
					if (speechBatch != null) {
						List list = speechBatch.chunks;
						// An empty chunk list gives null, which matches only a null utteranceId,
						// so no START is raised.
						SpeechChunk speechChunk = list.isEmpty() ? null : (SpeechChunk) list.get(0);
						// Only the first chunk's start counts, so later chunks of the same batch
						// do not notify again.
						if (Intrinsics.areEqual(speechChunk != null ? speechChunk.id : null, utteranceId)) {
							PlayState startState = PlayState.START;
							Intrinsics.checkNotNullParameter(startState, "<set-?>");
							speechBatch.state = startState;
							Iterator iterator2 = listeners.iterator();
							while (iterator2.hasNext()) {
								((DataListener) iterator2.next()).onSpeechStateChanged(speechBatch);
							}
						}
					}
				} else if (mode == saveMode || mode == SaveMode.SAVE_FILE_AND_SHARE) {
					AudioFileTask fileMoveRequest = settingsHolder.currentFileTask;
					if (fileMoveRequest != null) {
						List list2 = fileMoveRequest.files;
						AudioFile audioFile = list2.isEmpty() ? null : (AudioFile) list2.get(0);
						if (Intrinsics.areEqual(audioFile != null ? audioFile.id : null, utteranceId)) {
							PlayState startState2 = PlayState.START;
							Intrinsics.checkNotNullParameter(startState2, "<set-?>");
							fileMoveRequest.state = startState2;
							// Plain saving notifies onFileSaveStateChanged; SAVE_FILE_AND_SHARE
							// notifies onShareStateChanged.
							if (settingsHolder.mode == saveMode) {
								Iterator iterator3 = listeners.iterator();
								while (iterator3.hasNext()) {
									((DataListener) iterator3.next()).onFileSaveStateChanged(fileMoveRequest);
								}
							} else {
								Iterator iterator4 = listeners.iterator();
								while (iterator4.hasNext()) {
									((DataListener) iterator4.next()).onShareStateChanged(fileMoveRequest);
								}
							}
						}
					}
				}
				break;
			}
			case 2: {
				TextToSpeechManager this$0 = owner;
				Intrinsics.checkNotNullParameter(this$0, "this$0");
				String $utteranceId = utteranceId;
				Intrinsics.checkNotNullParameter($utteranceId, "$utteranceId");
				this$0.completeUtterance($utteranceId);
				break;
			}
			default: {
				TextToSpeechManager settingsHolder = owner;
				CopyOnWriteArrayList listeners = settingsHolder.listeners;
				SaveMode mode = settingsHolder.mode;
				SaveMode saveMode3 = SaveMode.SAVE_FILE;
				SaveMode saveMode4 = SaveMode.SPEAK;
				if (mode == saveMode4) {
					SpeechBatch speechBatch = settingsHolder.currentBatch;
					// Unlike the start branch, CollectionsKt.first throws NoSuchElementException
					// if the batch has no chunks.
					if (speechBatch != null && ((SpeechChunk) CollectionsKt.first(speechBatch.chunks)).id.equals(utteranceId)) {
						PlayState speechState = PlayState.DONE;
						Intrinsics.checkNotNullParameter(speechState, "<set-?>");
						speechBatch.state = speechState;
						Iterator iterator = listeners.iterator();
						while (iterator.hasNext()) {
							((DataListener) iterator.next()).onSpeechStateChanged(speechBatch);
						}
					}
				} else if (mode == saveMode3 || mode == SaveMode.SAVE_FILE_AND_SHARE) {
					AudioFileTask fileMoveRequest = settingsHolder.currentFileTask;
					if (fileMoveRequest != null) {
						// Manual index; the negative check throws once the counter has wrapped
						// past Integer.MAX_VALUE.
						int i = 0;
						for (Object item : fileMoveRequest.files) {
							int next = i + 1;
							if (i < 0) {
								throw new ArithmeticException("Index overflow has happened.");
							}
							AudioFile audioFile = (AudioFile) item;
							// The position after the finished file decides the step. With files
							// [a, b, c], an event for b gives next = 2 < 3, so c is synthesized;
							// an event for c gives next = 3, so the task ends by saving or
							// sharing.
							if (audioFile.id.equals(utteranceId)) {
								if (next < fileMoveRequest.files.size()) {
									// If the next file cannot be started, the task is finished
									// early through finishFileTask.
									if (!settingsHolder.synthesizeFile(fileMoveRequest.files.get(next))) {
										Logger logger = LogHolder.logger;
										Object[] objArr = new Object[0];
										logger.getClass();
										Logger.debug(objArr);
										settingsHolder.finishFileTask(fileMoveRequest);
									}
								} else if (settingsHolder.mode == saveMode3) {
									// Runs BackgroundTask as a Callable on the io scheduler and
									// delivers its result to SaveResultObserver on the main
									// scheduler.
									BackgroundTask backgroundTask = new BackgroundTask(2, fileMoveRequest);
									WorkScheduler scheduler = BackgroundSchedulers.io;
									DeferredSubscription deferredSubscription = new DeferredSubscription(1, backgroundTask);
									SingleTask o = deferredSubscription.subscribeOn(scheduler);
									WorkScheduler a = MainThreadSchedulers.main();
									SaveResultObserver kMVar = new SaveResultObserver(fileMoveRequest, settingsHolder);
									try {
										o.subscribe(new ScheduledObserver(kMVar, a));
									} catch (NullPointerException e) {
										throw e;
									} catch (Throwable th) {
										FatalErrors.throwIfFatal(th);
										NullPointerException nullPointerException = new NullPointerException("subscribeActual failed");
										nullPointerException.initCause(th);
										throw nullPointerException;
									}
								} else {
									PlayState ttsState = PlayState.DONE;
									Intrinsics.checkNotNullParameter(ttsState, "<set-?>");
									fileMoveRequest.state = ttsState;
									Iterator iterator2 = listeners.iterator();
									while (iterator2.hasNext()) {
										((DataListener) iterator2.next()).onShareStateChanged(fileMoveRequest);
									}
									// Clearing currentFileTask here ends the share flow, so later
									// events for this task find nothing to update.
									settingsHolder.currentFileTask = null;
								}
							}
							i = next;
						}
					}
				}
				break;
			}
		}
	}
}
