/*
 * Converts a failed call's Rust error buffer into a Java error value.
 */
package uniffi.lattice_core;

public interface UniffiRustCallStatusErrorHandler<E> {
    E lift(RustBuffer.ByValue errorBuf);
}
