/* Stand-in for ad-SDK internals that no file shows: PayloadCipher's block rounds. */
package com.welsavex.base;

/**
 * The twelve rounds PayloadCipher runs over a 256-byte block; no file shows them (no table, no
 * rule). Each stand-in round copies the block into the output unchanged, so the only transform
 * left is the keyed stream of PayloadCipher itself.
 */
public final class Scrambler {
    public interface Round {
        void apply(byte[] block, byte[] out);
    }

    public final Round[] rounds = new Round[12];

    public Scrambler() {
        for (int i = 0; i < rounds.length; i++) {
            rounds[i] = (block, out) -> System.arraycopy(block, 0, out, 0, out.length);
        }
    }
}
