package app.call

import kotlinx.coroutines.delay

// Tears down one peer session. Every step swallows its own failure so the
// remaining steps still run.
internal suspend fun peerCleanup(session: PeerSession) {
    // Cryptors are disabled and disposed before the connection and tracks are closed.
    try {
        for (c in session.cryptors) {
            try { c.setEnabled(false) } catch (_: Throwable) {}
            try { c.dispose() } catch (_: Throwable) {}
        }
        session.cryptors.clear()
    } catch (_: Throwable) {}
    try {
        session.keyProvider?.dispose()
        session.keyProvider = null
    } catch (_: Throwable) {}
    // Stop capture, detach our senders and disable the local tracks before close().
    try { session.capturer?.stopCapture() } catch (_: Throwable) {}
    try {
        for (sender in session.connection.senders) {
            try { session.connection.removeTrack(sender) } catch (_: Throwable) {}
        }
    } catch (_: Throwable) {}
    try { session.audioTrack.setEnabled(false) } catch (_: Throwable) {}
    try { session.videoTrack?.setEnabled(false) } catch (_: Throwable) {}
    try { session.connection.close() } catch (_: Throwable) {}
    try { session.connection.dispose() } catch (_: Throwable) {}
    // Short pause after close() before the native media objects are disposed.
    try { delay(60) } catch (_: Throwable) {}
    try { session.audioTrack.dispose() } catch (_: Throwable) {}
    try { session.videoTrack?.dispose() } catch (_: Throwable) {}
    try { session.audioSource.dispose() } catch (_: Throwable) {}
    try { session.videoSource?.dispose() } catch (_: Throwable) {}
    try { session.capturer?.dispose() } catch (_: Throwable) {}
    try { session.surfaceHelper?.dispose() } catch (_: Throwable) {}
    session.capturer = null
    session.videoSource = null
    session.videoTrack = null
    session.surfaceHelper = null
    // Published only after every step above has run.
    session.state.value = emptyMap<Any, Any>()
}
