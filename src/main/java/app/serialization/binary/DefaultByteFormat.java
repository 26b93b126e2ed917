package app.serialization.binary;

/**
 * Concrete ByteFormat adding nothing; backs the shared DEFAULT instance.
 */
public final class DefaultByteFormat extends ByteFormat {
    public DefaultByteFormat(ByteFormatConfiguration byteFormatConfiguration, c5.a_2 module) {
        super(byteFormatConfiguration, module);
    }
}
