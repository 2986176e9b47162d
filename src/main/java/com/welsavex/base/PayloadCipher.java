/*
 * Turns a byte payload into a protobuf message. buildMessage splits the payload into chunks of up
 * to 255 bytes, passes each chunk through encryptBlock to get a 256-byte block, and then adds a
 * digest of the whole payload as a trailer. encryptBlock pads a chunk to a fixed size with a
 * length byte and random fill, runs twelve Scrambler rounds, then XORs in a key-driven keystream.
 * Digests share one MessageDigest guarded by digestLock; computeDigest starts the warm-up thread
 * once and waits up to two seconds on digestReady before reading digest.
 */
package com.welsavex.base;

import com.google.protobuf.ByteString;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public abstract class PayloadCipher {
    public static MessageDigest digest;
    public static boolean initialized;

    public static final Object digestLock = new Object();
    public static final Object threadLock = new Object();

    /* Awaited before the digest is used. */
    public static final CountDownLatch digestReady = new CountDownLatch(1);


    /**
     * Returns null for an empty payload. Example: a 600-byte payload yields chunks of 255, 255 and
     * 90 bytes, so the message gets three 256-byte chunk entries and one trailer.
     */
    public static MessageBuilder buildMessage(String cryptoKey, byte[] payload)
            throws UnsupportedEncodingException, NoSuchAlgorithmException {
        final Vector<byte[]> payloadChunks = getPayloadChunks(payload);
        if (payloadChunks == null || payloadChunks.isEmpty()) {
            /* Empty input, or the split into chunks failed. */
            return null;
        }
        final MessageBuilder builder = Message.newBuilder();
        for (int index = 0, chunkCount = payloadChunks.size(); index < chunkCount; index++) {
            final ByteString chunk =
                    ByteString.copyFrom(encryptBlock(payloadChunks.get(index), cryptoKey, false), 0, 256);
            // ensureMutable is called before each change to builder.message.
            builder.ensureMutable();
            Message.addChunk((Message) builder.message, chunk);
        }
        // The trailer digests the whole plain payload, not the encrypted chunks, and throws
        // NoSuchAlgorithmException if the digest is not ready in time.
        final byte[] blockDigest = computeDigest(payload);
        builder.ensureMutable();
        Message.setTrailer((Message) builder.message, ByteString.copyFrom(blockDigest, 0, blockDigest.length));
        return builder;
    }


    public static byte[] encryptBlock(byte[] payload, String cryptoKey, boolean useChecksum)
            throws UnsupportedEncodingException, NoSuchAlgorithmException {
        int blockLength = 255 /* 256 bytes block - one leading byte for the payload length */;
        // With a checksum the block shrinks by 16 to 239 bytes, so the header plus block take 240
        // bytes and leave 16 bytes of the 256-byte buffer for the digest placed before them.
        if (useChecksum) {
            blockLength -= 16;
        }
        if (payload.length > blockLength) {
            /* An oversized payload is replaced by a serialized settings message with the limit 4096. */
            final LiteBuilder settingsBuilder = Settings.newBuilder();
            settingsBuilder.ensureMutable();
            Settings.setLimit((Settings) settingsBuilder.message, 4096L);
            payload = ((Settings) settingsBuilder.build()).toByteArray();
        }
        final int lenHeader = blockLength + 1/* one byte header */;
        // The length fits in one byte because the payload is at most blockLength (255); lengths
        // above 127 read back as negative signed bytes.
        final byte payloadLengthByte = (byte) payload.length;
        // Example: a 10-byte payload without a checksum gives 1 length byte, 10 data bytes and 245
        // random bytes, 256 in all.
        if (payload.length < blockLength) {
            /* Random padding up to the block length. */
            final byte[] fill = new byte[blockLength - payload.length];
            final SecureRandom random = new SecureRandom();
            random.nextBytes(fill);
            final ByteBuffer paddedPayloadBuffer = ByteBuffer.allocate(lenHeader)
                    .put(payloadLengthByte)
                    .put(payload)
                    .put(fill);
            payload = paddedPayloadBuffer.array();
        } else {
            final ByteBuffer paddedPayloadBuffer = ByteBuffer.allocate(lenHeader)
                    .put(payloadLengthByte)
                    .put(payload);
            payload = paddedPayloadBuffer.array();
        }
        if (useChecksum) {
            final byte[] blockDigest = computeDigest(payload);
            final ByteBuffer checksumPayloadBuffer = ByteBuffer.allocate(256)
                    .put(blockDigest)
                    .put(payload);
            payload = checksumPayloadBuffer.array();
        }
        // The output is always 256 bytes, whatever the block length.
        final byte[] encryptionResult = new byte[256];
        final Scrambler compressor = new Scrambler();
        final int rounds = 12;
        // The 12 rounds run in order, each reading the padded block and writing into
        // encryptionResult.
        for (int ib = 0; ib < rounds; ib++) {
            compressor.rounds[ib].apply(payload, encryptionResult);
        }
        // With a null or empty key, no keystream is applied and the scrambled block is returned as
        // is.
        if (cryptoKey != null && cryptoKey.length() > 0) {
            /* Keystream from at most the first 32 characters of the key. */
            if (cryptoKey.length() > 32) {
                cryptoKey = cryptoKey.substring(0, 32);
            }
            // The key is cut by characters, not bytes, so its UTF-8 form can exceed 32 bytes.
            final byte[] keyBytes = cryptoKey.getBytes("UTF-8");
            final EventSink keyRandomiser = new EventSink(keyBytes);
            int b1 = 0;
            int b2 = 0;
            // Two indices step through the key-initialised table, swapping entries, and each
            // output byte is XORed with the table entry at their sum modulo 256.
            for (int ji = 0; ji < encryptionResult.length; ji++) {
                b1 = b1 + 1 & 255;
                b2 = b2 + keyRandomiser.table[b1] & 255;
                int ii = keyRandomiser.table[b1];
                keyRandomiser.table[b1] = keyRandomiser.table[b2];
                keyRandomiser.table[b2] = (byte) ii;
                encryptionResult[ji] = (byte) (encryptionResult[ji] ^
                        keyRandomiser.table[255 & (ii +
                                keyRandomiser.table[b1 & 255]) & 255]);
            }
        }
        return encryptionResult;
    }


    private static Vector<byte[]> getPayloadChunks(byte[] inputData) {
        final int chunkSlice = 255, minimumBytes = chunkSlice - 1;
        // Empty input gives null, which buildMessage passes on as null.
        if (inputData.length <= 0) {
            return null;
        }
        // Adding 254 makes the integer division below round up: 600 bytes gives 854 / 255 = 3
        // chunks.
        final int totalChunks = inputData.length + minimumBytes;
        /* Splits the input into chunks of at most 255 bytes. */
        final Vector<byte[]> blocks = new Vector<>();
        for (int index = 0; index < totalChunks / chunkSlice; index++) {
            try {
                // The last chunk ends at the end of the input instead of spanning a full 255
                // bytes.
                final int rangeLimit = inputData.length - index * chunkSlice > chunkSlice ?
                        index * chunkSlice + chunkSlice : inputData.length;
                blocks.add(Arrays.copyOfRange(inputData, index * chunkSlice, rangeLimit));
            } catch (IndexOutOfBoundsException exception) {
                return null;
            }
        }
        return blocks;
    }

    public static void startWarmupThread() {
        // threadLock together with the initialized flag ensures that only the first call starts a
        // WarmupTask thread; later calls return at once.
        synchronized (threadLock) {
            if (initialized) {
                return;
            }
            initialized = true;
            new Thread(new WarmupTask(4)).start();
        }
    }

    public static byte[] computeDigest(byte[] data) throws NoSuchAlgorithmException {
        // digestLock is held for the whole computation, so callers use the shared MessageDigest
        // one at a time.
        synchronized (digestLock) {
            startWarmupThread();
            MessageDigest messageDigest = null;
            try {
                // Waits at most two seconds; a timeout or an interruption leaves messageDigest
                // null and ends in NoSuchAlgorithmException.
                if (digestReady.await(2, TimeUnit.SECONDS)) {
                    messageDigest = digest;
                }
            } catch (InterruptedException exception) {
                /* Treated like a timeout. */
            }
            if (messageDigest == null) {
                throw new NoSuchAlgorithmException("Cannot compute hash");
            }
            // reset clears any earlier state before this input is hashed.
            messageDigest.reset();
            messageDigest.update(data);
            return digest.digest();
        }
    }
}
