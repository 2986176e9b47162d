/*
 * A LinearLayoutManager whose smooth scrolls run through a LinearScroller instead of the default
 * scroller; all other layout behaviour is inherited.
 */
package com.welsavex.base.util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welsavex.base.LinearScroller;

public class CenterLayoutManager extends LinearLayoutManager {
  public CenterLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }

  @Override
  public final void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
    // The target must be set on the scroller before startSmoothScroll hands it to the
    // RecyclerView. The state argument is not used.
    RecyclerView.SmoothScroller scroller = new LinearScroller(recyclerView.getContext(), 1);
    scroller.setTargetPosition(position);
    startSmoothScroll(scroller);
  }
}
