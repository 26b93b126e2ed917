package app.mailbox

/** One FETCH: the envelopes handed out, and whether the mailbox holds more than it sent. */
class FetchResult(val messages: List<FetchedMessage>, val moreAvailable: Boolean)
