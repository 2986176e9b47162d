/*
 * Shows saved history entries in a list, hides the list's empty view and delete-all button
 * depending on whether entries exist, and keeps that list fed from a database query and two
 * app-wide event streams. onCreateView runs first: it inflates the layout, builds the binding and
 * wires the shared items list into a MultiTypeAdapter. onViewCreated then subscribes to the query
 * stream and both event streams, passing this fragment to each consumer. All three subscriptions
 * are tied to the fragment's ON_DESTROY event. updateEmptyState reads the same items list and
 * depends on the binding that onCreateView set.
 */
package com.welsavex.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.MultiTypeAdapter;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.welsavex.tts.db.AppDatabase;
import com.welsavex.tts.texttospeech.readaloud.R;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

@SuppressLint("NotifyDataSetChanged")
public final class HistoryFragment extends BaseFragment {
    /**
     * Null until onCreateView builds it; every read checks for null and throws the
     * uninitialized-property exception instead of proceeding.
     */
    public LayoutBinding binding;
    public MultiTypeAdapter adapter;
    /**
     * The same list instance is handed to the adapter at construction, so what the RecyclerView
     * renders is whatever this list holds; updateEmptyState decides visibility from its emptiness.
     */
    public final ArrayList items = new ArrayList();
    /**
     * Null until the no-data ViewStub is first inflated; a ViewStub can be inflated only once, so
     * later calls toggle this stored view's visibility instead.
     */
    public View emptyView;

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The query runs on the io scheduler so the database is read off the main thread.
        AsyncStream stream = RoomStreams.createFlowable(AppDatabase.getInstance().getItemDao().database, true, false, new HistoryQuery(0)).subscribeOn(BackgroundSchedulers.io);
        WorkScheduler mainThread = MainThreadSchedulers.main();
        LifecycleEvent event = LifecycleEvent.ON_DESTROY;
        // Ends the subscription when this fragment reaches ON_DESTROY, so no consumer runs against
        // a destroyed fragment.
        ObservableWrapper disposer = Observables.autoDispose(LifecycleScopes.from(this, event));
        FragmentConsumer consumer = new FragmentConsumer(1, this);
        ScopeSource scope = (ScopeSource) disposer.scope;
        try {
            ScopedSubscriber subscriber = new ScopedSubscriber(scope, consumer);
            try {
                // The observe-on wrapper hands each emission to the consumer on the main thread,
                // where touching views is allowed.
                stream.subscribeActual(new ObserveOnSubscriber(subscriber, mainThread));
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                FatalErrors.throwIfFatal(e);
                NullPointerException npe = new NullPointerException("subscribeActual failed");
                npe.initCause(e);
                throw npe;
            }
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            FatalErrors.throwIfFatal(e);
            NullPointerException npe = new NullPointerException("subscribeActual failed");
            npe.initCause(e);
            throw npe;
        }
        // A kotlin Lazy: the first getValue creates the AppEvents object and later calls return
        // that same object, so both event sources come from one instance.
        Object eventsHolder = AppEvents.instance;
        EventSource primaryEvents = ((AppEvents) ((Lazy) eventsHolder).getValue()).primaryEvents;
        ObservableWrapper primaryDisposer = Observables.autoDispose(LifecycleScopes.from(this, event));
        // The second argument, 0 here and 1 for the secondary stream, is what tells the two
        // consumers apart.
        HistoryEventConsumer primaryConsumer = new HistoryEventConsumer(this, 0);
        ScopeSource primaryScope = (ScopeSource) primaryDisposer.scope;
        try {
            primaryEvents.subscribeWith(new ScopedEventSubscriber(primaryScope, primaryConsumer));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            FatalErrors.throwIfFatal(e);
            // Unlike the query subscription, event-stream failures are also passed to
            // ErrorHooks.onError before being wrapped.
            ErrorHooks.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
        EventSource secondaryEvents = ((AppEvents) ((Lazy) eventsHolder).getValue()).secondaryEvents;
        ObservableWrapper secondaryDisposer = Observables.autoDispose(LifecycleScopes.from(this, event));
        HistoryEventConsumer secondaryConsumer = new HistoryEventConsumer(this, 1);
        ScopeSource secondaryScope = (ScopeSource) secondaryDisposer.scope;
        try {
            secondaryEvents.subscribeWith(new ScopedEventSubscriber(secondaryScope, secondaryConsumer));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            FatalErrors.throwIfFatal(e);
            ErrorHooks.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
    }

    /**
     * Requires createView to have set binding, otherwise throwUninitialized is called.
     */
    public final void updateEmptyState() {
        // Empty list: show the empty view (inflating the stub on first use) and hide the
        // delete-all button. Otherwise hide the empty view if it exists and show the button.
        if (this.items.isEmpty()) {
            View view = this.emptyView;
            if (view != null) {
                view.setVisibility(View.VISIBLE);
            } else {
                LayoutBinding bind = this.binding;
                if (bind != null) {
                    this.emptyView = ((ViewStub) bind.stub).inflate();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            LayoutBinding bind2 = this.binding;
            if (bind2 != null) {
                ((FloatingActionButton) bind2.button).setVisibility(View.GONE);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        // Still null if the list was never empty while shown; then there is nothing to hide.
        View view2 = this.emptyView;
        if (view2 != null) {
            view2.setVisibility(View.GONE);
        }
        LayoutBinding bind3 = this.binding;
        if (bind3 != null) {
            ((FloatingActionButton) bind3.button).setVisibility(View.VISIBLE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Not attached to the container here; the container only supplies layout parameters.
        View inflate = layoutInflater.inflate(R.layout.history_fragment, viewGroup, false);
        // i always holds the ID being looked up, so a failed lookup reports the right view name
        // below.
        int i = R.id.delete_all_history_btn;
        FloatingActionButton floatingActionButton = (FloatingActionButton) ViewFinder.findChildViewById(inflate, R.id.delete_all_history_btn);
        if (floatingActionButton != null) {
            i = R.id.no_data_view_stub;
            ViewStub viewStub = (ViewStub) ViewFinder.findChildViewById(inflate, R.id.no_data_view_stub);
            if (viewStub != null) {
                i = R.id.progress_bar;
                ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(inflate, R.id.progress_bar);
                if (progressBar != null) {
                    i = R.id.recycler_view;
                    RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(inflate, R.id.recycler_view);
                    if (recyclerView != null) {
                        this.binding = new LayoutBinding((ConstraintLayout) inflate, floatingActionButton, viewStub, progressBar, recyclerView, 2);
                        Context context = requireContext();
                        // Wraps the shared items list directly rather than a copy.
                        this.adapter = new MultiTypeAdapter(this.items);
                        AboutItemAdapter aboutItemAdapter = new AboutItemAdapter(2, this);
                        this.adapter.register(HistoryEntry.class, aboutItemAdapter);
                        LayoutBinding bind = this.binding;
                        if (bind == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        RecyclerView recyclerView2 = (RecyclerView) bind.list;
                        recyclerView2.setLayoutManager(new LinearLayoutManager(context));
                        recyclerView2.addItemDecoration(new DividerDecoration(context));
                        LayoutBinding bind2 = this.binding;
                        if (bind2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        RecyclerView recyclerView3 = (RecyclerView) bind2.list;
                        MultiTypeAdapter typedAdapter = this.adapter;
                        if (typedAdapter != null) {
                            recyclerView3.setAdapter(typedAdapter);
                            LayoutBinding bind3 = this.binding;
                            if (bind3 != null) {
                                ClickTimer clickTimer = new ClickTimer();
                                ((FloatingActionButton) bind3.button).setOnClickListener(new HistoryClickListener(clickTimer, this, 0));
                                LayoutBinding bind4 = this.binding;
                                if (bind4 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                ConstraintLayout constraintLayout = (ConstraintLayout) bind4.root;
                                Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
                                return constraintLayout;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                }
            }
        }
        // Reached only when one of the four lookups returns null; e.g. a missing progress bar
        // gives the resource name of R.id.progress_bar.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
