package uniffi.lattice_core

/**
 * Result of an ML-KEM-768 encapsulation: the ciphertext for the key owner and the secret.
 */
data class MlKemEncapResult(
    var ciphertext: ByteArray,
    var sharedSecret: ByteArray,
) {
    companion object
}
