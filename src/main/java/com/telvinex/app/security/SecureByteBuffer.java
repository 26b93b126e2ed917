package com.telvinex.app.security;

import java.io.Closeable;
import java.util.Arrays;

/**
 * Best-effort secure memory buffer for cryptographic key material.
 * Zeroes the backing array when close() is called or when the buffer is finalized.
 */
public final class SecureByteBuffer implements Closeable {
    public static final Companion Companion = new Companion();
    private final byte[] bytes;
    /**
     * Volatile so a zero() on one thread makes getBytes fail on other threads.
     */
    private volatile boolean isZeroed = false;

    private SecureByteBuffer(byte[] bytes) {
        this.bytes = bytes;
    }

    /**
     * Returns the backing bytes (not a copy).
     *
     * WARNING: throws if already zeroed.
     */
    public final byte[] getBytes() {
        if (isZeroed) throw new IllegalStateException("Buffer already zeroed");
        return bytes;
    }

    /** Number of bytes in the buffer, or 0 once zeroed. */
    public final int getSize() {
        return isZeroed ? 0 : bytes.length;
    }

    /**
     * Zero the backing array. Idempotent - safe to call multiple times.
     * Called automatically from Closeable.close()/finalize().
     */
    public final void zero() {
        // Check and set are not atomic: two racing calls may both fill, and the array ends all
        // zeros either way.
        if (!isZeroed) {
            Arrays.fill(bytes, (byte) 0);
            isZeroed = true;
        }
    }

    @Override
    public void close() {
        zero();
    }

    @Override
    public final void finalize() {
        // Runs only if and when the collector finalizes the object; call close() for a prompt
        // wipe.
        zero();
    }

    public static final class Companion {
        private Companion() {}

        public final SecureByteBuffer allocate(int size) {
            return new SecureByteBuffer(new byte[size]);
        }

        /**
         * Stores the caller's array without copying, so zeroing this buffer also wipes the
         * caller's array.
         */
        public final SecureByteBuffer wrap(byte[] bytes) {
            return new SecureByteBuffer(bytes);
        }
    }
}
