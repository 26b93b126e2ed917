package app.mailbox

/** One envelope taken from the mailbox: its decoded bytes and the mailbox id an ACK names. */
class FetchedMessage(val payload: ByteArray, val id: String)
