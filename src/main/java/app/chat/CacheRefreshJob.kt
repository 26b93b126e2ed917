package app.chat

import androidx.compose.foundation.lazy.LazyListState

// Scrolls the list back to its first item once there is something to show.
suspend fun CacheRefreshJob(owner: ChatListState, store: LazyListState) {
    if (owner.items.isNotEmpty()) {
        // Suspends until the scroll animation ends, so callers resume afterward.
        store.animateScrollToItem(0)
    }
}
