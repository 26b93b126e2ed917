package app.serialization.binary;

/**
 * Concrete ByteFormat with no behaviour of its own; the configuration and module passed in decide
 * everything.
 */
public final class CompactByteFormat extends ByteFormat {
    public CompactByteFormat(ByteFormatConfiguration byteFormatConfiguration, kotlinx.serialization.modules.SerializersModule module) {
        super(byteFormatConfiguration, module);
    }
}
