package com.welsavex.base;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

public abstract class FlagSlotHolder {
    public final WindowInsetsCompat slotSource;
    public Insets[] slotEntries;

    public FlagSlotHolder() {
        this(new WindowInsetsCompat(null));
    }

    public abstract WindowInsetsCompat createSource();

    public abstract void onPairSlot(Insets paired);

    public abstract void onPrimarySlot(Insets primary);

    /**
     * Does nothing until setFlagged has run. Empty slots 0 and 1 fall back to source.getInsets(1)
     * and getInsets(2) before being paired. Slots for 16, 32 and 64 are forwarded only when set.
     */
    public final void apply() {
        Insets[] entries = this.slotEntries;
        if (entries != null) {
            Insets slot1 = entries[0];
            Insets slot2 = entries[1];
            WindowInsetsCompat source = this.slotSource;
            if (slot2 == null) {
                slot2 = source.getInsets(2);
            }
            if (slot1 == null) {
                slot1 = source.getInsets(1);
            }
            Insets paired = Insets.max(slot1, slot2);
            onPairSlot(paired);
            Insets slot16 = this.slotEntries[InsetsType.indexOf(16)];
            if (slot16 != null) {
                onSlot16(slot16);
            }
            Insets slot32 = this.slotEntries[InsetsType.indexOf(32)];
            if (slot32 != null) {
                onSlot32(slot32);
            }
            Insets slot64 = this.slotEntries[InsetsType.indexOf(64)];
            if (slot64 != null) {
                onSlot64(slot64);
            }
        }
    }

    public void onSlot16(Insets slot) {
    }

    public void onSlot32(Insets slot) {
    }

    public void onSlot64(Insets slot) {
    }

    /**
     * Each set bit from 1 to 256 stores slotEntry at indexOf(bit) in the 9-entry array, and bits
     * above 256 are ignored. For example, mask 0x12 fills the slots for 2 and 16. Later calls
     * overwrite earlier entries.
     */
    public void setFlagged(int mask, Insets slotEntry) {
        if (this.slotEntries == null) {
            this.slotEntries = new Insets[9];
        }
        for (int i = 1; i <= 256; i <<= 1) {
            if ((mask & i) != 0) {
                this.slotEntries[InsetsType.indexOf(i)] = slotEntry;
            }
        }
    }

    public FlagSlotHolder(WindowInsetsCompat source) {
        this.slotSource = source;
    }
}
