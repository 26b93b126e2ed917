/*
 * Holds the WebP bytes and a file name as a value. Equality and hashing use the array's contents
 * rather than its identity, and the text form prints every byte.
 */
package imagecompress;

import Y3.J0_2;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

// Compressed WebP image bytes together with the file name.
public final class CompressedImage {

    public final byte[] data;
    public final String fileName;

    /**
     * Only the name is checked for null; the array is stored as given, without copying.
     */
    public CompressedImage(byte[] bytes, String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.data = bytes;
        this.fileName = name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompressedImage compressedImage)) {
            return false;
        }
        // Two images with different arrays holding the same bytes and the same name are equal.
        return Arrays.equals(this.data, compressedImage.data) && Intrinsics.areEqual(this.fileName, compressedImage.fileName);
    }

    @Override
    public final int hashCode() {
        // Built from the array's content hash and the name, so equal images always give equal
        // hashes.
        return this.fileName.hashCode() + (((Arrays.hashCode(this.data) * 31) - 1487018032) * 31);
    }

    @Override
    public final String toString() {
        return J0_2.p(J0_2.q("CompressedImage(bytes=", Arrays.toString(this.data), ", mime=image/webp, name="), this.fileName, ")");
    }
}
