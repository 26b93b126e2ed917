package uniffi.lattice_core

/**
 * A proof of work: the nonce found and the hash it gives. The unsigned getter keeps the name the
 * Java converter calls, and the long constructor is the one it builds proofs with.
 */
data class ProofOfWork(
    @get:JvmName("getNonce_s_VKNKU") var nonce: ULong,
    var hash: ByteArray,
) {
    constructor(nonce: Long, hash: ByteArray, marker: Any?) : this(nonce.toULong(), hash)

    /** An empty proof, for compute. */
    constructor() : this(0uL, ByteArray(0))

    /** Finds a proof for the preimage at the mailbox's default difficulty (DropRequest's 10 bits). */
    fun compute(preimage: ByteArray): ProofOfWork = Lattice_coreKt.computeProofOfWork_Qn1smSk(preimage, 10)

    companion object
}
