/*
 * Value holder for a picked item's name, mime type and bytes, with equality, hashing and a string
 * form.
 */
package app.chat;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class PickedMedia {
    public final String name;
    public final String mime;
    public final byte[] bytes;

    public PickedMedia(String name, String mime, byte[] bytes) {
        // A null name is rejected here with an exception, which also keeps the name.hashCode()
        // call in hashCode from failing.
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.mime = mime;
        this.bytes = bytes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PickedMedia)) {
            return false;
        }
        PickedMedia pickedMedia = (PickedMedia) other;
        if (!Intrinsics.areEqual(this.name, pickedMedia.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mime, pickedMedia.mime)) {
            return false;
        }
        // bytes are compared with equals on the array, that is, by identity, so equal content in
        // two separate arrays gives unequal instances.
        if (!Intrinsics.areEqual(this.bytes, pickedMedia.bytes)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Name and mime hashes are combined first, then the content hash of the bytes is added
        return Arrays.hashCode(this.bytes) + k6.i.c(this.mime, this.name.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        // Every byte is printed; for example, bytes {7, 8} appear as "[7, 8]".
        String bytesText = Arrays.toString(this.bytes);
        StringBuilder sb = new StringBuilder("PickedMedia(name=");
        sb.append(this.name);
        sb.append(", mime=");
        sb.append(this.mime);
        sb.append(", bytes=");
        sb.append(bytesText);
        sb.append(")");
        return sb.toString();
    }
}
