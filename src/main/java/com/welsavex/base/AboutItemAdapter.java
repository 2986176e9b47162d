/*
 * Binds rows for three list layouts, chosen by the kind passed to the constructor: 0 for
 * contributors, 1 for app recommendations, and any other value for history entries. onCreate
 * inflates the layout and wraps it in a holder. onBind casts that holder and the item back to the
 * matching types and fills the views. getItemId gives recommendations an id from their hash code,
 * and other kinds fall back to the base binder. The host object is cast to AboutActivity only for
 * kinds 0 and 1, so for those kinds it must be that activity.
 */
package com.welsavex.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.drakeet.about.Recommendation;
import com.welsavex.tts.activity.AboutActivity;
import com.welsavex.tts.texttospeech.readaloud.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class AboutItemAdapter extends ItemBinder {
    /**
     * Selects the branch in every switch below: 0, 1, or anything else for the history layout.
     */
    public final int kind;
    /**
     * Cast to AboutActivity in the contributor and recommendation branches, so a different host
     * type fails there with ClassCastException.
     */
    public final Object host;

    public AboutItemAdapter(int kind, Object host) {
        super(10);
        this.kind = kind;
        this.host = host;
    }

    @Override
    public long getItemId(Object obj) {
        switch (this.kind) {
            case 0:
                // Items of this kind are always rejected.
                throw new ClassCastException();
            case 1:
                // The int hash is widened to long, so two recommendations with equal hash codes
                // get the same item id.
                return ((Recommendation) obj).hashCode();
            default:
                return super.getItemId(obj);
        }
    }

    @Override
    public final void onBind(ItemHolder holder, Object obj) {
        switch (this.kind) {
            case 0:
                ContributorHolder contributorHolder = (ContributorHolder) holder;
                // Items of this kind are always rejected.
                throw new ClassCastException();
            case 1:
                RecommendationHolder recommendationHolder = (RecommendationHolder) holder;
                Recommendation recommendation = (Recommendation) obj;
                // The loader is read from the activity on every bind, so a loader set after this
                // adapter is built still applies to rows bound later.
                IconLoader iconLoader = ((AboutActivity) this.host).aboutHelper;
                ImageView imageView = recommendationHolder.icon;
                // The holder keeps a reference to the item it currently shows, and each rebind
                // replaces it.
                recommendationHolder.recommendation = recommendation;
                // Without a loader the icon view is removed from layout rather than left blank,
                // and an error is logged for every row bound this way.
                if (iconLoader != null) {
                    imageView.setVisibility(View.VISIBLE);
                    String iconUrl = recommendation.iconUrl;
                    Context context = imageView.getContext();
                    iconLoader.load(imageView, iconUrl);
                } else {
                    imageView.setVisibility(View.GONE);
                    Log.e("about-page", "You should call AbsAboutActivity.setImageLoader() otherwise the icon will be gone.");
                }
                recommendationHolder.appName.setText(recommendation.appName);
                recommendationHolder.packageName.setText(recommendation.packageName);
                recommendationHolder.description.setText(recommendation.description);
                // The unit is appended with no space, so a download size of 12 shows as "12MB".
                recommendationHolder.size.setText(recommendation.downloadSize + "MB");
                return;
            default:
                HistoryHolder historyHolder = (HistoryHolder) holder;
                HistoryEntry historyEntry = (HistoryEntry) obj;
                // Throws NullPointerException if the bound item is null.
                Intrinsics.checkNotNullParameter(historyEntry, "item");
                MergedBinding binding = historyHolder.binding;
                ((AppCompatTextView) binding.content).setText(historyEntry.text);
                AppCompatTextView timeView = (AppCompatTextView) binding.time;
                String formattedTime = historyEntry.formattedTime;
                // The formatted time is cached on the entry, so formatting runs only on the first
                // bind of each entry and later binds reuse the string.
                if (formattedTime == null) {
                    long time = historyEntry.time;
                    // Formatters are looked up by pattern string; on a miss a new one is created
                    // and stored, so later rows reuse the same instance.
                    Map map = DateFormatCache.FORMATS.get();
                    SimpleDateFormat cachedFormat = (SimpleDateFormat) map.get("yyyy-MM-dd HH:mm:ss");
                    SimpleDateFormat format = cachedFormat;
                    if (cachedFormat == null) {
                        SimpleDateFormat newFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        map.put("yyyy-MM-dd HH:mm:ss", newFormat);
                        format = newFormat;
                    }
                    // The time is taken as epoch milliseconds and printed in the default time zone
                    // with a 24-hour clock and seconds.
                    formattedTime = format.format(new Date(time));
                    historyEntry.formattedTime = formattedTime;
                }
                Intrinsics.checkNotNull(formattedTime);
                timeView.setText(formattedTime);
                ((ConstraintLayout) binding.root).setTag(historyEntry);
                return;
        }
    }

    @Override
    public final ItemHolder onCreate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        switch (this.kind) {
            case 0:
                return new ContributorHolder(layoutInflater.inflate(R.layout.about_page_item_contributor, viewGroup, false), (AboutActivity) this.host);
            case 1:
                return new RecommendationHolder(layoutInflater.inflate(R.layout.about_page_item_recommendation, viewGroup, false), (AboutActivity) this.host);
            default:
                // Each required child is looked up in turn, and before each lookup i is set to
                // that child's id so that a miss can be reported by name.
                View inflate = layoutInflater.inflate(R.layout.item, viewGroup, false);
                int i = R.id.content_tv;
                AppCompatTextView contentView = (AppCompatTextView) ViewFinder.findChildViewById(inflate, R.id.content_tv);
                if (contentView != null) {
                    i = R.id.offset_view;
                    View offsetView = ViewFinder.findChildViewById(inflate, R.id.offset_view);
                    if (offsetView != null) {
                        i = R.id.offset_view_0;
                        View offsetView0 = ViewFinder.findChildViewById(inflate, R.id.offset_view_0);
                        if (offsetView0 != null) {
                            i = R.id.time_tv;
                            AppCompatTextView timeView = (AppCompatTextView) ViewFinder.findChildViewById(inflate, R.id.time_tv);
                            if (timeView != null) {
                                ConstraintLayout root = (ConstraintLayout) inflate;
                                MergedBinding binding = new MergedBinding(root, contentView, offsetView, offsetView0, timeView, 3);
                                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                // Each row gets its own ClickTimer, which is shared only with that
                                // row's click listener.
                                ClickTimer clickTimer = new ClickTimer();
                                root.setOnClickListener(new ItemClickListener(clickTimer, binding, this));
                                root.setOnLongClickListener(new ItemLongClickListener(binding, this));
                                return new HistoryHolder(binding);
                            }
                        }
                    }
                }
                // Reached when any of the four lookups returns null; i still holds the id that
                // failed, and its resource name goes into the exception message.
                String resourceName = inflate.getResources().getResourceName(i);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
