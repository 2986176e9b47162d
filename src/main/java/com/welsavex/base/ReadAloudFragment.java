/*
 * Drives the read-aloud screen: it binds an edit field and four buttons, routes their clicks to
 * listeners that play, save, share or clear text, and reacts to callbacks from the shared TTS
 * manager. While resumed it is in the manager's listener list, so speech, file-save and share
 * state changes update the play button label, close the loading dialog and show results or errors.
 * Saving and sharing start batched synthesis, open a loading dialog and record the text in the
 * history database when it differs from the last entry. After enough completed playbacks it shows
 * an ad once per fragment instance.
 */
package com.welsavex.base;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.textview.MaterialTextView;
import com.welsavex.base.coupon.Ab;
import com.welsavex.tts.db.AppDatabase;
import com.welsavex.tts.texttospeech.readaloud.R;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

public final class ReadAloudFragment extends BaseFragment implements DataListener, MessageListener {
  /**
   * Ad source used by showAdThenNavigate, either first or as fallback depending on the remote ad
   * config; may be null, and every use checks for that.
   */
  public AdController adController;

  /**
   * Count of completed playbacks; set to Integer.MIN_VALUE once the threshold of 3 is reached, so
   * it cannot trigger again in practice.
   */
  public int playCount;

  /**
   * Text waiting to be put into the input once view state is restored; cleared after use.
   */
  public String pendingText;

  /**
   * Dialog shown while a file is synthesized; dismissed by the file-save and share callbacks on
   * DONE or ERROR.
   */
  public LoadingDialog loadingDialog;

  /**
   * Null until onCreateView has found all required views.
   */
  public ReadAloudBinding binding;

  @Override
  public final void onViewStateRestored() {
    super.onViewStateRestored();
    String pendingText = this.pendingText;
    // Applied after super restores state, so restored input text does not overwrite it; clearing
    // it keeps a later restore from applying it again.
    if (pendingText != null) {
      ((AppCompatEditText) binding.textInput).setText(pendingText);
      this.pendingText = null;
    }
  }

  @Override
  public final void onResume() {
    super.onResume();
    Object companion = TextToSpeechManager.Companion;

    // The label is synced on resume because state changes that happened while paused were not
    // delivered to this listener.
    if (TtsManager.getInstance().isBusy()) {
      updatePlayButton(PlayState.START);
    } else {
      updatePlayButton(PlayState.IDLE);
    }

    // Paired with the removal in onPause, so callbacks arrive only while the fragment is resumed.
    TtsManager.getInstance().listeners.add(this);
  }

  @Override
  public final void onPause() {
    Object companion = TextToSpeechManager.Companion;
    // Removed before super.onPause, so no manager callback reaches the fragment once it starts
    // pausing.
    TtsManager.getInstance().listeners.remove(this);
    super.onPause();
  }

  public final void saveText(String source, String text) {
    Context context = getContext();
    // A detached fragment has no context to host the dialog, so the save is skipped silently.
    if (context == null) {
      return;
    }

    Object companion = TextToSpeechManager.Companion;
    TextToSpeechManager settingsHolder = TtsManager.getInstance();
    // Starts batched synthesis in save-only mode; the outcome arrives later in
    // onFileSaveStateChanged. On false the method returns after a toast, so no dialog is shown and
    // no history is written.
    boolean success = settingsHolder.synthesizeFileInBatches(source, SaveMode.SAVE_FILE);
    if (!success) {
      Toaster.showMessage(R.string.vv_something_went_wrong);
      return;
    }

    loadingDialog = new LoadingDialog(context);
    loadingDialog.show();

    HistoryEntry lastEntry = AppState.lastEntry;
    // History gets a new row only when the text differs from the last entry's text; areEqual
    // handles a null last entry, so with no history any non-null text is inserted. Example: last
    // entry "hi", saving "hi" again adds nothing.
    if (!Intrinsics.areEqual(lastEntry != null ? lastEntry.text : null, text)) {
      HistoryEntry entry = new HistoryEntry(0L, text, 0, System.currentTimeMillis());
      // The insert is subscribed on the IO scheduler, and SaveCallback is given the new entry.
      AppDatabase.getInstance().getItemDao().insert(entry).subscribeOn(BackgroundSchedulers.io).subscribe(new SaveCallback(entry, 1));
    }
  }

  /**
   * Same flow as saveText but in share mode, with results delivered to onShareStateChanged;
   * requireContext throws instead of returning when the fragment is detached.
   */
  public final void saveAndShareText(String source, String text) {
    Object companion = TextToSpeechManager.Companion;
    TextToSpeechManager settingsHolder = TtsManager.getInstance();
    boolean success = settingsHolder.synthesizeFileInBatches(source, SaveMode.SAVE_FILE_AND_SHARE);
    if (!success) {
      Toaster.showMessage(R.string.vv_something_went_wrong);
      return;
    }

    loadingDialog = new LoadingDialog(requireContext());
    loadingDialog.show();

    HistoryEntry lastEntry = AppState.lastEntry;
    if (Intrinsics.areEqual(lastEntry != null ? lastEntry.text : null, text)) {
      return;
    }
    HistoryEntry entry = new HistoryEntry(0L, text, 0, System.currentTimeMillis());
    AppDatabase.getInstance().getItemDao().insert(entry).subscribeOn(BackgroundSchedulers.io).subscribe(new SaveCallback(entry, 1));
  }

