/*
 * Builds two certificates signed with one EC key pair, one with a subject key identifier and one
 * without. It checks which ExtensionDigestMatcher arguments accept each certificate, and how the
 * matcher treats raw byte arrays.
 */
package com.welsavex.base;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.util.Date;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.cert.X509v3CertificateBuilder;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.junit.Test;

public class ExtensionDigestMatcherTest {
    private static final X500Name ISSUER = new X500Name("CN=Issuer");

    /**
     * Validity runs from the epoch to 4,000,000,000,000 ms; the key identifier extension is added,
     * non-critical, only when keyId is given.
     */
    private static X509CertificateHolder certificate(KeyPair keys, BigInteger serial, byte[] keyId) throws Exception {
        X509v3CertificateBuilder builder = new JcaX509v3CertificateBuilder(ISSUER, serial,
                new Date(0), new Date(4_000_000_000_000L), new X500Name("CN=Subject"), keys.getPublic());
        if (keyId != null) {
            builder.addExtension(Extension.subjectKeyIdentifier, false, new DEROctetString(keyId));
        }
        return builder.build(new JcaContentSignerBuilder("SHA256withECDSA").build(keys.getPrivate()));
    }

    @Test
    public void matchesByIssuerAndSerialElseByKeyIdentifierElseByKeyDigest() throws Exception {
        KeyPair keys = KeyPairGenerator.getInstance("EC").generateKeyPair();
        byte[] keyId = {1, 2, 3, 4, 5};
        X509CertificateHolder withKeyId = certificate(keys, BigInteger.valueOf(300), keyId);
        X509CertificateHolder bare = certificate(keys, BigInteger.TEN, null);
        // Both certificates carry the same public key, so this SHA-1 digest of its encoded key
        // info fits either one.
        byte[] keyDigest = MessageDigest.getInstance("SHA-1").digest(bare.getSubjectPublicKeyInfo().getEncoded());

        assertTrue(new ExtensionDigestMatcher(ISSUER, BigInteger.valueOf(300), null).match(withKeyId));
        // Once issuer and serial are given, a wrong serial fails even though keyId would match the
        // certificate's extension.
        assertFalse(new ExtensionDigestMatcher(ISSUER, BigInteger.valueOf(301), keyId).match(withKeyId));
        assertFalse(new ExtensionDigestMatcher(new X500Name("CN=Other"), BigInteger.valueOf(300), null).match(withKeyId));

        assertTrue(new ExtensionDigestMatcher(null, null, keyId).match(withKeyId));
        // A certificate with a key identifier is matched on it, not on the key digest; a bare one
        // falls back to the digest.
        assertFalse(new ExtensionDigestMatcher(null, null, keyDigest).match(withKeyId));
        assertTrue(new ExtensionDigestMatcher(null, null, keyDigest).match(bare));
        assertFalse(new ExtensionDigestMatcher(null, null, keyId).match(bare));

        // Byte arrays are compared by content, so a clone of keyId matches.
        assertTrue(new ExtensionDigestMatcher(null, null, keyId).match(keyId.clone()));
        assertFalse(new ExtensionDigestMatcher(null, null, keyId).match(keyDigest));
    }
}
