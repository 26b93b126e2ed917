package app.guest

// ── Continuation extension on GroupCallSession ────────────────────────────────

suspend fun GroupCallSession.runServiceStart() {
        // Returns only after pollLoop returns; its exceptions reach the caller.
        pollLoop()
}