  @Override
  public final void onFileSaveStateChanged(AudioFileTask data) {
    data.toString();
    Logger.debug(new Object[0]);
    // DONE shows the task message in a dialog whose dismissal is handled by ResultDialogListener;
    // ERROR falls back to a generic string when the task has no message. Other states are ignored
    // and leave the loading dialog open.
    if (data.state == PlayState.DONE) {
      if (loadingDialog != null) {
        loadingDialog.dismiss();
      }
      AlertBuilder builder = new AlertBuilder(requireContext());
      AlertParams params = builder.params;
      params.message = data.getMessage();
      builder.setNegativeButton(android.R.string.ok);
      params.onDismissListener = new ResultDialogListener(0, this);
      builder.show();
    } else if (data.state == PlayState.ERROR) {
      if (loadingDialog != null) {
        loadingDialog.dismiss();
      }
      String message = data.errorMessage;

      Toaster.showText(message != null ? message : getResources().getString(R.string.vv_something_went_wrong));
    }
  }

  @Override
  public final void onShareStateChanged(AudioFileTask data) {
    data.toString();
    Logger.debug(new Object[0]);
    if (data.state == PlayState.DONE) {
      if (loadingDialog != null) {
        loadingDialog.dismiss();
      }

      // Any failure while converting files or starting the share activity is reported and shown as
      // a toast instead of propagating.
      try {
        Iterable files = data.files;
        // Builds one URI per synthesized audio file in iteration order, with capacity taken from
        // the collection size.
        ArrayList uris = new ArrayList(CollectionUtils.sizeOrDefault(files));
        for (AudioFile audioFile : (Iterable<AudioFile>) files) {
          uris.add(CoreUtils.toUri(audioFile.file));
        }
        Intent intent = IntentFactory.getSmartAudioIntent(new ArrayList(uris));
        startActivity(intent);
      } catch (Throwable e) {
        Logger.report();
        Toaster.showText(e.getLocalizedMessage());
      }
    } else if (data.state == PlayState.ERROR) {
      if (loadingDialog != null) {
        loadingDialog.dismiss();
      }

      String message = data.errorMessage;

      Toaster.showText(message != null ? message : getResources().getString(R.string.vv_something_went_wrong));
    }
  }

  public final void updatePlayButton(PlayState state) {
    int text;
    // Label rules: LOADING or START shows stop; otherwise a non-empty input shows play and an
    // empty or null one offers loading from the clipboard. Example: state DONE with input "abc"
    // gives play.
    if (state == PlayState.LOADING || state == PlayState.START) {
      text = R.string.stop;
    } else if (((AppCompatEditText) binding.textInput).getText() != null && ((AppCompatEditText) binding.textInput).getText()
        .length() != 0) {
      text = R.string.play;
    } else {
      text = R.string.load_text_from_pasteboard;
    }
    ((MaterialTextView) binding.play_btn).setText(text);

    // ERROR also shows a toast, on top of the label chosen above.
    if (state == PlayState.ERROR) {
      Toaster.showError(R.string.vv_something_went_wrong);
    }
  }

