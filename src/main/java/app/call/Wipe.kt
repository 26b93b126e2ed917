package app.call

/** Zeroes key material in place. */
internal fun ByteArray.wipe() = fill(0)
