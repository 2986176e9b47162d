/*
 * Shows a web page in an embedded WebView and lets the user hear its visible text or turn it into
 * audio files, which can then be shared. runAction checks the page and speech engine state, stores
 * the requested SaveMode in pendingAction and asks the WebView for the page text. The text arrives
 * asynchronously in onReceiveValue, which hands it to the shared TtsManager singleton according to
 * pendingAction. The activity adds itself to that manager's listeners in onCreate and removes
 * itself in onDestroy. Progress returns through the three state callbacks, which relabel the play
 * button, close the loading dialog and report results.
 */
package com.welsavex.tts.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.microsoft.appcenter.analytics.Analytics;
import com.welsavex.base.ActionClickListener;
import com.welsavex.base.AlertBuilder;
import com.welsavex.base.AlertParams;
import com.welsavex.base.AudioFile;
import com.welsavex.base.AudioFileTask;
import com.welsavex.base.AutoDisposingObserver;
import com.welsavex.base.BaseActivity;
import com.welsavex.base.ClickHandler;
import com.welsavex.base.ClickTimer;
import com.welsavex.base.ClickWrapper;
import com.welsavex.base.CollectionUtils;
import com.welsavex.base.ConstraintParams;
import com.welsavex.base.CoreUtils;
import com.welsavex.base.DataListener;
import com.welsavex.base.ResultDialogListener;
import com.welsavex.base.DialogClickListener;
import com.welsavex.base.DisposableRefs;
import com.welsavex.base.ErrorHooks;
import com.welsavex.base.FatalErrors;
import com.welsavex.base.FeatureFlags;
import com.welsavex.base.AdController;
import com.welsavex.base.IntentFactory;
import com.welsavex.base.LifecycleEvent;
import com.welsavex.base.LifecycleScopes;
import com.welsavex.base.LoadingDialog;
import com.welsavex.base.Logger;
import com.welsavex.base.MessageListener;
import com.welsavex.base.ObservableWrapper;
import com.welsavex.base.Observables;
import com.welsavex.base.PlayState;
import com.welsavex.base.SaveMode;
import com.welsavex.base.Runner;
import com.welsavex.base.SchedulerProvider;
import com.welsavex.base.ScopeSource;
import com.welsavex.base.ScopedObserver;
import com.welsavex.base.SpeechBatch;
import com.welsavex.base.StringUtils;
import androidx.appcompat.app.ActionBar;
import com.welsavex.base.TextToSpeechManager;
import com.welsavex.base.TimeoutTask;
import com.welsavex.base.TimerAction;
import com.welsavex.base.Toaster;
import com.welsavex.base.ToolbarAction;
import com.welsavex.base.TtsManager;
import com.welsavex.base.WebClient;
import com.welsavex.base.WorkScheduler;
import com.welsavex.tts.texttospeech.readaloud.R;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlin.NoWhenBranchMatchedException;

