/*
 * Mirrors the native buffer struct through JNA and wraps its allocation and release. asByteBuffer
 * exposes the used bytes for the FfiConverter reads. The Companion's alloc and free each make a
 * native call with a fresh status object, then check that status with the handler that has no
 * error type.
 */
package uniffi.lattice_core;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * A buffer owned by the native side: capacity, then len, then the data pointer, as the native
 * struct lays them out.
 */
@Structure.FieldOrder({"capacity", "len", "data"})
public class RustBuffer extends Structure {
    public static final Companion Companion = new Companion();
    public long capacity;
    public long len;
    public Pointer data;

    public static final class ByValue extends RustBuffer implements Structure.ByValue {
    }

    /**
     * The len bytes the buffer holds, read big-endian as every FfiConverter writes them.
     */
    public final ByteBuffer asByteBuffer() {
        // A buffer without a data pointer yields null instead of a view, so callers must handle
        // null.
        if (this.data == null) {
            return null;
        }
        // The view spans len bytes, not capacity, so reads cannot go past the encoded data. It
        // points at the native memory, so it is usable only until the buffer is freed.
        ByteBuffer buf = this.data.getByteBuffer(0L, this.len);
        // The order is set explicitly, so integers and length prefixes decode big-endian whatever
        // order the view came with.
        buf.order(ByteOrder.BIG_ENDIAN);
        return buf;
    }

    public static final class Companion {
        private Companion() {
        }

        public final ByValue alloc$app_release(long size) {
            UniffiRustCallStatus _status = new UniffiRustCallStatus();
            ByValue buf = UniffiLib.Companion.getINSTANCE$app_release().ffi_lattice_core_rustbuffer_alloc(size, _status);
            Lattice_coreKt.uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, _status);
            // A successful status with a null data pointer still fails here. Otherwise a later
            // asByteBuffer would return null for this buffer.
            if (buf.data == null) {
                throw new RuntimeException("RustBuffer.alloc() returned null data pointer (size=" + size + ")");
            }
            return buf;
        }

        public final void free$app_release(ByValue buf) {
            UniffiRustCallStatus _status = new UniffiRustCallStatus();
            UniffiLib.Companion.getINSTANCE$app_release().ffi_lattice_core_rustbuffer_free(buf, _status);
            Lattice_coreKt.uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, _status);
        }
    }
}
