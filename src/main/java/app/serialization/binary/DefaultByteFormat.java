package app.serialization.binary;

/**
 * Concrete ByteFormat with no added behaviour; ByteFormat.DEFAULT is built as one of these.
 */
public final class DefaultByteFormat extends ByteFormat {
    public DefaultByteFormat(ByteFormatConfiguration byteFormatConfiguration, kotlinx.serialization.modules.SerializersModule module) {
        super(byteFormatConfiguration, module);
    }
}
