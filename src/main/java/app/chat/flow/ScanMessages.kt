package app.chat.flow

import com.telvinex.app.data.local.entity.MessageEntity

private suspend fun DeliveryService.scanMessages(messages: List<MessageEntity>) {
    val ordered = messages.sortedWith(OrderingComparator(1))
    for (candidate in ordered) {
        // Stops at the first message dispatchInOrder rejects; later messages are not tried.
        if (!dispatchInOrder(candidate)) break
    }
}
