package com.telvinex.app

import android.content.Intent
import android.util.Log
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.Configuration
import androidx.work.WorkerFactory
import app.call.WebRtcCallManager
import app.chat.flow.MessageDeliveryManager
import app.contacts2.IdentityManager
import app.di.AppLifecycleObserver
import app.di.HiltLatticeApplication
import app.di.TorPollTask
import app.net.TorConnectionManager
import app.push.FcmTokenRegistrar
import app.update.UpdateChecker
import app.update.UpdateScheduler
import com.telvinex.app.network.tor.TorForegroundService
import com.telvinex.app.security.DatabaseKeyLifecycle
import com.telvinex.app.security.HostileHostDefense
import com.telvinex.app.security.NetworkIsolationEnforcer
import kotlinx.coroutines.channels.SendChannel

/**
 * The application. HiltLatticeApplication.onCreate fills the fields below from the singleton
 * component; WorkManager builds its workers through [workerFactory].
 */
class LatticeApplication : HiltLatticeApplication(), Configuration.Provider {

    lateinit var networkIsolationEnforcer: NetworkIsolationEnforcer
    lateinit var databaseKeyLifecycle: DatabaseKeyLifecycle
    lateinit var hostileHostDefense: HostileHostDefense
    lateinit var workerFactory: WorkerFactory
    lateinit var messageDeliveryManager: MessageDeliveryManager
    lateinit var webRtcCallManager: WebRtcCallManager
    lateinit var fcmTokenRegistrar: FcmTokenRegistrar
    lateinit var identityManager: IdentityManager
    lateinit var updateChecker: UpdateChecker
    lateinit var torService: TorConnectionManager

    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(workerFactory).build()

    override fun onCreate() {
        super.onCreate()
        ProcessLifecycleOwner.get().lifecycle.addObserver(AppLifecycleObserver(this))
        databaseKeyLifecycle.register()
        UpdateScheduler.schedulePeriodicUpdateCheck(this)
        Thread(TorPollTask(this, null, 0)).apply { isDaemon = true }.start()
    }

    /** The process came to the foreground: keep the Tor connection up in the foreground service. */
    fun onAppStart() {
        try {
            startForegroundService(Intent(this, TorForegroundService::class.java).setAction("com.telvinex.app.TOR_START"))
        } catch (t: Throwable) {
            Log.w("Lattice", "Tor service start refused: ${t.message}")
        }
    }

    /** What the push service reaches without injection. */
    fun appComponent(): AppComponent = AppComponent(MailboxPoller(messageDeliveryManager.pendingSignal))

    class AppComponent(val mailboxPoller: MailboxPoller)

    /** Wakes the delivery manager's mailbox poll at once. */
    class MailboxPoller(private val signal: SendChannel<Unit>) {
        fun kick(value: Unit) {
            signal.trySend(value)
        }
    }

    companion object {
        /** Contact key of the notification the user opened, handled on the next resume. */
        @JvmField var pendingNotificationContactKey: String? = null

        /** The push token handed over by the messaging service. */
        @JvmField var fcmToken: String? = null
    }
}
