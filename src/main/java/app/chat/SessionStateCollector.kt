package app.chat

import app.guest.GroupExecutor
import kotlinx.coroutines.flow.first

/**
 * If presenceFlow completes without a non-null value, first throws NoSuchElementException.
 */
private class SessionStateCollector(private val session: GroupExecutor) {
    // Waits for the first presence value the check accepts and returns it.
    suspend operator fun invoke(): Any? = session.presenceFlow.first { it != null }
}
