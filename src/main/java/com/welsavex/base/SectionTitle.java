package com.welsavex.base;

import com.drakeet.about.Category;

/**
 * A section title row of the About list.
 */
public class SectionTitle extends Category {
    public SectionTitle(String title) {
        super(title);
    }
}
