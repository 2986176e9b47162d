package com.welsavex.base;

import com.drakeet.about.License;

/**
 * An open-source licence row of the About list; a click opens its url.
 */
public class LicenseItem extends License {
    public LicenseItem(String name, String author, String type, String url) {
        super(name, author, type, url);
    }
}
