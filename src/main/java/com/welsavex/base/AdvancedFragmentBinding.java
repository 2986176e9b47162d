/*
 * Holds the advanced page's root and its three button rows, each set once at construction.
 */
package com.welsavex.base;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The views of layout advanced_fragment.
 */
public final class AdvancedFragmentBinding {
    public final LinearLayoutCompat root;
    public final ConstraintLayout extractWebContent;
    public final ConstraintLayout pdfFileBtn;
    public final ConstraintLayout txtFileBtn;

    /**
     * The arguments follow field order; swapping pdfFileBtn and txtFileBtn, both ConstraintLayout,
     * would still compile but wire the wrong rows.
     */
    public AdvancedFragmentBinding(LinearLayoutCompat root, ConstraintLayout extractWebContent,
            ConstraintLayout pdfFileBtn, ConstraintLayout txtFileBtn) {
        this.root = root;
        this.extractWebContent = extractWebContent;
        this.pdfFileBtn = pdfFileBtn;
        this.txtFileBtn = txtFileBtn;
    }
}
