package app.cbor;

import E2.f_2;

import app.serialization.binary.ByteFormat;

/**
 * A map is read as a flat run of elements in which keys and values alternate.
 */
public final class CborMapDecoder extends CborArrayDecoder {
    public CborMapDecoder(ByteFormat byteFormat, CborTokenParser parser) {
        super(byteFormat, parser, 0);
    }

    @Override // app.cbor.CborArrayDecoder
    public final void startArray(long[] extraTags) {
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
        // 0xbf starts an indefinite-length map, 0xa0 is the definite-length map type; each entry holds a key and a value
        int count = this.parser.readCollectionHeader(extraTags, 191, 160, "map") * 2;
        // A negative header (indefinite length) stays negative after doubling, e.g. -1 → -2, so
        // this check still holds.
        if (count >= 0) {
            this.definiteLength = true;
            this.elementCount = count;
        }
    }
}
