/*
 * Base for formats that turn objects into byte arrays and back using kotlinx serializers. Decoding
 * wraps the input in a GrowableBuffer, drives a CborReader over it and lets CborValueDecoder
 * rebuild the value. Encoding writes through a tag-aware or plain encoder, chosen by
 * configuration, then trims the output to the written length. The configuration and serializer
 * module are fixed for each instance.
 */
package app.serialization.binary;

import V5.l_2;

import app.chat.flow.MiscLambdaDispatch;

import app.cbor.CborPlainEncoder;
import app.cbor.CborReader;
import app.cbor.CborTagEncoder;
import app.cbor.CborValueDecoder;
import app.cbor.GrowableBuffer;

import app.identity.ByteFormatDefaults;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;

public abstract class ByteFormat {
    public static final DefaultByteFormat DEFAULT;
    public final ByteFormatConfiguration configuration;
    public final kotlinx.serialization.modules.SerializersModule module;

    static {
        // Shared instance with all ten configuration flags set to false.
        DEFAULT = new DefaultByteFormat(new ByteFormatConfiguration(false, false, false, false, false, false, false, false, false, false), O6.a_2.a);
        ByteFormatDefaults.register(new MiscLambdaDispatch(5));
    }

    public ByteFormat(ByteFormatConfiguration byteFormatConfiguration, kotlinx.serialization.modules.SerializersModule module) {
        this.configuration = byteFormatConfiguration;
        this.module = module;
    }

    public final Object decodeFromBytes(KSerializer deserializer, byte[] bytes) {
        Intrinsics.checkNotNullParameter(deserializer, "deserializer");
        Intrinsics.checkNotNullParameter(bytes, "bytes");
        GrowableBuffer growableBuffer = new GrowableBuffer(0);
        // The caller's array is used directly, not copied, so it must stay unchanged while
        // decoding runs.
        growableBuffer.data = bytes;
        boolean strictDecoding = this.configuration.strictDecoding;
        CborReader reader = new CborReader(0);
        reader.input = growableBuffer;
        reader.strict = strictDecoding;
        // -1 marks that no byte is loaded yet, until the read that follows.
        reader.currentByte = -1;
        // load the first byte before decoding starts
        reader.readByte();
        return new CborValueDecoder(this, reader).decode(deserializer);
    }

    public final byte[] encodeToBytes(KSerializer serializer, Object value) {
        Intrinsics.checkNotNullParameter(serializer, "serializer");
        GrowableBuffer growableBuffer = new GrowableBuffer();
        if (this.configuration.useTags) {
            new CborTagEncoder(this, growableBuffer).encode(serializer, value);
        } else {
            new CborPlainEncoder(this, growableBuffer).encode(serializer, value);
        }
        // position counts the bytes written; the returned array is exactly that long, so unused
        // buffer capacity is never returned.
        int size = growableBuffer.position;
        byte[] encoded = new byte[size];
        l_2.k(growableBuffer.data, encoded, 0, 0, size, 2);
        return encoded;
    }
}
