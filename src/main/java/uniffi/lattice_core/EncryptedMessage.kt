/*
 * Carries ciphertext, nonce and tag as separate mutable byte arrays.
 */
package uniffi.lattice_core

data class EncryptedMessage(
    var ciphertext: ByteArray,
    var nonce: ByteArray,
    var tag: ByteArray,
) {
    companion object
}
