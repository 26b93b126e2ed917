package app.chat.flow

import android.util.Log

/**
 * Every five minutes, deletes messages older than 24 hours, discards the stored media
 * of the expired messages and prunes conversations afterwards.
 */
internal suspend fun MessageDeliveryManager.sweepExpiredMessages() {
    // The first sweep runs only after five minutes, not at start-up.
    kotlinx.coroutines.delay(5 * 60_000L)
    while (true) {
        try {
            val cutoff = System.currentTimeMillis() - 24 * 60 * 60_000L
            // A failed id lookup skips this round, so no message is deleted without its media.
            // Ids are read before the delete, since deleted rows could no longer be listed.
            val expiredIds = messageDao.expiredMessageIds(cutoff)
            messageDao.deleteOlderThan(cutoff)
            if (expiredIds.isNotEmpty()) {
                for (id in expiredIds) {
                    secureMediaStore.delete(id)
                }
                conversationStore.pruneEmptyConversations()
            }
        } catch (e: Throwable) {
            // Any failure skips only this round; the loop keeps running.
            Log.w("LatticeDelivery", "TTL sweep failed: ${e.message}")
        }
        kotlinx.coroutines.delay(5 * 60_000L)
    }
}
