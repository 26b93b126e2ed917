package uniffi.lattice_core

/**
 * ML-DSA-65 key pair. privateKey is the 32-byte seed the pair grows from.
 */
data class MlDsa65Keypair(
    var publicKey: ByteArray,
    var privateKey: ByteArray,
) {
    companion object
}
