package app.guest

/** The group call session under the name its controls and observers use. */
typealias GroupExecutor = GroupCallSession
