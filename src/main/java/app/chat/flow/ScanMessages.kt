/*
 * Dispatches messages in comparator order and stops at the first one dispatchInOrder rejects, so
 * later ones wait.
 */
package app.chat.flow

import com.telvinex.app.data.local.entity.MessageEntity

internal suspend fun MessageDeliveryManager.scanMessages(messages: List<MessageEntity>) {
    val ordered = messages.sortedWith(OrderingComparator(1))
    for (candidate in ordered) {
        if (!dispatchInOrder(candidate)) break
    }
}
