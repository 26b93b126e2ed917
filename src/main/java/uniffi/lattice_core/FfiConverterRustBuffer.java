/*
 * Converters for types sent as serialized buffers share these static bodies. lift and
 * liftFromRustBuffer both read the value and then free the buffer; lower and lowerIntoRustBuffer
 * both allocate and write it. A value passed directly and the same value passed inside a buffer
 * therefore share one byte layout.
 */
package uniffi.lattice_core;

/**
 * A converter whose FFI form is a RustBuffer holding the value's serialized bytes.
 */
public interface FfiConverterRustBuffer<KotlinType> extends FfiConverter<KotlinType, RustBuffer.ByValue> {
    final class DefaultImpls {
        private DefaultImpls() {
        }

        /**
         * Same path as liftFromRustBuffer: the buffer is freed after reading, so the caller must
         * not use it again.
         */
        public static <KotlinType> KotlinType lift(FfiConverterRustBuffer<KotlinType> converter, RustBuffer.ByValue value) {
            return FfiConverter.DefaultImpls.liftFromRustBuffer(converter, value);
        }

        public static <KotlinType> RustBuffer.ByValue lower(FfiConverterRustBuffer<KotlinType> converter, KotlinType value) {
            // Same path as lowerIntoRustBuffer; ownership of the returned buffer passes to the
            // caller.
            return FfiConverter.DefaultImpls.lowerIntoRustBuffer(converter, value);
        }

        public static <KotlinType> KotlinType liftFromRustBuffer(FfiConverterRustBuffer<KotlinType> converter, RustBuffer.ByValue rbuf) {
            return FfiConverter.DefaultImpls.liftFromRustBuffer(converter, rbuf);
        }

        public static <KotlinType> RustBuffer.ByValue lowerIntoRustBuffer(FfiConverterRustBuffer<KotlinType> converter, KotlinType value) {
            return FfiConverter.DefaultImpls.lowerIntoRustBuffer(converter, value);
        }
    }
}
