/*
 * Checks PayloadCipher's message format: payloads are cut into pieces of up to 255 bytes, each
 * carried in a 256-byte block, with the MD5 digest of the whole payload as the trailer. Keyed
 * blocks are compared with an independent BouncyCastle RC4 run over the unkeyed block.
 */
package com.welsavex.base;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.protobuf.ByteString;
import java.security.MessageDigest;
import org.bouncycastle.crypto.engines.RC4Engine;
import org.bouncycastle.crypto.params.KeyParameter;
import org.junit.Test;

public class PayloadCipherTest {

    @Test
    public void buildMessageSplits600BytesIntoThreeBlocksAndADigestTrailer() throws Exception {
        byte[] payload = new byte[600];
        for (int i = 0; i < payload.length; i++) {
            payload[i] = (byte) i;
        }

        // 600 bytes at 255 per block need three blocks (255 + 255 + 90), each 256 bytes long.
        Message message = (Message) PayloadCipher.buildMessage("key", payload).message;

        assertEquals(3, message.chunks.size());
        for (Object chunk : message.chunks) {
            assertEquals(256, ((ByteString) chunk).size());
        }
        assertArrayEquals(MessageDigest.getInstance("MD5").digest(payload), message.trailer.toByteArray());
    }

    @Test
    public void chunkCountRoundsUpEmptyInputGivesNullAndTheDigestRepeats() throws Exception {
        // An empty payload produces no message at all, only null.
        assertNull(PayloadCipher.buildMessage("key", new byte[0]));
        // 255 bytes fill exactly one block; 256 spill one byte into a second, and a null key is
        // accepted.
        assertEquals(1, ((Message) PayloadCipher.buildMessage("key", new byte[255]).message).chunks.size());
        assertEquals(2, ((Message) PayloadCipher.buildMessage(null, new byte[256]).message).chunks.size());

        byte[] data = "same input".getBytes("UTF-8");
        byte[] first = PayloadCipher.computeDigest(data);
        // A digest of other data computed in between must leave the result for the same input
        // unchanged; 16 bytes is the MD5 length.
        PayloadCipher.computeDigest(new byte[] {1, 2, 3});
        assertArrayEquals(first, PayloadCipher.computeDigest(data));
        assertEquals(16, first.length);
    }

    @Test
    public void keyedBlockIsTheUnkeyedBlockXorTheRc4KeyStream() throws Exception {
        // A full 255-byte payload leaves no random fill, so both blocks start from the same bytes.
        byte[] payload = new byte[255];
        payload[7] = 42;
        String key = "a key that is longer than thirty-two characters";
        // The unkeyed block is the plaintext for the reference computation below.
        byte[] plain = PayloadCipher.encryptBlock(payload, null, false);
        byte[] keyed = PayloadCipher.encryptBlock(payload, key, false);

        RC4Engine rc4 = new RC4Engine();
        // Only the first 32 characters of the key, as UTF-8 bytes, form the RC4 key; the longer
        // key here tests that cut.
        rc4.init(true, new KeyParameter(key.substring(0, 32).getBytes("UTF-8")));
        byte[] expected = new byte[256];
        // Running the key stream over all 256 bytes of the unkeyed block must give exactly the
        // keyed block.
        rc4.processBytes(plain, 0, 256, expected, 0);
        assertArrayEquals(expected, keyed);
    }
}