  @Override
  public final void onSpeechStateChanged(SpeechBatch data) {
    updatePlayButton(data.state);

    // The counter increments only on DONE, so the third completion shows an ad. Resetting to
    // Integer.MIN_VALUE means about 2^31 more completions would be needed before the check passes
    // again.
    if (data.state == PlayState.DONE && ++playCount >= 3) {
      showAdThenNavigate();

      playCount = Integer.MIN_VALUE;
    }
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
    // Inflates without attaching, leaving that to the caller.
    View view = inflater.inflate(R.layout.main_fragment, container, false);
    // Tracks the id of the first required child that is missing.
    int missingId = R.id.action_layout;
    // Each lookup sets missingId before checking, so a failure reports the first absent view; e.g.
    // with play_btn absent the message names play_btn. action_layout and scroll_view are only
    // checked for presence, not kept in the binding.
    if ((ConstraintLayout) ViewFinder.findChildViewById(view, R.id.action_layout) != null) {
      missingId = R.id.clear_btn;
      MaterialTextView clearBtn = (MaterialTextView) ViewFinder.findChildViewById(view, R.id.clear_btn);
      if (clearBtn != null) {
        missingId = R.id.edit_text;
        TextView editText = (AppCompatEditText) ViewFinder.findChildViewById(view, R.id.edit_text);
        if (editText != null) {
          missingId = R.id.play_btn;
          MaterialTextView playBtn = (MaterialTextView) ViewFinder.findChildViewById(view, R.id.play_btn);
          if (playBtn != null) {
            missingId = R.id.save_btn;
            MaterialTextView saveBtn = (MaterialTextView) ViewFinder.findChildViewById(view, R.id.save_btn);
            if (saveBtn != null) {
              missingId = R.id.scroll_view;
              if ((ScrollView) ViewFinder.findChildViewById(view, R.id.scroll_view) != null) {
                missingId = R.id.share_btn;
                MaterialTextView shareBtn = (MaterialTextView) ViewFinder.findChildViewById(view, R.id.share_btn);
                if (shareBtn != null) {
                  binding = new ReadAloudBinding((ConstraintLayout) view, clearBtn, editText, playBtn, saveBtn, shareBtn);
                  editText.addTextChangedListener(new EditTextWatcher(0, this));

                  View playButton = (MaterialTextView) binding.play_btn;
                  // Each button gets its own ClickTimer, so timing on one button does not affect
                  // the others; the last listener argument distinguishes play, save, share and
                  // clear.
                  ClickTimer playClicks = new ClickTimer();
                  playButton.setOnClickListener(new TtsButtonListener(playClicks, this, 0));

                  View saveButton = (MaterialTextView) binding.save_btn;
                  ClickTimer saveClicks = new ClickTimer();
                  saveButton.setOnClickListener(new TtsButtonListener(saveClicks, this, 1));

                  View shareButton = (MaterialTextView) binding.share_btn;
                  ClickTimer shareClicks = new ClickTimer();
                  shareButton.setOnClickListener(new TtsButtonListener(shareClicks, this, 2));

                  View clearButton = (MaterialTextView) binding.clear_btn;
                  ClickTimer clearClicks = new ClickTimer();
                  clearButton.setOnClickListener(new TtsButtonListener(clearClicks, this, 3));

                  // When the flag is on, TimerAction runs once after 2 seconds on the main-thread
                  // scheduler, and the subscription is disposed if the fragment reaches ON_DESTROY
                  // first.
                  if (FeatureFlags.timeoutEnabled) {
                    // One-shot timer bound to the fragment's lifecycle until ON_DESTROY.
                    TimeUnit unit = TimeUnit.SECONDS;
                    WorkScheduler scheduler = MainThreadSchedulers.main();
                    Objects.requireNonNull(unit, "unit is null");
                    TimeUnit unit1 = TimeUnit.SECONDS;
                    ObservableWrapper converter = Observables.autoDispose(
                        LifecycleScopes.from(this, LifecycleEvent.ON_DESTROY));
                    TimerAction callback = new TimerAction(1, this);
                    ScopeSource scope = (ScopeSource) converter.scope;
                    // NullPointerException passes through unchanged; any other throwable is
                    // rethrown if fatal, otherwise reported to the global error hook and rethrown
                    // as a NullPointerException carrying the original as its cause.
                    try {
                      ScopedObserver observer = new AutoDisposingObserver(scope, callback);
                      try {
                        TimeoutTask emitter = new TimeoutTask(0, observer);
                        observer.onSubscribe(emitter);
                        // Stores the scheduled task in the emitter, so disposing the observer also
                        // cancels the pending run.
                        DisposableRefs.replace(emitter, scheduler.scheduleDirect(emitter, 2L, TimeUnit.SECONDS));
                      } catch (NullPointerException e) {
                        throw e;
                      } catch (Throwable e) {
                        FatalErrors.throwIfFatal(e);
                        ErrorHooks.onError(e);
                        NullPointerException npe = new NullPointerException(
                            "Actually not, but can't pass out an exception otherwise...");
                        npe.initCause(e);
                        throw npe;
                      }
                    } catch (NullPointerException e) {
                      throw e;
                    } catch (Throwable e) {
                      FatalErrors.throwIfFatal(e);
                      ErrorHooks.onError(e);
                      NullPointerException npe = new NullPointerException(
                          "Actually not, but can't pass out an exception otherwise...");
                      npe.initCause(e);
                      throw npe;
                    }
                  }
                  ConstraintLayout root = binding.root;
                  return root;
                }
              }
            }
          }
        }
      }
    }
    // Reached only when a lookup above failed; the resource name identifies the absent view in the
    // crash.
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  /**
   * Tries two ad sources in an order set by the remote config: with config enabled and priority
   * set, adAB goes first and adController is the fallback; otherwise, including a null config,
   * adController goes first and adAB is shown when it is null or its show returns false.
   */
  public final void showAdThenNavigate() {
    FragmentActivity activity = requireActivity();

    AdAB adAB = AdHolder.adAB;
    Ab config = (Ab) adAB.config;

    if (config != null && config.enabled && config.isPriorityShow) {
      if (!adAB.show(activity)) {
        AdController adController = this.adController;
        if (adController != null) {
          adController.show();
        }
      }
    } else {
      AdController adController = this.adController;
      if (adController == null || !adController.show()) {
        adAB.show(activity);
      }
    }
  }

  /**
   * Asks before interrupting playback; OK hands the pending action and texts to
   * StopPromptListener, while cancel only closes the dialog.
   */
  public final void showStopPrompt(String source, String text, SaveMode action) {
    AlertBuilder builder = new AlertBuilder(requireContext());
    builder.setMessage(R.string.stop_play_prompt);
    builder.setNegativeButton(android.R.string.cancel);
    builder.setPositiveButton(android.R.string.ok, new StopPromptListener(action, this, source, text));
    builder.show();
  }
}
