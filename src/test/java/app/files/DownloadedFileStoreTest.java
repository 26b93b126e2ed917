/*
 * Checks that DownloadedFileStore keeps media unreadable on disk, returns the original bytes by
 * id, and returns null once the file has been altered or deleted.
 */
package app.files;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import host.HostTestBase;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The media vault the chats' attachments and downloads rest on. */
public class DownloadedFileStoreTest extends HostTestBase {
    @Test
    public void mediaIsSealedOnDiskReadBackAndGoneAfterDelete() throws Exception {
        DownloadedFileStore store = new DownloadedFileStore(RuntimeEnvironment.getApplication());
        byte[] plain = "a photo's bytes".getBytes(StandardCharsets.UTF_8);
        File file = new File(store.store(plain, "m1"));

        // ISO-8859-1 maps every byte to one character, so any file content decodes and can be
        // searched for the plaintext word.
        assertFalse(new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1).contains("photo"));
        assertArrayEquals(plain, store.readMedia("m1"));

        byte[] sealed = Files.readAllBytes(file.toPath());
        // Flipping the low bit of the last byte must make readMedia return null rather than
        // altered bytes.
        sealed[sealed.length - 1] ^= 1;
        Files.write(file.toPath(), sealed);
        assertNull(store.readMedia("m1"));

        store.delete("m1");
        assertFalse(file.exists());
        assertNull(store.readMedia("m1"));
    }
}
