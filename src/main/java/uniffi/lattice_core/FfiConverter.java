package uniffi.lattice_core;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Moves one Kotlin type across the FFI: lower/lift for a direct argument or result, write/read
 * for its big-endian form inside a RustBuffer.
 */
public interface FfiConverter<KotlinType, FfiType> {
    KotlinType lift(FfiType value);

    FfiType lower(KotlinType value);

    KotlinType read(ByteBuffer buf);

    void write(KotlinType value, ByteBuffer buf);

    long allocationSize_I7RO_PI(KotlinType value);

    RustBuffer.ByValue lowerIntoRustBuffer(KotlinType value);

    KotlinType liftFromRustBuffer(RustBuffer.ByValue rbuf);

    final class DefaultImpls {
        private DefaultImpls() {
        }

        /**
         * Allocates allocationSize bytes, writes the value and sets len to what was written. The
         * buffer is freed again if write throws.
         */
        public static <KotlinType, FfiType> RustBuffer.ByValue lowerIntoRustBuffer(FfiConverter<KotlinType, FfiType> converter, KotlinType value) {
            RustBuffer.ByValue rbuf = RustBuffer.Companion.alloc$app_release(converter.allocationSize_I7RO_PI(value));
            try {
                ByteBuffer buf = rbuf.data.getByteBuffer(0L, rbuf.capacity);
                buf.order(ByteOrder.BIG_ENDIAN);
                converter.write(value, buf);
                rbuf.writeField("len", (long) buf.position());
                return rbuf;
            } catch (Throwable e) {
                RustBuffer.Companion.free$app_release(rbuf);
                throw e;
            }
        }

        /**
         * Reads one value and frees the buffer. Bytes left over mean the two sides disagree on the
         * layout.
         */
        public static <KotlinType, FfiType> KotlinType liftFromRustBuffer(FfiConverter<KotlinType, FfiType> converter, RustBuffer.ByValue rbuf) {
            ByteBuffer buf = rbuf.asByteBuffer();
            try {
                KotlinType item = converter.read(buf);
                if (buf.hasRemaining()) {
                    throw new RuntimeException("junk remaining in buffer after lifting, something is very wrong!!");
                }
                return item;
            } finally {
                RustBuffer.Companion.free$app_release(rbuf);
            }
        }
    }
}
