/*
 * Finds the APK signing block by walking back from the ZIP end-of-central-directory record, then
 * scans the block's id-value pairs for the channel id and parses that value as a JSON object of
 * strings. readChannelBlock opens the file once and hands it to findCentralDirOffset and read.
 * parseChannelMap turns every failure, from a short file to bad JSON, into null, and
 * parseChannelInfo wraps a found map.
 */
package app.apk;

import androidx.annotation.Nullable;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Reads the channel block from an APK's signing block (v2 scheme): the pair with id
 * {@link #CHANNEL_BLOCK_ID} holds a JSON object of strings, among them "channel".
 */
final class ApkParser {
    static final String KEY_CHANNEL = "channel";
    /**
     * Compared with each pair's 4-byte id; the first pair with this id wins.
     */
    static final int CHANNEL_BLOCK_ID = 0x71777777;

    /**
     * Size of an end-of-central-directory record with an empty comment.
     */
    private static final int EOCD_MIN_SIZE = 22;
    private static final int EOCD_SIGNATURE = 0x06054b50;
    private static final long SIG_BLOCK_MAGIC_LO = 0x20676953204b5041L;
    private static final long SIG_BLOCK_MAGIC_HI = 0x3234206b636f6c42L;

    private ApkParser() {
    }

    @Nullable
    static ApkSourceInfo parseChannelInfo(File apk) {
        Map<String, String> map = parseChannelMap(apk);
        return map == null ? null : new ApkSourceInfo(map);
    }

    @Nullable
    static Map<String, String> parseChannelMap(File apk) {
        try {
            String json = readChannelBlock(apk);
            if (json == null) {
                return null;
            }
            JSONObject object = new JSONObject(json);
            Map<String, String> map = new HashMap<>();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, object.getString(key));
            }
            return map;
        } catch (Exception e) {
            return null;
        }
    }

    @Nullable
    private static String readChannelBlock(File apk) throws IOException, ApkException {
        try (RandomAccessFile file = new RandomAccessFile(apk, "r")) {
            long centralDirOffset = findCentralDirOffset(file);
            // The 24-byte footer and the leading 8-byte size field need at least 32 bytes before
            // the central directory; the -1 returned for a missing record also lands here.
            if (centralDirOffset < 32) {
                return null;
            }
            // footer of the signing block: size (8), magic (16)
            ByteBuffer footer = read(file, centralDirOffset - 24, 24);
            long blockSize = footer.getLong();
            if (footer.getLong() != SIG_BLOCK_MAGIC_LO || footer.getLong() != SIG_BLOCK_MAGIC_HI) {
                return null;
            }
            // blockSize counts everything after the leading size field, so the block starts 8
            // bytes earlier: a central directory at 4096 with blockSize 1000 gives blockStart
            // 3088.
            long blockStart = centralDirOffset - blockSize - 8;
            // The upper bound keeps the int casts below exact.
            if (blockSize < 24 || blockStart < 0 || blockSize > Integer.MAX_VALUE) {
                throw new ApkException("bad APK signing block size " + blockSize);
            }
            // Skips the leading size and stops before the footer: in the example, 976 bytes from
            // offset 3096 up to 4072.
            ByteBuffer pairs = read(file, blockStart + 8, (int) (blockSize - 24));
            // 12 bytes hold a pair's 8-byte length and 4-byte id; with fewer left there are no
            // more pairs.
            while (pairs.remaining() >= 12) {
                long length = pairs.getLong();
                // length covers the id and the value, so it must be at least 4 and fit in what
                // remains; a length of 10 means a 6-byte value.
                if (length < 4 || length > pairs.remaining()) {
                    throw new ApkException("bad APK signing block entry");
                }
                int id = pairs.getInt();
                if (id == CHANNEL_BLOCK_ID) {
                    byte[] value = new byte[(int) length - 4];
                    pairs.get(value);
                    return new String(value, StandardCharsets.UTF_8);
                }
                pairs.position(pairs.position() + (int) length - 4);
            }
            return null;
        }
    }

    private static long findCentralDirOffset(RandomAccessFile file) throws IOException {
        long length = file.length();
        if (length < EOCD_MIN_SIZE) {
            return -1;
        }
        // The record lies within the last 22 bytes plus its comment, whose length field is 16
        // bits, so at most 65557 bytes are read.
        int searched = (int) Math.min(length, EOCD_MIN_SIZE + 0xffff);
        ByteBuffer tail = read(file, length - searched, searched);
        // Searches backward from the last position a record could start, so the record nearest the
        // end is found first.
        for (int i = searched - EOCD_MIN_SIZE; i >= 0; i--) {
            if (tail.getInt(i) == EOCD_SIGNATURE) {
                // Offset 16 of the record holds the central directory's offset as an unsigned
                // 32-bit value, widened without sign extension.
                return tail.getInt(i + 16) & 0xffffffffL;
            }
        }
        return -1;
    }

    private static ByteBuffer read(RandomAccessFile file, long offset, int size) throws IOException {
        byte[] bytes = new byte[size];
        file.seek(offset);
        file.readFully(bytes);
        return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
    }
}
