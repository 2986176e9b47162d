/*
 * Handles clicks for the buttons of a read-aloud screen, with the action code choosing the
 * behaviour: 0 speaks or stops the typed text, 1 saves it, 2 saves and shares it, and any other
 * value clears the input. Every branch first applies a 500 ms debounce kept in the ClickTimer,
 * logs an analytics event, and then reads the fragment's text field through its binding. The text
 * is trimmed and its newlines become periods for the speech engine, while the trimmed text without
 * that change is kept for history and saving. Speaking, saving and sharing all require TtsManager
 * to be initialized first.
 */
package com.welsavex.base;

import android.text.Editable;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.microsoft.appcenter.analytics.Analytics;
import com.welsavex.tts.db.AppDatabase;
import com.welsavex.tts.texttospeech.readaloud.R;

import kotlin.jvm.internal.Intrinsics;

public final class TtsButtonListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; 0, 1 and 2 are specific actions, and every other value falls
     * through to clearing the text.
     */
    public final int action;
    /**
     * Holds the time of the last accepted click; listeners built with the same ClickTimer share
     * one debounce window.
     */
    public final ClickTimer clickTimer;
    public final ReadAloudFragment fragment;

    public TtsButtonListener(ClickTimer clickTimer, ReadAloudFragment fragment, int action) {
        this.action = action;
        this.clickTimer = clickTimer;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        int action = this.action;
        ReadAloudFragment fragment = this.fragment;
        ClickTimer ref = this.clickTimer;
        // Stays null and is the comparison value when no last history entry exists, so text spoken
        // with no prior entry is always recorded.
        String noText = null;
        switch (action) {
            case 0: {
                // Read once and reused to stamp lastClickTime after the branch finishes.
                long time = System.currentTimeMillis();
                // Ignore clicks that follow the previous one within 500 ms
                if (time - ref.lastClickTime > 500L) {
                    Object locator = ServiceLocator.instance.value;
                    Analytics.trackEvent("speak");
                    Object config = SpeechConfig.instance;
                    // Without an initialized engine, the only effects are the error toast and the
                    // debounce stamp.
                    if (!TtsManager.getInstance().initialized) {
                        Toaster.showError(R.string.init_failed);
                    } else if (TtsManager.getInstance().isBusy()) {
                        TtsManager.getInstance().stop();
                        fragment.updatePlayButton(PlayState.IDLE);
                    } else {
                        ReadAloudBinding binding = fragment.binding;
                        if (binding == null) {
                            // The Kotlin intrinsic throws for an unset lateinit binding; the throw
                            // null after it is never reached and only ends the branch for the
                            // compiler.
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Editable text = ((AppCompatEditText) binding.textInput).getText();
                        CharSequence trimmed;
                        String rawText;
                        // A null Editable or a null trim result leaves rawText null, which leads
                        // to the clipboard fallback just as empty text does.
                        if (text != null && (trimmed = StringUtils.trim(text)) != null) {
                            rawText = trimmed.toString();
                        } else {
                            rawText = null;
                        }
                        String playText;
                        if (rawText != null) {
                            // Only the spoken copy has line breaks turned into periods, so history
                            // and saved text keep the line breaks the user typed.
                            playText = StringUtils.replace(rawText, "\n", ".");
                        } else {
                            playText = null;
                        }
                        if (playText != null && playText.length() != 0) {
                            // speak reports whether the request was accepted; acceptance shows the
                            // loading state and rejection shows the error state.
                            if (TtsManager.getInstance().speak(playText)) {
                                fragment.updatePlayButton(PlayState.LOADING);
                                // rawText cannot be null here, because playText was derived from
                                // it and is non-empty.
                                Intrinsics.checkNotNullParameter(rawText, "text");
                                HistoryEntry lastEntry = AppState.lastEntry;
                                // Skips saving when the text equals the last history entry's text,
                                // so playing the same text again does not add another entry.
                                if (!Intrinsics.areEqual(lastEntry != null ? lastEntry.text : noText, rawText)) {
                                    HistoryEntry entry = new HistoryEntry(0L, rawText, 0, System.currentTimeMillis());
                                    // The insert is subscribed on BackgroundSchedulers.io, and
                                    // SaveCallback receives the new entry, which is stamped with
                                    // the current time.
                                    AppDatabase.getInstance().getItemDao().insert(entry).subscribeOn(BackgroundSchedulers.io).subscribe(new SaveCallback(entry, 1));
                                }
                            } else {
                                fragment.updatePlayButton(PlayState.ERROR);
                            }
                        } else {
                            // Nothing typed: fall back to the clipboard contents
                            CharSequence clipboardText = AppContext.getClipboardText();
                            // Only the speak branch falls back to the clipboard; the save and
                            // share branches prompt for text instead.
                            if (clipboardText != null && clipboardText.length() != 0) {
                                ReadAloudBinding currentBinding = fragment.binding;
                                if (currentBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                ((AppCompatEditText) currentBinding.textInput).setText(clipboardText);
                                ReadAloudBinding postBinding = fragment.binding;
                                if (postBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                ((AppCompatEditText) postBinding.textInput).post(new Runner(7, fragment));
                            } else {
                                ReadAloudBinding currentBinding = fragment.binding;
                                if (currentBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                ((AppCompatEditText) currentBinding.textInput).requestFocus();
                                Toaster.showError(R.string.vv_clipboard_is_empty);
                            }
                        }
                    }
                    int guard = ClickGuard.state;
                    // Only accepted clicks move this stamp, including those that ended in an error
                    // toast. With a stamp of 1000, a click at 1400 is ignored because 400 is not
                    // above 500, while one at 1501 runs and becomes the new stamp. A gap of
                    // exactly 500 ms is also ignored.
                    ref.lastClickTime = time;
                }
                return;
            }
            case 1: {
                long time = System.currentTimeMillis();
                if (time - ref.lastClickTime > 500L) {
                    Object locator = ServiceLocator.instance.value;
                    Analytics.trackEvent("save_tts");
                    Object config = SpeechConfig.instance;
                    if (!TtsManager.getInstance().initialized) {
                        Toaster.showError(R.string.init_failed);
                    } else {
                        ReadAloudBinding binding = fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Editable text = ((AppCompatEditText) binding.textInput).getText();
                        CharSequence trimmed;
                        String rawText;
                        if (text != null && (trimmed = StringUtils.trim(text)) != null) {
                            rawText = trimmed.toString();
                        } else {
                            rawText = null;
                        }
                        String playText;
                        if (rawText != null) {
                            playText = StringUtils.replace(rawText, "\n", ".");
                        } else {
                            playText = null;
                        }
                        if (playText != null && playText.length() != 0) {
                            // A busy engine opens the fragment's stop prompt with both texts and
                            // SaveMode.SAVE_FILE instead of saving.
                            if (TtsManager.getInstance().isBusy()) {
                                fragment.showStopPrompt(playText, rawText, SaveMode.SAVE_FILE);
                            } else {
                                // Otherwise ThreadHelper receives a SaveAction carrying both
                                // texts, along with the fragment's context.
                                ThreadHelper.run(fragment.requireContext(), new SaveAction(fragment, playText, rawText, 0));
                            }
                        } else {
                            ReadAloudBinding currentBinding = fragment.binding;
                            if (currentBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // Empty text here prompts for input on the field rather than reading
                            // the clipboard.
                            AppContext.promptForText((AppCompatEditText) currentBinding.textInput);
                        }
                    }
                    int guard = ClickGuard.state;
                    ref.lastClickTime = time;
                }
                return;
            }
            case 2: {
                long time = System.currentTimeMillis();
                if (time - ref.lastClickTime > 500L) {
                    Object locator = ServiceLocator.instance.value;
                    Analytics.trackEvent("share_tts");
                    Object config = SpeechConfig.instance;
                    if (!TtsManager.getInstance().initialized) {
                        Toaster.showError(R.string.init_failed);
                    } else {
                        ReadAloudBinding binding = fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Editable text = ((AppCompatEditText) binding.textInput).getText();
                        CharSequence trimmed;
                        String rawText;
                        if (text != null && (trimmed = StringUtils.trim(text)) != null) {
                            rawText = trimmed.toString();
                        } else {
                            rawText = null;
                        }
                        String playText;
                        if (rawText != null) {
                            playText = StringUtils.replace(rawText, "\n", ".");
                        } else {
                            playText = null;
                        }
                        if (playText != null && playText.length() != 0) {
                            if (TtsManager.getInstance().isBusy()) {
                                // Follows the same flow as saving, but the busy path passes
                                // SaveMode.SAVE_FILE_AND_SHARE and the idle path calls
                                // saveAndShareText directly.
                                fragment.showStopPrompt(playText, rawText, SaveMode.SAVE_FILE_AND_SHARE);
                            } else {
                                fragment.saveAndShareText(playText, rawText);
                            }
                        } else {
                            ReadAloudBinding currentBinding = fragment.binding;
                            if (currentBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            AppContext.promptForText((AppCompatEditText) currentBinding.textInput);
                        }
                    }
                    int guard = ClickGuard.state;
                    ref.lastClickTime = time;
                }
                return;
            }
            // Unlike the other branches, clearing does not check whether the engine is
            // initialized.
            default: {
                long time = System.currentTimeMillis();
                if (time - ref.lastClickTime > 500L) {
                    Object locator = ServiceLocator.instance.value;
                    Analytics.trackEvent("clear_text");
                    ReadAloudBinding binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    CharSequence text = ((AppCompatEditText) binding.textInput).getText();
                    // An already empty field is left alone, but the click still counts for the
                    // debounce.
                    if (text != null && text.length() != 0) {
                        // The stop_the_alert preference defaults to false, so until it is set the
                        // field is cleared only after confirmation.
                        if (PrefsProvider.getInstance("").preferences.getBoolean("stop_the_alert", false)) {
                            ReadAloudBinding currentBinding = fragment.binding;
                            if (currentBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ((AppCompatEditText) currentBinding.textInput).setText(null);
                        } else {
                            AlertBuilder builder = new AlertBuilder(fragment.requireContext());
                            AlertParams params = builder.params;
                            params.title = "\u26a0\ufe0f";
                            builder.setMessage(R.string.clear_text_confirm);
                            builder.setNegativeButton(android.R.string.cancel);
                            // OK runs ClickAction with code 0, and the cancel button has no
                            // listener.
                            builder.setPositiveButton(android.R.string.ok, new ClickAction(fragment, 0));
                            ClickAction stopAlertAction = new ClickAction(fragment, 1);
                            // The neutral button is set directly on the params, labelled with
                            // stop_the_alert and wired to ClickAction with code 1.
                            params.neutralText = params.context.getText(R.string.stop_the_alert);
                            params.neutralListener = stopAlertAction;
                            builder.show();
                        }
                    }
                    int guard = ClickGuard.state;
                    ref.lastClickTime = time;
                }
                return;
            }
        }
    }
}
