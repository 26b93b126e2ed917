/*
 * Plays a 500 ms prompt tone at volume 80, then resets the call session if callGeneration still
 * equals sessionId.
 */
package app.call

import android.media.AudioManager
import android.media.ToneGenerator
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay

internal suspend fun playDisconnectTone(owner: CallManager, sessionId: Long) {
    try {
        val tone = ToneGenerator(AudioManager.STREAM_VOICE_CALL, 80)
        try {
            tone.startTone(ToneGenerator.TONE_PROP_PROMPT, 500)
            delay(700)
        } finally {
            try { tone.release() } catch (_: Throwable) {}
        }
    } catch (e: CancellationException) {
        // Cancellation is rethrown, so the reset is skipped. Other tone errors are ignored and the
        // reset still runs.
        throw e
    } catch (_: Throwable) {
    }
    if (owner.callGeneration.get() == sessionId) {
        owner.resetCallSession()
    }
}
