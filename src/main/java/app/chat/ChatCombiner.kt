/*
 * Combines each non-null message list from the owner's attachment state with the latest draft
 * text, groups them through MessageGrouper.group, and collects the grouped items with
 * ContactKeyUpdater case 2.
 */
package app.chat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull

class ChatCombiner(
    private val owner: ChatViewModel,
) {
    suspend fun CoroutineScope.combine() {
        combine(
            owner.attachmentState.filterNotNull(),
            y6.q_2.i(owner.draftState) as Flow<String>,
            MessageGrouper(owner)::group,
        ).collect(ContactKeyUpdater(owner, 2))
    }
}
