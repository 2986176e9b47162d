/*
 * ItemHolder that looks up its five child views once, by id, in the constructor. The
 * recommendation field starts null and is not set by the constructor.
 */
package com.welsavex.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.drakeet.about.Recommendation;
import com.welsavex.tts.activity.AboutActivity;
import com.welsavex.tts.texttospeech.readaloud.R;

/**
 * A recommended app's row of the About list: icon, name, package, download size, description.
 */
public final class RecommendationHolder extends ItemHolder {
    public final ImageView icon;
    public final TextView appName;
    public final TextView packageName;
    public final TextView size;
    public final TextView description;
    public Recommendation recommendation;

    public RecommendationHolder(View itemView, AboutActivity activity) {
        super(itemView);
        // findViewById returns null when the row layout lacks that id, which leaves the field
        // null.
        icon = itemView.findViewById(R.id.icon);
        appName = itemView.findViewById(R.id.name);
        packageName = itemView.findViewById(R.id.packageName);
        size = itemView.findViewById(R.id.size);
        description = itemView.findViewById(R.id.description);
    }
}
