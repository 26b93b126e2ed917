package app.call

/** Kind of a [com.telvinex.app.network.webrtc.CallSignal]; serialized as `CallSignal.Kind`. */
enum class CallSignalType { OFFER, ANSWER, ICE, HANGUP, DECLINE }
