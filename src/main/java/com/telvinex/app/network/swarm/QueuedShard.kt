package com.telvinex.app.network.swarm

import upload.ShardState

/** A single shard of a content item queued for transfer to a target node. */
data class QueuedShard(
    val contentId: String,
    val shardIndex: Int,
    val data: ByteArray,
    val targetNode: String,
    var state: ShardState = ShardState.PENDING,
    var attemptCount: Int = 0,
    var lastError: String? = null
) {
    // A shard is identified by its content and index only.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QueuedShard) return false
        // Only content and index are compared, so a shard still matches its queued copy after its
        // state, attempt count or error changes.
        return contentId == other.contentId && shardIndex == other.shardIndex
    }

    /**
     * Hashes the same two fields that equals compares, so equal shards hash alike.
     */
    override fun hashCode(): Int = contentId.hashCode() * 31 + shardIndex
}
