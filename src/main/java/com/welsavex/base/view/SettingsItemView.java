/*
 * Builds a settings row in code. It has a title on the left and a right arrow, plus optional parts
 * (divider, value text, switch and colour swatch) that are created and added only when first
 * requested. The constructor reads the title text and the divider flag from XML attributes, then
 * places the arrow and title with ConstraintLayout constraints. Each lazy getter caches its view
 * in a field, so later calls return the same child instead of adding another. Child ids are
 * generated so constraints can refer to them, and state saving is turned off on every child.
 */
package com.welsavex.base.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.shape.CornerFamily;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.welsavex.base.CheckerDrawable;
import com.welsavex.base.ConstraintParams;
import com.welsavex.base.Dimens;
import com.welsavex.base.SettingsItemAttrs;
import com.welsavex.base.ShapedImageView;
import com.welsavex.base.SwitchView;
import com.welsavex.tts.texttospeech.readaloud.R;

public class SettingsItemView extends ConstraintLayout {
  public View dividerView;
  public TextView valueTv;
  public SwitchView switchMaterial;
  public ShapedImageView indicatorColorIv;
  public final TextView titleTv;
  public final ImageView arrowIv;

  public SettingsItemView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Index 1 of the styleable is the title text and index 0 is the divider flag, which defaults
    // to true when the attribute is absent. A missing title reads as null, which leaves the title
    // empty.
    TypedArray ta = context.obtainStyledAttributes(attrs, SettingsItemAttrs.STYLEABLE);
    String title = ta.getString(1);
    boolean showDivider = ta.getBoolean(0, true);
    ta.recycle();

    setBackgroundResource(R.drawable.vv_bg_item_layout);

    // The arrow is built first because the title, and later the value text and swatch, are
    // constrained to its id.
    arrowIv = new ImageView(context);
    arrowIv.setId(View.generateViewId());
    arrowIv.setSaveEnabled(false);
    arrowIv.setImageResource(R.drawable.vv_ic_arrow_right);
    ConstraintParams arrowIvParams = new ConstraintParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    // 0 is ConstraintLayout's parent id, so tying top and bottom to the parent centres the arrow
    // vertically at the right edge.
    arrowIvParams.topToTop = arrowIvParams.bottomToBottom = 0;
    arrowIvParams.rightToRight = 0;
    arrowIvParams.rightMargin = Dimens.dp(8);
    addView(arrowIv, arrowIvParams);

    titleTv = new TextView(context);
    titleTv.setId(View.generateViewId());
    titleTv.setTextSize(16);
    titleTv.setTextColor(Color.BLACK);
    titleTv.setSingleLine();
    titleTv.setEllipsize(TextUtils.TruncateAt.END);
    titleTv.setText(title);
    titleTv.setSaveEnabled(false);
    // Width 0 means match constraints. The title stretches from 16dp inside the left edge to 12dp
    // before the arrow, and long text is cut with an ellipsis.
    ConstraintParams titleTvParams = new ConstraintParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
    titleTvParams.topToTop = titleTvParams.leftToLeft = titleTvParams.bottomToBottom = 0;
    titleTvParams.rightToLeft = arrowIv.getId();
    titleTvParams.leftMargin = Dimens.dp(16);
    titleTvParams.topMargin = Dimens.dp(16);
    titleTvParams.bottomMargin = Dimens.dp(16);
    titleTvParams.rightMargin = Dimens.dp(12);
    addView(titleTv, titleTvParams);

