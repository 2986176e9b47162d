package com.welsavex.base;

import java.io.IOException;
import java.math.BigInteger;
import java.util.Arrays;

/**
 * For an hR, the issuer plus serial number decide the match; without a serial, the key identifier
 * does. A byte[] argument is compared directly with keyIdentifier.
 */
public final class ExtensionDigestMatcher implements jG {
    public final byte[] keyIdentifier;
    public final BigInteger serialNumber;
    public final gR issuer;

    public ExtensionDigestMatcher(gR issuer, BigInteger serialNumber, byte[] keyIdentifier) {
        this.issuer = issuer;
        this.serialNumber = serialNumber;
        this.keyIdentifier = keyIdentifier;
    }

    @Override
    public final boolean b(Object obj) {
        byte[] bArr = this.keyIdentifier;
        if (obj instanceof hR) {
            hR holder = (hR) obj;
            BigInteger expected = this.serialNumber;
            // When serialNumber is set, keyIdentifier is never consulted for an hR.
            if (expected != null) {
                BJ certificate = holder.u.v_2;
                r serial = certificate.w;
                if (certificate.y.equals(this.issuer) && (r.r(serial.v, serial.u) == expected.intValue() && new BigInteger(serial.u).equals(expected))) {
                    return true;
                }
            } else if (bArr != null) {
                u extensionId = ik.x;
                jk extensions = holder.v;
                // A missing extensions map is handled like a missing extension.
                ik ext = extensions == null ? null : (ik) extensions.u.get(extensionId);
                if (ext == null) {
                    // No key identifier extension: SHA-1 over the encoded public key
                    org.bouncycastle.asn1.a publicKey = holder.u.v_2.C;
                    ru digest = new ru();
                    digest.a = new byte[4];
                    digest.b = 0;
                    digest.i = new int[80];
                    digest.c();
                    byte[] result = new byte[20];
                    byte[] encoded;
                    try {
                        encoded = publicKey.h();
                    } catch (IOException e) {
                        // If the key cannot be encoded, only an empty keyIdentifier can match.
                        result = new byte[0];
                        return Arrays.equals(bArr, result);
                    }
                    int length = encoded.length;
                    int offset = 0;
                    // Single bytes are fed until b is word-aligned, then whole 4-byte words, then
                    // the rest. With 8 aligned bytes, one word goes through the word loop and the
                    // last 4 are fed singly, because the loop needs more than 4.
                    for (; digest.b != 0 && length > 0; length--) {
                        digest.d(encoded[offset]);
                        offset++;
                    }
                    while (length > 4) {
                        digest.b(offset, encoded);
                        offset += 4;
                        length -= 4;
                        digest.c += (long) 4;
                    }
                    for (; length > 0; length--) {
                        digest.d(encoded[offset]);
                        offset++;
                    }
                    // The bit length is taken before padding, so padding bytes are not counted.
                    // For example, 100 bytes give 800 bits.
                    long bitLength = digest.c << 3;
                    // padding: a single 1 bit, then zero bytes up to a word boundary
                    digest.d((byte) -128);
                    while (digest.b != 0) {
                        digest.d((byte) 0);
                    }
                    // When j exceeds 14, the current block is processed first so that words 14 and
                    // 15 are free for the 64-bit length. The high word is stored first.
                    if (digest.j > 14) {
                        digest.a();
                    }
                    int[] words = digest.i;
                    words[14] = (int) (bitLength >>> 32);
                    words[15] = (int) bitLength;
                    digest.a();
                    // Five 4-byte state words fill the 20-byte result.
                    jN.j(result, digest.d, 0);
                    jN.j(result, digest.e, 4);
                    jN.j(result, digest.f, 8);
                    jN.j(result, digest.g, 12);
                    jN.j(result, digest.h, 16);
                    digest.c();
                    return Arrays.equals(bArr, result);
                }
                x extensionValue;
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    // A malformed extension value raises IllegalArgumentException instead of
                    // returning false.
                    extensionValue = x.n(ext.w.u);
                } catch (IOException e2) {
                    throw new IllegalArgumentException("can't convert extension: " + e2);
                }
                return Arrays.equals(bArr, v.r(extensionValue).u);
            }
        } else if (obj instanceof byte[]) {
            return Arrays.equals(this.keyIdentifier, (byte[]) obj);
        }
        return false;
    }

    @Override
    public final Object clone() {
        return new ExtensionDigestMatcher(this.issuer, this.serialNumber, this.keyIdentifier);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ExtensionDigestMatcher)) {
            return false;
        }
        ExtensionDigestMatcher other = (ExtensionDigestMatcher) obj;
        if (!Arrays.equals(this.keyIdentifier, other.keyIdentifier)) {
            return false;
        }
        BigInteger expected = this.serialNumber;
        BigInteger otherExpected = other.serialNumber;
        return (expected != null ? expected.equals(otherExpected) : otherExpected == null) && (this.issuer != null ? this.issuer.equals(other.issuer) : other.issuer == null);
    }

    @Override
    public final int hashCode() {
        // Uses the same three fields as equals. Null fields leave the hash unchanged.
        int j = C90.j(this.keyIdentifier);
        BigInteger bigInteger = this.serialNumber;
        if (bigInteger != null) {
            j ^= bigInteger.hashCode();
        }
        gR issuer = this.issuer;
        return issuer != null ? j ^ issuer.hashCode() : j;
    }
}
