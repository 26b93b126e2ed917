package app.scanner;

import android.net.Uri;
import android.util.Base64;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;

/**
 * The contact scanner: holds the camera session of the scanner screen and turns a scanned or
 * pasted text into a ContactInput. Contact links are accepted in the two forms
 * MainActivity.parseDeepLink accepts: lattice://contact/add and https://links.example/c/add.
 */
public final class QrScanner {
    /** Set once the first result of a session has been taken. */
    public final AtomicBoolean handled = new AtomicBoolean(false);
    public final AtomicBoolean scanning = new AtomicBoolean(false);
    public Z.d_2 cameraController;
    public Z.b_2 handle;
    public static ContactInput parse(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        String trimmed = text.trim();
        if (trimmed.startsWith("ivy-pair-v1://")) {
            return new DesktopScanResult(trimmed);
        }
        Uri uri = Uri.parse(trimmed);
        boolean isCustomLink = "lattice".equals(uri.getScheme()) && "contact".equals(uri.getHost()) && "/add".equals(uri.getPath());
        boolean isUniversalLink = "https".equals(uri.getScheme()) && "links.example".equals(uri.getHost()) && "/c/add".equals(uri.getPath());
        if (!isCustomLink && !isUniversalLink) {
            return new InvalidScanResult(trimmed);
        }
        String pk = uri.getQueryParameter("pk");
        String id = uri.getQueryParameter("id");
        if (pk == null || id == null) {
            return new InvalidScanResult(trimmed);
        }
        byte[] blob;
        try {
            blob = Base64.decode(pk, Base64.URL_SAFE | Base64.NO_WRAP);
        } catch (IllegalArgumentException e) {
            return new InvalidScanResult(trimmed);
        }
        // signing(32) || exchange(32) || ML-KEM-768 public key(1184), as ShareContactLinkCoroutine builds it.
        if (blob.length != 1248) {
            return new InvalidScanResult(trimmed);
        }
        return new ContactKeyBundle(trimmed, id, Arrays.copyOfRange(blob, 0, 32), Arrays.copyOfRange(blob, 32, 64), Arrays.copyOfRange(blob, 64, 1248));
    }
}
