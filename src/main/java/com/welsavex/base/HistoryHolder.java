package com.welsavex.base;

/**
 * Holds the views of one history row.
 */
public final class HistoryHolder extends ItemHolder {
    public final MergedBinding binding;

    public HistoryHolder(MergedBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
