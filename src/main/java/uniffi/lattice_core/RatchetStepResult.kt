package uniffi.lattice_core

/**
 * One symmetric ratchet step: the key for this message and the chain key that replaces the old one.
 */
data class RatchetStepResult(
    var messageKey: ByteArray,
    var nextChainKey: ByteArray,
) {
    companion object
}
