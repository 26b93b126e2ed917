package app.call

import android.media.AudioManager
import android.os.Build

// Resets AudioManager routing to normal after a call, then clears the speaker
// flag and publishes the Ended state.
internal fun audioReset(owner: CallManager) {
    try {
        val am = owner.context.getSystemService(android.content.Context.AUDIO_SERVICE) as AudioManager
        am.isSpeakerphoneOn = false
        // clearCommunicationDevice needs API 31; its own catch keeps a failure there from skipping
        // MODE_NORMAL.
        if (Build.VERSION.SDK_INT >= 31) {
            try { am.clearCommunicationDevice() } catch (_: Throwable) {}
        }
        am.mode = AudioManager.MODE_NORMAL
    } catch (_: Throwable) {}
    // Runs even if AudioManager threw, so state always reaches Ended.
    owner.speakerOn.value = false
    owner.callState.value = CallState.Ended
}
