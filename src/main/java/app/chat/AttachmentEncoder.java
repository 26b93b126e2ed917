/*
 * Packs a MIME type, a file name and raw bytes into one length-prefixed byte array. create copies
 * the three stored values into a new instance, invoke builds that instance and runs invokeSuspend
 * with Unit, and invokeSuspend checks the sizes, writes each field into a little-endian buffer and
 * returns the buffer's backing array without suspending.
 */
package app.chat;

import kotlin.ResultKt;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;

/**
 * Encodes an attachment as: version byte, mime length byte, mime, name length
 * (little-endian short), name, data length (little-endian int), data.
 */
public final class AttachmentEncoder extends b6.i implements j6.e_2<Object, Object, Object> {
    public final byte[] data;
    public final String mime;
    public final String name;

    public AttachmentEncoder(String mime, String name, byte[] data, Z5.c_2 continuation) {
        super(2, continuation);
        this.mime = mime;
        this.name = name;
        this.data = data;
    }

    @Override
    public final Z5.c_2 create(Object obj, Z5.c_2 continuation) {
        return new AttachmentEncoder(this.mime, this.name, this.data, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AttachmentEncoder) create((v6.y_2) obj, (Z5.c_2) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the value passed in is a failure result; invoke always passes Unit, so
        // this path normally continues.
        ResultKt.throwOnFailure(obj);
        String mime = this.mime;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mime, "mime");
        String name = this.name;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        byte[] data = this.data;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data, "data");
        // The limits below count UTF-8 bytes, not characters: a name of 40 two-byte characters
        // counts as 80.
        Charset charset = kotlin.text.Charsets.UTF_8;
        byte[] bytes = mime.getBytes(charset);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        byte[] bytes2 = name.getBytes(charset);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bytes2, "getBytes(...)");
        // Each limit matches its length field: one byte for the mime, two bytes for the name, and
        // 524288 (512 × 1024) for the data.
        if (bytes.length > 255) {
            throw new IllegalArgumentException("mime too long");
        }
        if (bytes2.length > 65535) {
            throw new IllegalArgumentException("name too long");
        }
        if (data.length > 524288) {
            throw new IllegalArgumentException("attachment larger than 512 KiB");
        }
        // The header has 8 fixed bytes (version 1, mime length 1, name length 2, data length 4).
        // For a 9-byte mime, a 5-byte name and 100 data bytes, 9+4+5+4+100 = 122, which is exactly
        // what is written.
        ByteBuffer byteBufferOrder = ByteBuffer.allocate(bytes.length + 4 + bytes2.length + 4 + data.length).order(ByteOrder.LITTLE_ENDIAN);
        byteBufferOrder.put((byte) 1);
        // A length of 255 is stored as 0xFF, and a name length above 32767 becomes a negative
        // short, so readers must decode both as unsigned.
        byteBufferOrder.put((byte) bytes.length);
        byteBufferOrder.put(bytes);
        byteBufferOrder.putShort((short) bytes2.length);
        byteBufferOrder.put(bytes2);
        byteBufferOrder.putInt(data.length);
        byteBufferOrder.put(data);
        // The allocation equals the bytes written, so the whole backing array is the message with
        // no spare space.
        byte[] encoded = byteBufferOrder.array();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(encoded, "array(...)");
        return encoded;
    }
}
