package uniffi.lattice_core

/**
 * Keys agreed by PQXDH. encapsulatedCiphertext is the ML-KEM ciphertext, when one was made.
 */
data class SessionKeysBundle(
    var sendingChainKey: ByteArray,
    var receivingChainKey: ByteArray,
    var rootKey: ByteArray,
    var encapsulatedCiphertext: ByteArray?,
) {
    companion object
}
