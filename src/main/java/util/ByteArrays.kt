package util

/** Helpers for byte buffers that hold secrets. */
object ByteArrays {
    /** Overwrites every byte of [bytes] with zero, in place. */
    fun wipe(bytes: ByteArray) {
        bytes.fill(0)
    }
}
