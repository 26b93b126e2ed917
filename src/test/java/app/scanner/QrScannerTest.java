/*
 * Checks how QrScanner.parse turns scanned text into a result object. keys() builds a 1248-byte
 * blob and pk() encodes it for the link's pk parameter. parse must split that blob back into the
 * bundle's three keys, reject malformed or foreign links as InvalidScanResult, and pass a pairing
 * code through unchanged. Each test feeds strings to parse and either casts the result or checks
 * its type.
 */
package app.scanner;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Base64;

import host.HostTestBase;

import java.util.Arrays;

import org.junit.Test;

/** The forms QrScanner.parse accepts for a contact link, and what it refuses. */
public class QrScannerTest extends HostTestBase {
    /**
     * Byte i is (i * 7 + 3) cut to 8 bits (byte 0 is 3, byte 1 is 10), so neighbouring slices
     * differ and a slice taken at the wrong offset fails the array comparisons; 1248 = 32 + 32 +
     * 1184.
     */
    private static byte[] keys() {
        byte[] blob = new byte[1248];
        for (int i = 0; i < blob.length; i++) {
            blob[i] = (byte) (i * 7 + 3);
        }
        return blob;
    }

    /**
     * URL_SAFE uses '-' and '_' instead of '+' and '/', so the text sits in a query string
     * unescaped; NO_WRAP keeps it on one line.
     */
    private static String pk(byte[] blob) {
        return Base64.encodeToString(blob, Base64.URL_SAFE | Base64.NO_WRAP);
    }

    @Test
    public void bothLinkFormsGiveTheKeyBundle() {
        byte[] blob = keys();
        for (String link : new String[]{
                "https://links.example/c/add?pk=" + pk(blob) + "&id=LX-0011223344556677",
                "lattice://contact/add?pk=" + pk(blob) + "&id=LX-0011223344556677"}) {
            // The cast throws ClassCastException, and so fails the test, if parse returns any
            // other result type for either link form.
            ContactKeyBundle bundle = (ContactKeyBundle) QrScanner.parse(link);
            assertEquals("LX-0011223344556677", bundle.id);
            // The bundle is a fixed-offset split of the blob: bytes 0 to 32, 32 to 64, then the
            // remaining 1184 bytes.
            assertArrayEquals(Arrays.copyOfRange(blob, 0, 32), bundle.classicalSigningPublicKey);
            assertArrayEquals(Arrays.copyOfRange(blob, 32, 64), bundle.classicalExchangePublicKey);
            assertArrayEquals(Arrays.copyOfRange(blob, 64, 1248), bundle.pqPublicKey);
        }
    }

    @Test
    public void trailingSlashOtherHostAndMalformedKeyAreInvalid() {
        String query = "?pk=" + pk(keys()) + "&id=LX-0011223344556677";
        // Cases: a trailing slash on each scheme's path, a different host, a 40-byte blob of the
        // wrong length, a pk value that is not Base64, and plain text.
        for (String text : new String[]{
                "https://links.example/c/add/" + query,
                "lattice://contact/add/" + query,
                "https://evil.example/c/add" + query,
                "https://links.example/c/add?pk=" + pk(new byte[40]) + "&id=LX-1",
                "https://links.example/c/add?pk=%%%&id=LX-1",
                "hello"}) {
            // The offending text is the assertion message, so a failure names the case.
            assertTrue(text, QrScanner.parse(text) instanceof InvalidScanResult);
        }
    }

    @Test
    public void desktopPairCodeIsPassedOnWhole() {
        // The whole string, scheme included, lands in contents.
        DesktopScanResult result = (DesktopScanResult) QrScanner.parse("ivy-pair-v1://abc");
        assertEquals("ivy-pair-v1://abc", result.contents);
    }
}
