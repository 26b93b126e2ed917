package app.call

/** An incoming call as the paired desktops are told of it: its id, the caller's contact id, and whether it is video. */
class CallRequest(val callId: String, val contactId: String, val video: Boolean)
