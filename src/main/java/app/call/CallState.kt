package app.call

/**
 * State of the one-to-one call. [ConnectedState], [FailedState] and [IncomingCallState] are the
 * data-carrying states; the others are singletons nested here. Java code tests the nested ones by
 * their base classes ([CallStateRinging] for the outgoing ring, [CallStateIdle] for the wait for
 * media after an answer, [CallStateEnded] for no call).
 */
interface CallState {
    /** Answer exchanged, waiting for ICE to connect. */
    object Idle : CallStateIdle() { override fun toString() = "Idle" }

    /** Outgoing offer sent, the callee's phone is ringing. */
    object Ringing : CallStateRinging() { override fun toString() = "Ringing" }

    /** No call, or the last one is over. */
    object Ended : CallStateEnded() { override fun toString() = "Ended" }

    companion object {
        @JvmStatic fun Failed(reason: String): CallState = FailedState(reason)
    }
}

abstract class ConnectingState : CallState
abstract class CallStateIdle : ConnectingState()
abstract class CallingState : CallState
abstract class CallStateOutgoing : CallingState()
abstract class CallStateRinging : CallStateOutgoing()
abstract class CallStateEnded : CallState
