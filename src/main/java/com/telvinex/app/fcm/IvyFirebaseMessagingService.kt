/*
 * Wakes up message fetching when a push arrives, based on the payload's "event" key. A "message"
 * event kicks the mailbox poller from the application's component and falls back to a WorkManager
 * job if that throws. A "call" event kicks the same poller and also starts the Tor foreground
 * service with a forced call-poll action. A refreshed token is stored in a static field on the
 * application.
 */
package com.telvinex.app.fcm

import android.content.Intent
import android.util.Log
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.telvinex.app.LatticeApplication
import com.telvinex.app.network.sync.BackgroundPollWorker
import com.telvinex.app.network.tor.TorForegroundService

class IvyFirebaseMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(message: RemoteMessage) {
        val data = message.data

        // Pushes without an "event" key are ignored, and event values other than the two handled
        // below do nothing.
        val event = data.get("event") ?: return

        Log.i("IvyFCM", "FCM tickle received: event=$event")

        when (event) {
            "message" -> {
                try {
                    // If the application is not a LatticeApplication, the cast throws and control
                    // goes to the WorkManager fallback.
                    val app = applicationContext as LatticeApplication
                    val comp = app.appComponent()
                    comp.mailboxPoller.kick(Unit)
                    Log.d("IvyFCM", "kicked mailbox poll")
                } catch (e: Throwable) {
                    // If kick fails, use WorkManager as last resort
                    Log.w("IvyFCM", "kick failed, falling back to WorkManager: ${e.message}")
                    val fallbackRequest = androidx.work.OneTimeWorkRequestBuilder<BackgroundPollWorker>()
                        .apply {
                            // When the expedited quota is used up, the job runs as ordinary work
                            // instead of being rejected.
                            setExpedited(androidx.work.OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                        }.build()
                    // REPLACE under the fixed name "fcm_poll" cancels any pending fallback, so
                    // repeated pushes leave only one queued poll.
                    androidx.work.WorkManager.getInstance(applicationContext)
                        .beginUniqueWork("fcm_poll", androidx.work.ExistingWorkPolicy.REPLACE, fallbackRequest)
                        .enqueue()
                }
            }
            "call" -> {
                // Try to kick the poller directly
                try {
                    val app = applicationContext as LatticeApplication
                    val comp = app.appComponent()
                    comp.mailboxPoller.kick(Unit)
                    Log.d("IvyFCM", "kicked mailbox poll for call")
                } catch (_: Throwable) {}
                try {
                    val intent = Intent(this, TorForegroundService::class.java).apply {
                        action = "com.telvinex.app.TOR_FORCE_POLL_CALL"
                    }
                    // Start failures are caught and only logged, so the push handler never throws
                    // from here.
                    startForegroundService(intent)
                } catch (t: Throwable) {
                    Log.w("IvyFCM", "Foreground service start failed (non-fatal, poll kicked): " + t.message)
                }
            }
        }
    }

    override fun onNewToken(token: String) {
        Log.i("IvyFCM", "FCM token refreshed")
        // Keep the refreshed token on the application
        LatticeApplication.fcmToken = token
    }

    companion object
}