public final class WebActivity extends BaseActivity implements DataListener,
        MessageListener, ValueCallback<String> {
    public static final int FLAG_NONE = 0;
    public Toolbar toolbar;
    public ConstraintLayout containerLayout;
    public WebView webView;
    public ProgressBar progressBar;
    public Button playBtn;
    public LoadingDialog dialog;
    public AdController holder;
    /**
     * URL taken from the "DATA" extra; it is kept in the saved state so a recreated activity still
     * knows it.
     */
    public String data;
    /**
     * Must be true before runAction starts any evaluation; until then the user only gets a loading
     * message.
     */
    public boolean pageLoaded;
    /**
     * True while a text request to the WebView is pending; it blocks a second request until
     * onReceiveValue clears it.
     */
    public boolean isEvaluating;
    /**
     * What onReceiveValue should do with the page text; runAction sets it just before each
     * evaluation.
     */
    public SaveMode pendingAction;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.web_activity);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }

        toolbar.setNavigationOnClickListener(new ClickHandler(0, this));
        toolbar.post(new Runner(15, this));
        toolbar.setOnClickListener(new ClickWrapper(new ToolbarAction(this)));

        containerLayout = findViewById(R.id.container_layout);
        progressBar = findViewById(R.id.progress_bar);

        toolbar.setNavigationIcon(R.drawable.vv_ic_web_view_close);
        // The navigation listener set here replaces the one set a few lines earlier, and the
        // navigation icon becomes the close icon.
        toolbar.setNavigationOnClickListener(new ClickHandler(5, this));

        Button saveBtn = findViewById(R.id.save_btn);
        saveBtn.setOnClickListener(new ActionClickListener(new ClickTimer(), this, 0));
        Button shareBtn = findViewById(R.id.share_btn);
        shareBtn.setOnClickListener(new ActionClickListener(new ClickTimer(), this, 1));
        playBtn = findViewById(R.id.play_btn);
        playBtn.setOnClickListener(new ActionClickListener(new ClickTimer(), this, 2));

        BaseActivity.setupLayout(this, toolbar, containerLayout, 4);

        // Must run before any WebView is created in the process, so it comes before the web view
        // is built below.
        WebView.enableSlowWholeDocumentDraw();

        // Height 0 with both a top and a bottom constraint lets the web view stretch from below
        // the app bar down to the bottom of the action layout.
        final ConstraintParams params = new ConstraintParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
        params.topToBottom = R.id.app_bar_layout;
        params.bottomToBottom = R.id.action_layout;
        // The web view is created from the application context rather than the activity.
        webView = new WebView(getApplicationContext());
        webView.setId(R.id.web_view);
        webView.setHorizontalScrollBarEnabled(true);
        webView.setVerticalScrollBarEnabled(true);
        // The web view goes right below the progress bar so the bar stays on top
        final int index = containerLayout.indexOfChild(progressBar) - 1;
        containerLayout.addView(webView, index, params);
        webView.setWebViewClient(new WebClient(0, this));

        WebView.setWebContentsDebuggingEnabled(false);

        final WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        // A null bundle means a fresh start, so the URL comes from the intent. On recreation,
        // restoreState brings back the page and its back history instead of loading the URL again.
        if (savedInstanceState == null) {
            data = getIntent().getStringExtra("DATA");
            if (data != null) {
                webView.loadUrl(data);
            }
        } else {
            data = savedInstanceState.getString("DATA");
            webView.restoreState(savedInstanceState);
        }

        // Speech may still be running from earlier, so the button label starts in step with the
        // manager.
        if (TtsManager.getInstance().isBusy()) {
            updatePlayState(PlayState.START);
        } else {
            updatePlayState(PlayState.IDLE);
        }

        final TextToSpeechManager manager = TtsManager.getInstance();
        // Registering on the singleton means the manager keeps a reference to this activity, and
        // onDestroy must remove it.
        manager.listeners.add(this);

        if (FeatureFlags.timeoutEnabled) {
            // Runs the timer action after two seconds, disposed together with the activity
            final TimeUnit unit = TimeUnit.SECONDS;
            final WorkScheduler scheduler = SchedulerProvider.defaultScheduler();
            Objects.requireNonNull(unit, "unit is null");
            final ObservableWrapper wrapper = Observables.autoDispose(
                    LifecycleScopes.from(this, LifecycleEvent.ON_DESTROY));
            final TimerAction action = new TimerAction(2, this);
            final ScopeSource scope = (ScopeSource) wrapper.scope;
            try {
                // The observer is tied to the ON_DESTROY scope through the autoDispose wrapper, so
                // the delayed action should not outlive the activity.
                final ScopedObserver observer = new AutoDisposingObserver(scope, action);
                try {
                    final TimeoutTask task = new TimeoutTask(0, observer);
                    // The task is passed to onSubscribe before it is scheduled so the observer
                    // holds a disposable handle from the start. replace then stores the
                    // scheduler's handle in the task.
                    observer.onSubscribe(task);
                    DisposableRefs.replace(task, scheduler.scheduleDirect(task, 2L, unit));
                } catch (final NullPointerException e) {
                    throw e;
                } catch (final Throwable e) {
                    FatalErrors.throwIfFatal(e);
                    ErrorHooks.onError(e);
                    final NullPointerException npe =
                            new NullPointerException("Actually not, but can't pass out an exception otherwise...");
                    npe.initCause(e);
                    throw npe;
                }
            } catch (final NullPointerException e) {
                throw e;
            } catch (final Throwable e) {
                FatalErrors.throwIfFatal(e);
                ErrorHooks.onError(e);
                final NullPointerException npe =
                        new NullPointerException("Actually not, but can't pass out an exception otherwise...");
                npe.initCause(e);
                throw npe;
            }
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.web, menu);

        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == R.id.action_refresh) {
            webView.reload();

            Analytics.trackEvent("reload_url");

            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);

        // A new intent without the extra sets data to null but leaves the current page showing.
        data = intent.getStringExtra("DATA");
        if (data != null) {
            webView.loadUrl(data);
        }
    }

    @Override
    public final void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);

        // Only the URL and the web view state are saved; pendingAction and the evaluation flag are
        // not.
        outState.putString("DATA", data);

        webView.saveState(outState);
    }

    @Override
    public final void onPause() {
        super.onPause();

        webView.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();

        webView.onResume();
    }

    @Override
    public final void onBackPressed() {
        // Back first walks the web history. Only when there is none does it stop speech and leave
        // the activity.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            TtsManager.getInstance().stop();

            super.onBackPressed();
        }
    }

    @Override
    public final void onDestroy() {
        // The web view is detached and emptied before destroy. Loading a blank page stops the
        // current content, and the plain WebViewClient drops the client that was built with this
        // activity.
        containerLayout.removeAllViews();

        webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
        webView.clearHistory();
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(null);
        webView.removeAllViews();
        webView.destroy();

        // Without this removal the singleton manager would keep calling back into a destroyed
        // activity.
        TtsManager.getInstance().listeners.remove(this);

        super.onDestroy();
    }

    @Override
    public final void onReceiveValue(final String value) {
        // The flag is cleared before any check so that an empty result or an error still lets the
        // next request through.
        isEvaluating = false;

        // evaluateJavascript returns its result JSON-encoded, so line breaks arrive as the two
        // characters backslash and n. Each such pair becomes a period. For example, page text
        // "Title" and "Body" on two lines gives "Title.Body" inside the encoded string.
        final String data = value != null ? StringUtils.replace(StringUtils.trim(value).toString(), "\\n", ".") : null;
        if (data != null && data.length() != 0) {
            // With no pendingAction the text is dropped without any message.
            if (pendingAction != null) {
                switch (pendingAction) {
                    case SPEAK: {
                        final TextToSpeechManager manager = TtsManager.getInstance();
                        if (!manager.initialized) {
                            Toaster.showError(R.string.init_failed);
                            break;
                        }

                        // SPEAK works as a toggle. If the engine became busy while the text was
                        // being fetched, this call stops it instead of speaking.
                        if (manager.isBusy()) {
                            manager.stop();
                            updatePlayState(PlayState.IDLE);
                        } else if (manager.speak(data)) {
                            updatePlayState(PlayState.LOADING);
                        } else {
                            updatePlayState(PlayState.ERROR);
                        }
                        break;
                    }
                    case SAVE_FILE: {
                        final TextToSpeechManager manager = TtsManager.getInstance();
                        // Saving is skipped without any message while the engine is busy. The
                        // share case below has no such check.
                        if (!manager.isBusy()) {
                            if (manager.synthesizeFileInBatches(data, SaveMode.SAVE_FILE)) {
                                // The dialog stays open until onFileSaveStateChanged or
                                // onShareStateChanged reports DONE or ERROR.
                                dialog = new LoadingDialog(this);
                                dialog.show();
                            } else {
                                Toaster.showMessage(R.string.vv_something_went_wrong);
                            }
                        }
                        break;
                    }
                    case SAVE_FILE_AND_SHARE: {
                        final TextToSpeechManager manager = TtsManager.getInstance();
                        if (manager.synthesizeFileInBatches(data, SaveMode.SAVE_FILE_AND_SHARE)) {
                            dialog = new LoadingDialog(this);
                            dialog.show();
                        } else {
                            Toaster.showMessage(R.string.vv_something_went_wrong);
                        }
                        break;
                    }
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            }
        } else {
            Toaster.showError(R.string.the_data_is_empty);
        }
    }

    /**
     * The guards run in this order: page loaded, no evaluation in flight, engine initialized,
     * engine idle. The first one that fails shows its message and ends the call.
     */
    public static void runAction(final WebActivity activity, final SaveMode action) {
        if (!activity.pageLoaded) {
            Toaster.showMessage(R.string.loading_web);
            return;
        }

        if (activity.isEvaluating) {
            Toaster.showMessage(R.string.vv_please_wait);
            return;
        }

        if (!TtsManager.getInstance().initialized) {
            Toaster.showError(R.string.init_failed);
            return;
        }

        // While the engine is busy, SPEAK just stops playback. Saving or sharing instead asks the
        // user to confirm stopping, and the dialog listener is given the same action.
        if (TtsManager.getInstance().isBusy()) {
            if (action == SaveMode.SPEAK) {
                TtsManager.getInstance().stop();

                activity.updatePlayState(PlayState.IDLE);
            } else {
                final AlertBuilder builder = new AlertBuilder(activity);
                builder.setMessage(R.string.stop_play_prompt);
                builder.setNegativeButton(android.R.string.cancel);
                builder.setPositiveButton(android.R.string.ok, new DialogClickListener(activity, 2, action));
                builder.show();
            }
            return;
        }

        // Both fields must be set before the call because the result comes back later in
        // onReceiveValue, which reads them.
        activity.pendingAction = action;
        activity.isEvaluating = true;
        // Returns the innerText of the root html element, which is the page's rendered text
        // without markup.
        final String script = "(function() { return document.getElementsByTagName('html')[0].innerText; })();";
        activity.webView.evaluateJavascript(script, activity);
    }

    public final void updatePlayState(final PlayState state) {
        // LOADING and START show "stop" because pressing the button then stops speech. Every other
        // state shows "play".
        playBtn.setText(state == PlayState.LOADING || state == PlayState.START ? R.string.stop : R.string.play);

        if (state == PlayState.ERROR) {
            Toaster.showError(R.string.vv_something_went_wrong);
        }
    }

    @Override
    public final void onFileSaveStateChanged(final AudioFileTask data) {
        data.toString();
        Logger.debug(new Object[0]);

        // Only DONE and ERROR are handled. Other states leave the loading dialog open.
        if (data.state == PlayState.DONE) {
            // The dialog is null if no save has started in this activity, so it is checked before
            // dismissing.
            if (dialog != null) {
                dialog.dismiss();
            }

            final AlertBuilder builder = new AlertBuilder(this);
            final AlertParams params = builder.params;
            params.message = data.getMessage();
            builder.setNegativeButton(android.R.string.ok);
            // Shows the task's message in an alert, and the dismiss listener runs once the user
            // closes it.
            params.onDismissListener = new ResultDialogListener(1, this);
            builder.show();
        } else if (data.state == PlayState.ERROR) {
            if (dialog != null) {
                dialog.dismiss();
            }

            // Uses the task's own error text, or the generic message when there is none.
            final String message = data.errorMessage != null ? data.errorMessage
                    : getString(R.string.vv_something_went_wrong);
            Toaster.showText(message);
        }
    }

    @Override
    public final void onShareStateChanged(final AudioFileTask data) {
        data.toString();
        Logger.debug(new Object[0]);

        if (data.state == PlayState.DONE) {
            if (dialog != null) {
                dialog.dismiss();
            }

            try {
                final Iterable files = data.files;
                // Each saved file is turned into a Uri, and the whole list goes into one intent.
                // With three files, the list holds three Uris.
                final ArrayList list = new ArrayList<>(CollectionUtils.sizeOrDefault(files));
                for (final AudioFile file : (Iterable<AudioFile>) files) {
                    list.add(CoreUtils.toUri(file.file));
                }

                final Intent intent = IntentFactory.getSmartAudioIntent(new ArrayList<>(list));
                startActivity(intent);
            } catch (final Throwable throwable) {
                Logger.report();

                final String message = throwable.getLocalizedMessage();
                Toaster.showText(message);
            }
        } else if (data.state == PlayState.ERROR) {
            if (dialog != null) {
                dialog.dismiss();
            }

            final String message = data.errorMessage != null ? data.errorMessage
                    : getString(R.string.vv_something_went_wrong);
            Toaster.showText(message);
        }
    }

    @Override
    public final void onSpeechStateChanged(final SpeechBatch data) {
        // Speech progress only relabels the button. An ERROR state here also shows the generic
        // error message.
        updatePlayState(data.state);
    }
}
