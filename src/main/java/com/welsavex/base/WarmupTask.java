package com.welsavex.base;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Kind 4 sets up PayloadCipher's shared digest, a 16-byte one as its block layout needs, then
 * opens the latch; a missing algorithm leaves the digest null.
 */
public final class WarmupTask implements Runnable {
    public WarmupTask(int kind) {
    }

    @Override
    public void run() {
        try {
            PayloadCipher.digest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            // computeDigest reports the missing digest.
        } finally {
            PayloadCipher.digestReady.countDown();
        }
    }
}
