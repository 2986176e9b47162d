/*
 * Decides whether a Bouncy Castle certificate holder, or a raw byte array, matches a stored
 * issuer, serial number and key identifier. For a holder, match() first tries the issuer and
 * serial pair; otherwise it reads the identifier from the subjectKeyIdentifier extension, or
 * computes SHA-1 over the encoded public key when that extension is absent. clone, equals and
 * hashCode all depend on the same three fields, so matchers built from equal values compare and
 * hash alike.
 */
package com.welsavex.base;

import java.io.IOException;
import java.math.BigInteger;
import java.util.Arrays;

import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.Extensions;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.asn1.x509.TBSCertificate;
import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.crypto.digests.SHA1Digest;
import org.bouncycastle.util.Selector;

/**
 * For a holder, the issuer plus serial number decide the match; without a serial, the key identifier
 * does. A byte[] argument is compared directly with keyIdentifier.
 */
public final class ExtensionDigestMatcher implements Selector {
    public final byte[] keyIdentifier;
    public final BigInteger serialNumber;
    public final X500Name issuer;

    public ExtensionDigestMatcher(X500Name issuer, BigInteger serialNumber, byte[] keyIdentifier) {
        this.issuer = issuer;
        this.serialNumber = serialNumber;
        this.keyIdentifier = keyIdentifier;
    }

    @Override
    public final boolean match(Object obj) {
        byte[] bArr = this.keyIdentifier;
        if (obj instanceof X509CertificateHolder) {
            X509CertificateHolder holder = (X509CertificateHolder) obj;
            BigInteger expected = this.serialNumber;
            // When serialNumber is set, keyIdentifier is never consulted for a certificate holder.
            if (expected != null) {
                // The issuer and serial are read from the TBS part of the certificate; if either
                // differs, control falls through to the final return false.
                TBSCertificate certificate = holder.toASN1Structure().getTBSCertificate();
                ASN1Integer serial = certificate.getSerialNumber();
                if (certificate.getIssuer().equals(this.issuer) && serial.hasValue(expected)) {
                    return true;
                }
            } else if (bArr != null) {
                ASN1ObjectIdentifier extensionId = Extension.subjectKeyIdentifier;
                Extensions extensions = holder.getExtensions();
                // A certificate with no extensions block is handled like one that lacks the key
                // identifier extension.
                Extension ext = extensions == null ? null : extensions.getExtension(extensionId);
                if (ext == null) {
                    // No key identifier extension: SHA-1 over the encoded public key
                    SubjectPublicKeyInfo publicKey = holder.getSubjectPublicKeyInfo();
                    SHA1Digest digest = new SHA1Digest();
                    // SHA-1 produces 20 bytes, so doFinal fills this array exactly.
                    byte[] result = new byte[20];
                    byte[] encoded;
                    try {
                        encoded = publicKey.getEncoded();
                    } catch (IOException e) {
                        // An encoding failure is not thrown; the identifier is compared against a
                        // zero-length array instead.
                        result = new byte[0];
                        return Arrays.equals(bArr, result);
                    }
                    digest.update(encoded, 0, encoded.length);
                    digest.doFinal(result, 0);
                    return Arrays.equals(bArr, result);
                }
                ASN1Primitive extensionValue;
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    // extnValue wraps a DER-encoded OCTET STRING, so it is parsed once more to
                    // reach the raw identifier bytes.
                    extensionValue = ASN1Primitive.fromByteArray(ext.getExtnValue().getOctets());
                } catch (IOException e2) {
                    // A malformed extension throws rather than returning false.
                    throw new IllegalArgumentException("can't convert extension: " + e2);
                }
                return Arrays.equals(bArr, ASN1OctetString.getInstance(extensionValue).getOctets());
            }
        } else if (obj instanceof byte[]) {
            // This compares contents, and Arrays.equals also treats two null arrays as equal.
            return Arrays.equals(this.keyIdentifier, (byte[]) obj);
        }
        return false;
    }

    @Override
    public final Object clone() {
        // The copy shares the same keyIdentifier array reference rather than duplicating it.
        return new ExtensionDigestMatcher(this.issuer, this.serialNumber, this.keyIdentifier);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ExtensionDigestMatcher)) {
            return false;
        }
        ExtensionDigestMatcher other = (ExtensionDigestMatcher) obj;
        // Key identifiers are compared by content, which matches the content-based hash in
        // hashCode.
        if (!Arrays.equals(this.keyIdentifier, other.keyIdentifier)) {
            return false;
        }
        BigInteger expected = this.serialNumber;
        BigInteger otherExpected = other.serialNumber;
        // Serial and issuer are each compared null-safely: two nulls are equal, and null against a
        // value is unequal.
        return (expected != null ? expected.equals(otherExpected) : otherExpected == null) && (this.issuer != null ? this.issuer.equals(other.issuer) : other.issuer == null);
    }

    @Override
    public final int hashCode() {
        // The three field hashes are combined with XOR, and a null serial or issuer adds nothing.
        int j = org.bouncycastle.util.Arrays.hashCode(this.keyIdentifier);
        BigInteger bigInteger = this.serialNumber;
        if (bigInteger != null) {
            j ^= bigInteger.hashCode();
        }
        X500Name issuer = this.issuer;
        return issuer != null ? j ^ issuer.hashCode() : j;
    }
}
