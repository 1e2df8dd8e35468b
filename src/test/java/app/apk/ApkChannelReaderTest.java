/*
 * Builds a small zip in a temp folder and, optionally, splices a signing block holding a JSON
 * channel map in front of its central directory. It then points the app's sourceDir at the file
 * and checks what ApkChannelReader reads from it.
 */
package app.apk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

@RunWith(RobolectricTestRunner.class)
public class ApkChannelReaderTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void readsChannelAndMapFromSigningBlock() throws Exception {
        useApk(apk("{\"channel\":\"DEV\",\"name\":\"Hands Dev\"}"));

        assertEquals("DEV", ApkChannelReader.getChannel(context));
        assertEquals("Hands Dev", ApkChannelReader.getMetaValue(context, "name"));
        assertEquals("DEV", ApkChannelReader.getApkSource(context).getChannelMap().get("channel"));
    }

    @Test
    public void apkWithoutChannelBlockGivesFallback() throws Exception {
        useApk(apk(null));

        assertNull(ApkChannelReader.getApkSource(context));
        assertEquals("fallback", ApkChannelReader.getChannelOr(context, "fallback"));
        assertNull(ApkChannelReader.getChannelMap(context));
    }

    private void useApk(File apk) {
        context.getApplicationInfo().sourceDir = apk.getAbsolutePath();
    }

    /** A zip with one entry; with a channel, a signing block (v2 layout) before its central directory. */
    private File apk(String channelJson) throws Exception {
        ByteArrayOutputStream zipBytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(zipBytes)) {
            zip.putNextEntry(new ZipEntry("classes.dex"));
            zip.write(new byte[] {1, 2, 3});
            zip.closeEntry();
        }
        byte[] zipData = zipBytes.toByteArray();
        ByteBuffer in = ByteBuffer.wrap(zipData).order(ByteOrder.LITTLE_ENDIAN);
        // ZipOutputStream writes no archive comment, so the end-of-central-directory record is the
        // last 22 bytes, and its field at offset 16 holds where the central directory starts.
        int eocd = zipData.length - 22;
        int centralDir = in.getInt(eocd + 16);

        byte[] block = new byte[0];
        if (channelJson != null) {
            byte[] value = channelJson.getBytes(StandardCharsets.UTF_8);
            // For the first test the JSON is 36 bytes, so the pair takes 8 + 4 + 36 = 48, the
            // block size is 48 + 8 + 16 = 72, and the buffer is 80, since the leading size field
            // is not counted.
            int pairLength = 8 + 4 + value.length;
            long blockSize = pairLength + 8 + 16;
            ByteBuffer b = ByteBuffer.allocate((int) (8 + blockSize)).order(ByteOrder.LITTLE_ENDIAN);
            // The pair holds its length (id plus value, 40 here), the id 0x71777777, then the
            // JSON; the test expects the reader to find the channel under that id.
            b.putLong(blockSize).putLong(4 + value.length).putInt(0x71777777).put(value);
            b.putLong(blockSize).put("APK Sig Block 42".getBytes(StandardCharsets.US_ASCII));
            block = b.array();
        }
        ByteBuffer out = ByteBuffer.allocate(zipData.length + block.length).order(ByteOrder.LITTLE_ENDIAN);
        out.put(zipData, 0, centralDir).put(block).put(zipData, centralDir, zipData.length - centralDir);
        // Inserting the block shifts the central directory by block.length, so the end record's
        // offset field is patched to the new start. With no channel the block is empty and the
        // file is the plain zip.
        out.putInt(block.length + eocd + 16, centralDir + block.length);

        File file = folder.newFile();
        try (FileOutputStream stream = new FileOutputStream(file)) {
            stream.write(out.array());
        }
        return file;
    }
}
