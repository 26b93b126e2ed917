package app.guest

/**
 * State of a group call session: connecting until the SFU and the exec are up, then [LiveState]
 * with the joined members, or [FailedState]; closed once hung up or ended by the exec.
 */
interface SessionState {
    object ConnectingState : SessionState {
        override fun toString() = "Connecting"
    }

    object ClosedState : SessionState {
        override fun toString() = "Closed"
    }
}
