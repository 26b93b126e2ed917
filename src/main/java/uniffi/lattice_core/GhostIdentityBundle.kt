/*
 * Bundles Ed25519, X25519 and ML-KEM-768 key pairs with fingerprint and display ID; data-class
 * equality compares the arrays by reference.
 */
package uniffi.lattice_core

/**
 * Full identity keypair bundle. Contains private keys.
 */
data class GhostIdentityBundle(
    var ed25519SigningPublic: ByteArray,
    var ed25519SigningPrivate: ByteArray,
    var x25519ExchangePublic: ByteArray,
    var x25519ExchangePrivate: ByteArray,
    var mlkem768Public: ByteArray,
    var mlkem768Private: ByteArray,
    var fingerprint: ByteArray,
    var displayId: String,
) {
    companion object
}
