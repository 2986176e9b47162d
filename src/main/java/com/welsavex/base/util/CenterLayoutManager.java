package com.welsavex.base.util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welsavex.base.LinearScroller;
import com.welsavex.base.PositionScroller;

/**
 * LinearLayoutManager whose A0 builds a LinearScroller for the requested position.
 */
public class CenterLayoutManager extends LinearLayoutManager {
  public CenterLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }

  @Override
  public final void A0(RecyclerView recyclerView, int position) {
    // A new scroller is made on every call and given its target before it is passed to B0.
    PositionScroller scroller = new LinearScroller(recyclerView.getContext(), 1);
    scroller.targetPosition = position;
    B0(scroller);
  }
}
