/*
 * Handles a CALL_ERROR status for calls with no declared error type: it frees the Rust error
 * buffer and returns an InternalException instead of decoding the buffer.
 */
package uniffi.lattice_core;

public final class UniffiNullRustCallStatusErrorHandler implements UniffiRustCallStatusErrorHandler<InternalException> {
    public static final int $stable = 0;
    public static final UniffiNullRustCallStatusErrorHandler INSTANCE = new UniffiNullRustCallStatusErrorHandler();

    @Override
    public InternalException lift(RustBuffer.ByValue error_buf) {
        RustBuffer.Companion.free$app_release(error_buf);
        return new InternalException("Unexpected CALL_ERROR");
    }

    private UniffiNullRustCallStatusErrorHandler() {
    }
}
