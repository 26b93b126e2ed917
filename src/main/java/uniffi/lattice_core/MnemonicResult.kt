package uniffi.lattice_core

/**
 * A new BIP39 mnemonic and the entropy its words encode.
 */
data class MnemonicResult(
    var words: List<String>,
    var entropy: ByteArray,
) {
    companion object
}
