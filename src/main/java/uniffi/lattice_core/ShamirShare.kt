package uniffi.lattice_core

/**
 * One Shamir share. The unsigned getters keep the names the Java converter calls, and the
 * byte constructor is the one it builds shares with.
 */
data class ShamirShare(
    @get:JvmName("getIndex_w2LRezQ") var index: UByte,
    var data: ByteArray,
    @get:JvmName("getThreshold_w2LRezQ") var threshold: UByte,
    @get:JvmName("getTotalShares_w2LRezQ") var totalShares: UByte,
) {
    constructor(index: Byte, data: ByteArray, threshold: Byte, totalShares: Byte, marker: Any?) :
        this(index.toUByte(), data, threshold.toUByte(), totalShares.toUByte())

    companion object
}
