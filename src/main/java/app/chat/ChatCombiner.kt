package app.chat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine

class ChatCombiner(
    private val owner: ChatViewModel,
) {
    suspend fun CoroutineScope.combine() {
        // group runs again whenever either flow emits, taking the latest message list and query.
        combine(
            R2.k_2(1, owner.attachmentState),
            y6.q_2.i(owner.draftState),
            MessageGrouper(owner)::group,
        ).collect(ContactKeyUpdater(owner, 2))
    }
}
