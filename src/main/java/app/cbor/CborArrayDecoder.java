/*
 * Decodes a CBOR array element by element for kotlinx serialization, reusing decoder state
 * inherited from SignalingClient. startArray merges any stored tags with the caller's, reads the
 * collection header and, for a definite length, records the element count. nextElementIndex then
 * hands out indices 0, 1, 2 and so on until that count is reached or, for an indefinite length,
 * until the parser sits on the break byte, returning -1 at the end.
 */
package app.cbor;

import E2.f_2;

import Y3.P4_2;

import app.serialization.binary.ByteFormat;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.descriptors.SerialDescriptor;

public class CborArrayDecoder extends SignalingClient {
    public int elementIndex;

    public CborArrayDecoder(ByteFormat byteFormat, CborTokenParser parser) {
        super(byteFormat, parser);
        Intrinsics.checkNotNullParameter(byteFormat, "cbor");
    }

    @Override
    public void startArray(long[] extraTags) {
        long[] tags = this.tags;
        if (tags != null) {
            if (extraTags == null) {
                extraTags = tags;
            } else {
                f_2 merged = new f_2(8);
                merged.a(tags);
                merged.a(extraTags);
                extraTags = merged.l();
            }
        }
        // 0x9f starts an indefinite-length array, 0x80 is the definite-length array type
        int count = this.parser.readCollectionHeader(extraTags, 159, 128, "array");
        // A negative count leaves definiteLength unset, so nextElementIndex stops at the break
        // byte instead of at a count.
        if (count >= 0) {
            this.definiteLength = true;
            this.elementCount = count;
        }
    }

    @Override
    public final int nextElementIndex(SerialDescriptor descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        // An indefinite-length collection ends at the 0xff break byte
        if ((this.definiteLength || this.parser.currentByte != 255) && (!this.definiteLength || this.elementIndex < this.elementCount)) {
            int i = this.elementIndex;
            this.elementIndex = i + 1;
            this.currentElementFlag = P4_2.g(descriptor, i);
            return i;
        }
        return -1;
    }

    public CborArrayDecoder(ByteFormat byteFormat, CborTokenParser parser, int i) {
        super(byteFormat, parser);
    }
}
