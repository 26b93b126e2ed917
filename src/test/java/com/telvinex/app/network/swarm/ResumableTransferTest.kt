package com.telvinex.app.network.swarm

import java.util.concurrent.ConcurrentLinkedQueue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** A transfer's shard queue and how its session settles (ResumableTransferManager, QueuedShard). */
class ResumableTransferTest {
    @Test
    fun shardsAreFoundByContentAndIndexAndSessionsSettle() {
        val first = QueuedShard("cid", 0, byteArrayOf(1), "node-a")
        val queue = ConcurrentLinkedQueue(listOf(first, QueuedShard("cid", 1, byteArrayOf(2), "node-b")))
        first.attemptCount++
        first.lastError = "timeout"
        // a retried shard is still the queued one, whatever its data, target or tries
        assertTrue(queue.remove(QueuedShard("cid", 0, ByteArray(0), "node-c")))
        assertFalse(queue.contains(QueuedShard("other", 1, byteArrayOf(2), "node-b")))

        val session = ResumableTransferManager.TransferSession("cid", queue, 10, completedCount = 8, failedCount = 1)
        assertEquals(0.8f, session.progress)
        assertFalse(session.hasFailed) // a shard is still out
        session.failedCount = 2
        assertTrue(session.hasFailed)
        assertFalse(session.isComplete)
        session.failedCount = 0
        session.completedCount = 10
        assertTrue(session.isComplete)
        assertFalse(session.hasFailed)
    }
}
