/*
 * Holds one coupon's data (id, title, content, type, cover image, action, package name and extra
 * text) and moves it between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor must keep the same field order, because a Parcel carries no field names.
 * getActionText picks a button label from the type.
 */
package com.welsavex.base.coupon;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.welsavex.base.AppContext;
import com.welsavex.base.CouponType;
import com.welsavex.base.ParcelableCreator;
import com.welsavex.tts.texttospeech.readaloud.R;

@Keep
public class Coupon implements Parcelable {
  /**
   * Android looks up this public static field by the name CREATOR when it rebuilds a Coupon from a
   * Parcel, so the name and modifiers must stay as they are.
   */
  public static final Parcelable.Creator<Coupon> CREATOR = new ParcelableCreator(6);
  private String action;
  private String content;
  private String coverUrl;
  private String extra;
  private int id;
  private String packageName;
  private String title;
  private CouponType type;

  public Coupon() {
  }

  public Coupon(int id, String title, String content, CouponType type, String coverUrl, String action,
      String packageName, String extra) {
    this.id = id;
    this.title = title;
    this.content = content;
    this.type = type;
    this.coverUrl = coverUrl;
    this.action = action;
    this.packageName = packageName;
    this.extra = extra;
  }

  public Coupon(Parcel in) {
    this.id = in.readInt();
    this.title = in.readString();
    this.content = in.readString();
    // The type travels as its enum ordinal, with -1 standing for null. Reordering or inserting
    // CouponType constants changes which constant an already-written ordinal maps to, and an
    // ordinal past the end makes values()[tmpType] throw ArrayIndexOutOfBoundsException.
    int tmpType = in.readInt();
    this.type = tmpType == -1 ? null : CouponType.values()[tmpType];
    this.coverUrl = in.readString();
    this.action = in.readString();
    this.packageName = in.readString();
    this.extra = in.readString();
  }

  public String getAction() {
    return action;
  }

  /**
   * LINK and PASSWORD coupons get the app's open label. Every other type, null included, falls
   * back to the platform's OK string.
   */
  public String getActionText() {
    String actionText;
    if (type == CouponType.LINK || type == CouponType.PASSWORD) {
      actionText = AppContext.getContext().getString(R.string.vv_coupon_open);
    } else {
      actionText = AppContext.getContext().getString(android.R.string.ok);
    }
    return actionText;
  }

  public String getContent() {
    return content;
  }

  public String getCoverUrl() {
    return coverUrl;
  }

  public String getExtra() {
    return extra;
  }

  public int getId() {
    return id;
  }

  public String getPackageName() {
    return packageName;
  }

  public String getTitle() {
    return title;
  }

  public CouponType getType() {
    return type;
  }

  @Override
  public String toString() {
    return "Coupon{" +
        "id=" + id +
        ", title='" + title + '\'' +
        ", content='" + content + '\'' +
        ", type=" + type +
        ", coverUrl='" + coverUrl + '\'' +
        ", action='" + action + '\'' +
        ", packageName='" + packageName + '\'' +
        ", extra='" + extra + '\'' +
        '}';
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(this.id);
    dest.writeString(this.title);
    dest.writeString(this.content);
    // This is written fourth so the Parcel constructor reads it back between content and coverUrl.
    // For example, a null type is written as -1 and read back as null.
    dest.writeInt(this.type == null ? -1 : this.type.ordinal());
    dest.writeString(this.coverUrl);
    dest.writeString(this.action);
    dest.writeString(this.packageName);
    dest.writeString(this.extra);
  }
}
