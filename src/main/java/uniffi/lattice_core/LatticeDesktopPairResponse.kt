/*
 * Holds pairing output: JSON blob, hex session nonce, SAS word list, key, ID and phone onion.
 */
package uniffi.lattice_core

data class LatticeDesktopPairResponse(
    var blobJson: String,
    var sessionNonceHex: String,
    var sasWords: List<String>,
    var pairingKey: ByteArray,
    var pairingId: ByteArray,
    var phoneOnion: String,
) {
    companion object
}
