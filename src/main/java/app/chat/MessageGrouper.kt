/*
 * Filters a conversation's messages by a search query and interleaves them with day headers,
 * keeping the input order. A header goes after each run of messages that share a calendar day, so
 * a day that appears in two separate runs gets two headers.
 */
package app.chat

import app.model.Message
import java.util.Calendar

class MessageGrouper(
    private val owner: ChatViewModel,
) {
    suspend fun group(messages: List<Message>, query: String): List<ChatItem> {
        // A blank query keeps every message; otherwise the trimmed query may match anywhere in the
        // text, ignoring case.
        val filtered = if (query.isBlank()) {
            messages
        } else {
            messages.filter { message ->
                message.text.contains(query.trim(), ignoreCase = true)
            }
        }
        if (filtered.isEmpty()) return emptyList()

        val items = ArrayList<ChatItem>(filtered.size + 8)
        var lastDayKey = Long.MIN_VALUE
        val cal = Calendar.getInstance()
        for (message in filtered) {
            cal.timeInMillis = message.timestamp
            // The key joins year and day of year, so year 10, day 5 gives 10005. Calendar's
            // default time zone decides where a day begins.
            val dayKey = cal.get(Calendar.YEAR) * 1000L + cal.get(Calendar.DAY_OF_YEAR)
            if (dayKey != lastDayKey) {
                // A day's header follows that day's messages
                if (lastDayKey != Long.MIN_VALUE) {
                    // The last item here is always the previous day's final message, because every
                    // header is followed by a message.
                    val previous = items.last() as Msg
                    val label = ChatViewModel.formatDateLabel(previous.message.timestamp)
                    items += DateHeader(lastDayKey, label)
                }
                lastDayKey = dayKey
            }
            items += Msg(message)
        }
        if (lastDayKey != Long.MIN_VALUE) {
            val label = ChatViewModel.formatDateLabel(filtered.last().timestamp)
            items += DateHeader(lastDayKey, label)
        }
        return items
    }
}
