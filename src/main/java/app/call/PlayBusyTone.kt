/*
 * Plays a two-second busy tone on the voice-call stream, then resets the call session only while
 * callGeneration still equals sessionId.
 */
package app.call

import android.media.AudioManager
import android.media.ToneGenerator
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay

internal suspend fun playBusyTone(owner: CallManager, sessionId: Long) {
    try {
        val tone = ToneGenerator(AudioManager.STREAM_VOICE_CALL, 100)
        try {
            tone.startTone(ToneGenerator.TONE_SUP_BUSY, 2000)
            // Waits 200 ms past the 2000 ms tone so that it finishes before release.
            delay(2200)
        } finally {
            try { tone.release() } catch (_: Throwable) {}
        }
    } catch (e: CancellationException) {
        throw e
    } catch (_: Throwable) {
        // Tone unavailable — fall through and clean up silently.
    }
    if (owner.callGeneration.get() == sessionId) {
        owner.resetCallSession()
    }
}
