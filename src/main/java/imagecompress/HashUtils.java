/*
 * Provides SHA-256 hashing and lowercase hex encoding. It also holds a shared Json instance and a
 * shared Cbor instance, both built once from ProtocolLambdaMapper objects when the class loads.
 */
package imagecompress;

import app.chat.ProtocolLambdaMapper;

import kotlinx.serialization.cbor.Cbor;

import kotlinx.serialization.json.Json;

import Y3.I0_2;
import Y3.M5_2;

import java.security.MessageDigest;

import kotlin.jvm.internal.Intrinsics;

public abstract class HashUtils {
    public static final char[] HEX_DIGITS;

    public static final Cbor sharedLock;
    public static final Json sharedScope = M5_2.a(new ProtocolLambdaMapper(10));

    static {
        // Index n holds the hex digit for n, so 0 to 15 map to '0' to 'f'.
        char[] chars = "0123456789abcdef".toCharArray();
        Intrinsics.checkNotNullExpressionValue(chars, "toCharArray(...)");
        HEX_DIGITS = chars;
        sharedLock = I0_2.a(new ProtocolLambdaMapper(11));
    }

    public static final byte[] sha256(byte[] bytes) {
        try {
            Intrinsics.checkNotNullParameter(bytes, "<this>");
            // Gets a new MessageDigest on each call, so concurrent callers share no digest state.
            // The result is always 32 bytes long.
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(bytes);
            Intrinsics.checkNotNullExpressionValue(digest, "digest(...)");
            return digest;
        } catch (Throwable error) {
            // Checked exceptions, such as a missing algorithm, propagate unchanged instead of
            // being wrapped.
            throw sneakyThrow(error);
        }
    }

    public static final String toHex(byte[] bytes) {
        Intrinsics.checkNotNullParameter(bytes, "<this>");
        // Two characters per byte, so an empty array gives an empty string.
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte value : bytes) {
            // Masking maps a signed byte to 0..255, so -1 becomes 255 and prints as ff. Without
            // it, the shift would produce an index far out of range.
            int unsigned = value & 255;
            sb.append(HEX_DIGITS[unsigned >>> 4]);
            sb.append(HEX_DIGITS[unsigned & 15]);
        }
        String hex = sb.toString();
        Intrinsics.checkNotNullExpressionValue(hex, "toString(...)");
        return hex;
    }

    // Rethrows any throwable unchanged without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable error) throws T {
        // The cast is unchecked and erased at runtime, so the original throwable is thrown as it
        // is.
        throw (T) error;
    }
}
