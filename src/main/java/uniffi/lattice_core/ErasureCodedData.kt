/*
 * Holds shards, data and parity shard counts, and original size.
 */
package uniffi.lattice_core

data class ErasureCodedData(
    var shards: List<ByteArray>,
    var dataShardCount: UInt,
    var parityShardCount: UInt,
    var originalSize: ULong,
) {
    companion object
}
