/*
 * Looks up the platform FingerprintManager only on devices that declare fingerprint hardware.
 */
package security.crypto;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;

/**
 * Helper for Fingerprint interactions.
 */
public final class FingerprintHelper {

    public final Context context;

    public FingerprintHelper(Context context) {
        this.context = context;
    }

    public static FingerprintManager getFingerprintManager(Context context) {
        if (context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_FINGERPRINT)) {
            return context.getSystemService(FingerprintManager.class);
        }
        // On devices without the fingerprint feature callers get null rather than an exception, so
        // they must check the result.
        return null;
    }

}
