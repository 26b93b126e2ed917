package app.call

import android.util.Log
import com.telvinex.app.data.local.entity.ContactEntity

// Fires the FCM "call" tickle for the contact early in call setup; a failure is only logged.
internal suspend fun earlyFcmTickle(owner: CallManager, entity: ContactEntity, token: String) {
    // Catches Throwable so a failed tickle never aborts call setup; only the first 8 token
    // characters are logged.
    try {
        owner.fcmTokenManager.sendTickle("call", entity.classicalSigningPublicKey)
        Log.d("LatticeWebRtc", "early FCM call tickle fired for ${token.take(8)}…")
    } catch (e: Throwable) {
        Log.w("LatticeWebRtc", "early FCM call tickle failed: " + e.message)
    }
}
