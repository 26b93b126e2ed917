package app.guest

/** Suspends until this handle's [v6.s0_2.G] call returns; the result is discarded. */
internal suspend fun v6.s0_2.awaitCompletion() {
    // Any exception thrown by G reaches the caller.
    G()
}
