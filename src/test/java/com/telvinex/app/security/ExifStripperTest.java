/*
 * Writes a small JPEG, tags it with location, capture time, camera model and orientation through
 * ExifInterface, then passes its bytes to ExifStripper. It reads the result back and checks that
 * the first three tags are gone, orientation stays, the picture still decodes at its width, and no
 * "strip_" file is left in the cache.
 */
package com.telvinex.app.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.exifinterface.media.ExifInterface;

import host.HostTestBase;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** A picture sent from the app leaves without where, when and with what it was taken. */
public class ExifStripperTest extends HostTestBase {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void stripsLocationTimeAndDeviceButKeepsThePicture() throws Exception {
        File jpeg = new File(context.getCacheDir(), "photo.jpg");
        ImageIO.write(new BufferedImage(32, 24, BufferedImage.TYPE_INT_RGB), "jpg", jpeg);
        ExifInterface exif = new ExifInterface(jpeg.getAbsolutePath());
        exif.setLatLong(48.8566, 2.3522);
        exif.setAttribute(ExifInterface.TAG_DATETIME_ORIGINAL, "2024:05:01 10:00:00");
        exif.setAttribute(ExifInterface.TAG_MODEL, "Pixel 8");
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, "6");
        exif.saveAttributes();

        byte[] cleaned = new ExifStripper(context).stripExif(Files.readAllBytes(jpeg.toPath()));

        // The cleaned bytes are read from memory, so they never go to disk for this check.
        ExifInterface after = new ExifInterface(new ByteArrayInputStream(cleaned));
        assertNull(after.getLatLong());
        assertNull(after.getAttribute(ExifInterface.TAG_DATETIME_ORIGINAL));
        assertNull(after.getAttribute(ExifInterface.TAG_MODEL));
        // Orientation is not sensitive and still turns the picture the right way.
        assertEquals(6, after.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0));
        assertEquals(32, ImageIO.read(new ByteArrayInputStream(cleaned)).getWidth());
        // The temporary copy is gone from the cache.
        String[] left = context.getCacheDir().list((dir, name) -> name.startsWith("strip_"));
        // File.list returns null when the directory can't be listed, and the test accepts that as
        // empty too.
        assertTrue(left == null || left.length == 0);
    }
}
