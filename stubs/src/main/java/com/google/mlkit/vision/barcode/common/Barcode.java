// Stand-in for ML Kit's com.google.mlkit.vision.barcode.common.Barcode (ML Kit is not on the class
// path): a decoded code's raw text and format.
package com.google.mlkit.vision.barcode.common;

public final class Barcode {
    public static final int FORMAT_QR_CODE = 256;

    private final String rawValue;
    private final int format;

    public Barcode(String rawValue, int format) {
        this.rawValue = rawValue;
        this.format = format;
    }

    public String getRawValue() {
        return rawValue;
    }

    public String getDisplayValue() {
        return rawValue;
    }

    public int getFormat() {
        return format;
    }
}
