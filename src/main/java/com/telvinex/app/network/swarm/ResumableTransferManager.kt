/*
 * Holds one content item's shard queue with counters from which progress and outcome are derived.
 */
package com.telvinex.app.network.swarm

import java.util.concurrent.ConcurrentLinkedQueue

class ResumableTransferManager {

    /** Shard queue and progress counters for one content item. */
    data class TransferSession(
        val contentId: String,
        val queue: ConcurrentLinkedQueue<QueuedShard>,
        val totalShards: Int,
        var completedCount: Int = 0,
        var failedCount: Int = 0
    ) {
        val progress: Float get() = completedCount.toFloat() / totalShards
        val isComplete: Boolean get() = completedCount == totalShards
        /**
         * True only once every shard has settled: of 5 shards, 4 done plus 1 failed is true, but 3
         * plus 1 is false.
         */
        val hasFailed: Boolean get() = failedCount > 0 && completedCount + failedCount == totalShards
    }
}
