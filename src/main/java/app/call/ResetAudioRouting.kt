/*
 * Returns device audio to a normal, unmuted, non-speaker state. Each step runs inside runCatching,
 * so one failure does not skip the rest.
 */
package app.call

import android.content.Context
import android.media.AudioManager
import android.os.Build

internal fun resetAudioRouting(owner: CallManager) {
    try {
        val am = owner.context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        runCatching { am.isMicrophoneMute = false }
        runCatching { am.isSpeakerphoneOn = false }
        // clearCommunicationDevice exists only from API level 31 (S).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            runCatching { am.clearCommunicationDevice() }
        }
        @Suppress("DEPRECATION")
        runCatching { am.abandonAudioFocus(null) }
        am.mode = AudioManager.MODE_NORMAL
    } catch (_: Throwable) {
        // Audio reset is best-effort.
    }
}