    // Without the flag no divider is ever built, because this private getter is called only here.
    if (showDivider) {
      getDividerView().setVisibility(VISIBLE);
    }
  }

  private View getDividerView() {
    if (dividerView != null) {
      return dividerView;
    }
    dividerView = new View(getContext());
    dividerView.setId(View.generateViewId());
    dividerView.setBackgroundColor(0xffe1e1e1);
    dividerView.setSaveEnabled(false);
    // Height 1 is in pixels. The line is pinned to the bottom and runs from a 16dp left inset to
    // the right edge.
    ConstraintParams dividerViewParams = new ConstraintParams(0, 1);
    dividerViewParams.leftToLeft = dividerViewParams.rightToRight = dividerViewParams.bottomToBottom = 0;
    dividerViewParams.leftMargin = Dimens.dp(16);
    addView(dividerView, dividerViewParams);
    return dividerView;
  }

  /**
   * Creates a 32dp square swatch with 4dp rounded corners and a stroke colour, vertically centred
   * 4dp to the left of the arrow.
   */
  private ShapedImageView getIndicatorColorIv() {
    if (indicatorColorIv != null) {
      return indicatorColorIv;
    }
    indicatorColorIv = new ShapedImageView(getContext());
    indicatorColorIv.setId(View.generateViewId());
    indicatorColorIv.setStrokeColorResource(R.color.cp_ceil_stroke_color);

    indicatorColorIv.setSaveEnabled(false);
    final ShapeAppearanceModel.Builder shapeAppearanceModel = indicatorColorIv.getShapeAppearanceModel().toBuilder();
    final float radius = Dimens.dp(4);
    // Same corner style on all four corners
    shapeAppearanceModel.setAllCorners(CornerFamily.ROUNDED, radius);
    indicatorColorIv.setShapeAppearanceModel(shapeAppearanceModel.build());

    int wrapperSize = Dimens.dp(32);
    ConstraintParams arrowIvParams = new ConstraintParams(wrapperSize, wrapperSize);
    arrowIvParams.topToTop = arrowIvParams.bottomToBottom = 0;
    arrowIvParams.rightToLeft = arrowIv.getId();
    arrowIvParams.rightMargin = Dimens.dp(4);
    addView(indicatorColorIv, arrowIvParams);
    return indicatorColorIv;
  }

  public ImageView getArrowIv() {
    return arrowIv;
  }

  /**
   * The switch sits vertically centred, 16dp from the row's right edge. It is created on the first
   * call and reused after that.
   */
  public SwitchView getSwitchMaterial() {
    if (switchMaterial != null) {
      return switchMaterial;
    }
    switchMaterial = new SwitchView(getContext());
    switchMaterial.setId(View.generateViewId());
    switchMaterial.setSaveEnabled(false);
    ConstraintParams switchMaterialParams = new ConstraintParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    switchMaterialParams.topToTop = switchMaterialParams.bottomToBottom = switchMaterialParams.rightToRight = 0;
    switchMaterialParams.rightMargin = Dimens.dp(16);
    addView(switchMaterial, switchMaterialParams);
    return switchMaterial;
  }

  /**
   * Transparent gets a checker pattern with a 2dp stroke, pure white gets a 2dp stroke, and any
   * other colour gets no stroke, so a white or empty swatch still shows an outline. Only the exact
   * value Color.TRANSPARENT (0) takes the checker branch: 0x00ff0000 is fully transparent but not
   * zero, so it becomes a ColorDrawable with no stroke.
   */
  public void setIndicatorColor(int color) {
    Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    if (color != Color.TRANSPARENT) {
      if (Color.alpha(color) >= 0xcc) {
        Color.luminance(color);
      }
    }
    Drawable drawable;
    final ShapedImageView imageView = getIndicatorColorIv();
    final float strokeWidth;
    if (color == Color.TRANSPARENT) {
      CheckerDrawable checkerDrawable = new CheckerDrawable(4);
      drawable = checkerDrawable;
      checkerDrawable.cellSize = 4;
      drawable.invalidateSelf();
      strokeWidth = Dimens.dp(2);
    } else {
      drawable = new ColorDrawable();
      ((ColorDrawable) drawable).setColor(color);
      strokeWidth = color == Color.WHITE ? Dimens.dp(2) : 0;
    }
    imageView.setImageDrawable(drawable);
    imageView.setStrokeWidth(strokeWidth);
  }

  /**
   * The value text is grey, bold and 14sp, right-aligned, and sits 4dp left of the arrow.
   * goneRightMargin switches to a 16dp right margin when the arrow is GONE, which keeps the text
   * off the row's edge.
   */
  public TextView getValueTv() {
    if (valueTv != null) {
      return valueTv;
    }
    valueTv = new TextView(getContext());
    valueTv.setId(View.generateViewId());
    valueTv.setTextSize(14);
    valueTv.setTextColor(0xff8c8b8b);
    valueTv.setTypeface(valueTv.getTypeface(), Typeface.BOLD);
    valueTv.setSingleLine();
    valueTv.setGravity(Gravity.END);
    valueTv.setEllipsize(TextUtils.TruncateAt.END);
    valueTv.setSaveEnabled(false);
    ConstraintParams valueTvParams = new ConstraintParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
    valueTvParams.topToTop = valueTvParams.bottomToBottom = 0;
    valueTvParams.rightToLeft = arrowIv.getId();
    valueTvParams.rightMargin = Dimens.dp(4);
    valueTvParams.matchConstraintPercentWidth = 0.4f;
    valueTvParams.goneRightMargin = Dimens.dp(16);
    addView(valueTv, valueTvParams);
    return valueTv;
  }

  /**
   * The value view is created on the first call, so a row that never receives a value has no value
   * text.
   */
  public void setValue(String value) {
    getValueTv().setText(value);
  }
}
