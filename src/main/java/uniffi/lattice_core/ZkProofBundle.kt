package uniffi.lattice_core

/**
 * A proof and the public inputs it was made over.
 */
data class ZkProofBundle(
    var proofBytes: ByteArray,
    var publicInputsBytes: ByteArray,
) {
    companion object
}
