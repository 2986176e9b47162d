package com.welsavex.base;

public abstract class FlagSlotHolder {
    public final rQ slotSource;
    public Gq[] slotEntries;

    public FlagSlotHolder() {
        this(new rQ());
    }

    public abstract rQ createSource();

    public abstract void onPairSlot(Gq paired);

    public abstract void onPrimarySlot(Gq primary);

    /**
     * Does nothing until setFlagged has run. Empty slots 0 and 1 fall back to source.a.f(1) and
     * f(2) before being paired. Slots for 16, 32 and 64 are forwarded only when set.
     */
    public final void apply() {
        Gq[] entries = this.slotEntries;
        if (entries != null) {
            Gq slot1 = entries[0];
            Gq slot2 = entries[1];
            rQ source = this.slotSource;
            if (slot2 == null) {
                slot2 = source.a.f(2);
            }
            if (slot1 == null) {
                slot1 = source.a.f(1);
            }
            Gq paired = Gq.a(slot1, slot2);
            onPairSlot(paired);
            Gq slot16 = this.slotEntries[W8.g(16)];
            if (slot16 != null) {
                onSlot16(slot16);
            }
            Gq slot32 = this.slotEntries[W8.g(32)];
            if (slot32 != null) {
                onSlot32(slot32);
            }
            Gq slot64 = this.slotEntries[W8.g(64)];
            if (slot64 != null) {
                onSlot64(slot64);
            }
        }
    }

    public void onSlot16(Gq slot) {
    }

    public void onSlot32(Gq slot) {
    }

    public void onSlot64(Gq slot) {
    }

    /**
     * Each set bit from 1 to 256 stores slotEntry at W8.g(bit) in the 9-entry array, and bits
     * above 256 are ignored. For example, mask 0x12 fills the slots for 2 and 16. Later calls
     * overwrite earlier entries.
     */
    public void setFlagged(int mask, Gq slotEntry) {
        if (this.slotEntries == null) {
            this.slotEntries = new Gq[9];
        }
        for (int i = 1; i <= 256; i <<= 1) {
            if ((mask & i) != 0) {
                this.slotEntries[W8.g(i)] = slotEntry;
            }
        }
    }

    public FlagSlotHolder(rQ source) {
        this.slotSource = source;
    }
}
