/*
 * Plain holder that pairs an enabled flag with a URL; @Keep stops code shrinking from removing or
 * renaming it.
 */
package com.welsavex.base.coupon;

import androidx.annotation.Keep;

@Keep
public class PaletteConfig {
  public boolean enabled;
  public String url;

  @Override
  public String toString() {
    return "PaletteConfig{" +
        "enabled=" + enabled +
        ", url='" + url + '\'' +
        '}';
  }
}
