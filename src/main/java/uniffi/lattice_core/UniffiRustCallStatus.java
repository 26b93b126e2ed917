/*
 * Mirrors the status record that native calls fill in: a one-byte outcome code and a Rust buffer
 * with error details, plus helpers to classify the code and build a by-value copy.
 */
package uniffi.lattice_core;

import com.sun.jna.Structure;

@Structure.FieldOrder({"code", "error_buf"})
public class UniffiRustCallStatus extends Structure {
    public static final Companion Companion = new Companion();
    public static final int $stable = 8;
    public byte code;
    public RustBuffer.ByValue error_buf = new RustBuffer.ByValue();

    public static final class ByValue extends UniffiRustCallStatus implements Structure.ByValue {
        public static final int $stable = 0;
    }

    public final boolean isError() {
        // Codes other than 0, 1 and 2 make isSuccess, isError and isPanic all return false.
        return this.code == 1;
    }

    public final boolean isPanic() {
        return this.code == 2;
    }

    public final boolean isSuccess() {
        return this.code == 0;
    }

    public static final class Companion {
        private Companion() {
        }

        public final ByValue create(byte code, RustBuffer.ByValue errorBuf) {
            ByValue byValue = new ByValue();
            byValue.code = code;
            byValue.error_buf = errorBuf;
            return byValue;
        }
    }
}
