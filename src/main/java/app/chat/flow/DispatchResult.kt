package app.chat.flow

/** What one send attempt came to: sent (or nothing left to send), to be tried again, or refused for good. */
enum class DispatchResult { DONE, RETRY_LATER, REJECTED }
