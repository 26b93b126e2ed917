/*
 * Value holder for a mime type, a name and raw bytes, with equality, hashing and a readable string
 * form.
 */
package app.chat;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class ParsedMedia {
    public final String mime;
    public final String name;
    public final byte[] data;

    public ParsedMedia(String mime, String name, byte[] data) {
        this.mime = mime;
        this.name = name;
        this.data = data;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ParsedMedia)) {
            return false;
        }
        ParsedMedia parsedMedia = (ParsedMedia) other;
        if (!Intrinsics.areEqual(this.mime, parsedMedia.mime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, parsedMedia.name)) {
            return false;
        }
        // Intrinsics.areEqual calls equals on the array, which compares identity. Two instances
        // holding the same bytes in different arrays are therefore not equal.
        if (!Intrinsics.areEqual(this.data, parsedMedia.data)) {
            return false;
        }
        return true;
    }

    /**
     * mime must be non-null here, because mime.hashCode() is called on it directly. Equal
     * instances share one data array, so the content hash stays consistent with equals.
     */
    @Override
    public final int hashCode() {
        // Mime and name hashes are combined first, then the content hash of the data is added
        return Arrays.hashCode(this.data) + k6.i.c(this.name, this.mime.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        // Arrays.toString prints every byte; for example, data {1, -2} becomes "[1, -2]".
        String dataText = Arrays.toString(this.data);
        StringBuilder sb = new StringBuilder("Parsed(mime=");
        sb.append(this.mime);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", data=");
        sb.append(dataText);
        sb.append(")");
        return sb.toString();
    }
}
