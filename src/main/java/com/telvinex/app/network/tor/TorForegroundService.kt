package com.telvinex.app.network.tor

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import android.os.IBinder
import android.os.PowerManager
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import app.chat.flow.MessageDeliveryManager
import app.net.TorConnectionManager
import app.net.TorNetworkCallback
import com.telvinex.app.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Foreground service that keeps the Ivy process alive in the background.
 *
 * Displays a minimal persistent notification (required by Android for foreground services).
 * Restarts Ivy if the process is killed.
 */
@AndroidEntryPoint
class TorForegroundService : Service() {

    @Inject lateinit var torService: TorConnectionManager
    @Inject lateinit var sessionRepository: MessageDeliveryManager

    @JvmField var connectivityManager: ConnectivityManager? = null
    private var networkCallback: TorNetworkCallback? = null
    private var wakeLock: PowerManager.WakeLock? = null

    // FGS type currently in effect; reused when a start does not ask for a new one.
    // Volatile because onStartCommand and onCreate can race.
    @Volatile private var foregroundType: Int = ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        // What Hilt's generated base would inject: the application's singletons.
        (application as com.telvinex.app.LatticeApplication).let { torService = it.torService; sessionRepository = it.messageDeliveryManager }
        val channel = NotificationChannel(
            CHANNEL_ID,
            "Ivy Network",
            NotificationManager.IMPORTANCE_LOW // Silent, no sound
        ).apply {
            description = "Maintains secure network connection"
            setShowBadge(false)
        }
        getSystemService(NotificationManager::class.java)!!.createNotificationChannel(channel)

        // Watch for network changes while the service runs.
        connectivityManager = getSystemService(ConnectivityManager::class.java)
        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()
        val callback = TorNetworkCallback(0, this)
        networkCallback = callback
        connectivityManager?.registerNetworkCallback(request, callback)

        // If the user opted into unrestricted background sync, hold a partial WakeLock
        // (10-minute timeout) so the CPU stays alive across screen-sleep. If the
        // preference is OFF, we do NOT hold a wakelock — that's the user's choice.
        val prefs: SharedPreferences by lazy {
            app.settings.AppPreferences(this).prefs.value
        }
        if (prefs.getBoolean("background_sync_unrestricted", false)) {
            val pm = getSystemService(Context.POWER_SERVICE) as PowerManager
            wakeLock = pm.newWakeLock(
                PowerManager.PARTIAL_WAKE_LOCK,
                "ivy:tor-poll"
            ).apply { acquire(10 * 60 * 1000L /* 10 min */) }
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val action = intent?.action
        when (action) {
            "com.telvinex.app.TOR_FORCE_POLL_CALL" -> {
                val nm = getSystemService(NotificationManager::class.java)!!
                val channel = NotificationChannel(
                    "lattice_call_wake",
                    "Incoming Calls",
                    NotificationManager.IMPORTANCE_HIGH
                ).apply { description = "Wakes device for incoming calls"; setShowBadge(false) }
                nm.createNotificationChannel(channel)

                val wakeIntent = android.content.Intent(this, com.telvinex.app.MainActivity::class.java).apply {
                    addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
                    addFlags(android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    addFlags(android.content.Intent.FLAG_ACTIVITY_NO_USER_ACTION)
                }
                val pendingWake = android.app.PendingIntent.getActivity(
                    this, -1045980443, wakeIntent,
                    android.app.PendingIntent.FLAG_UPDATE_CURRENT or android.app.PendingIntent.FLAG_IMMUTABLE
                )

                val notification = NotificationCompat.Builder(this, "lattice_call_wake")
                    .setContentTitle("Ivy")
                    .setContentText("Incoming secure call...")
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setOngoing(true)
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setCategory(NotificationCompat.CATEGORY_CALL)
                    .setFullScreenIntent(pendingWake, true)
                    .build()
                startForegroundSafely()
                nm.notify(CALL_WAKE_NOTIF_ID, notification)

                torService.rebootstrapIfStale()
                torService.watchNetwork()

                Thread { Thread.sleep(45_000); nm.cancel(CALL_WAKE_NOTIF_ID) }
                    .start()
            }
            "com.telvinex.app.TOR_START" -> {
                startForegroundSafely()
                torService.rebootstrapIfStale()
                torService.watchNetwork()
            }
            "com.telvinex.app.TOR_STOP" -> {
                startForegroundSafely()
                val tor = torService
                tor.scope.launch { tor.stop() }
                networkCallback?.let {
                    try {
                        connectivityManager?.unregisterNetworkCallback(it)
                    } catch (e: Exception) {
                    }
                }
                networkCallback = null
                stopForeground(STOP_FOREGROUND_REMOVE)
                stopSelf()
            }
            "com.telvinex.app.TOR_CALL_ACTIVE" -> {
                // Declare the microphone and camera FGS types only when their permissions
                // are granted; a missing permission is logged and the service elevates without it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    val wantsVideo = intent?.getBooleanExtra("video", false) == true
                    val cameraGranted = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) ==
                        PackageManager.PERMISSION_GRANTED
                    val audioGranted = ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) ==
                        PackageManager.PERMISSION_GRANTED
                    var newType = ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE
                    if (audioGranted) newType = newType or ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE
                    if (wantsVideo && cameraGranted) {
                        newType = newType or ServiceInfo.FOREGROUND_SERVICE_TYPE_CAMERA
                    } else if (wantsVideo && !cameraGranted) {
                        android.util.Log.w(
                            "TorFgService",
                            "ACTION_CALL_ACTIVE asked for video but CAMERA permission is not granted — " +
                                "elevating FGS without camera type; capturer will fall back to audio-only"
                        )
                    }
                    if (!audioGranted) {
                        android.util.Log.w(
                            "TorFgService",
                            "ACTION_CALL_ACTIVE: RECORD_AUDIO permission is not granted — " +
                                "elevating FGS without microphone type; capture will fail"
                        )
                    }
                    startForegroundSafely(newType = newType)
                } else {
                    startForegroundSafely()
                }
            }
            "com.telvinex.app.TOR_CALL_INACTIVE" -> {
                // Drop back to the base special-use type — the call no longer needs the
                // microphone or camera.
                startForegroundSafely(newType = ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE)
            }
            else -> startForegroundSafely()
        }
        return START_STICKY // Restart if killed
    }

    override fun onDestroy() {
        // Release the WakeLock if we ever acquired it. isHeld guards against a double release.
        runCatching {
            wakeLock?.takeIf { it.isHeld }?.release()
            wakeLock = null
        }
        // Release the network callback so it doesn't leak across service cycles.
        networkCallback?.let {
            try {
                connectivityManager?.unregisterNetworkCallback(it)
            } catch (e: Exception) {
            }
        }
        networkCallback = null
        super.onDestroy()
    }

    /**
     * Puts the service in the foreground with [notification], or with the default
     * "Secure connection active" notification when it is null.
     *
     * Pass [newType] = the FGS type to set on Android 14+. Defaults to the type
     * currently in effect.
     */
    private fun startForegroundSafely(
        notification: Notification? = null,
        newType: Int = foregroundType
    ) {
        val notif = notification ?: NotificationCompat.Builder(this, CHANNEL_ID)
            .setContentTitle("Ivy")
            .setContentText("Secure connection active")
            .setSmallIcon(R.mipmap.ic_launcher)
            .setOngoing(true)
            .setSilent(true)
            .setShowWhen(false)
            .setCategory(NotificationCompat.CATEGORY_SERVICE)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .build()
        try {
            // A refused startForeground must never crash the app; the service stays
            // started and the next start command tries again.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                startForeground(NOTIFICATION_ID, notif, newType)
            } else {
                startForeground(NOTIFICATION_ID, notif)
            }
            foregroundType = newType
        } catch (t: Throwable) {
            Log.w("TorFgService", "startForeground refused: ${t.message}")
        }
    }

    companion object {
        private const val NOTIFICATION_ID = 1001
        private const val CHANNEL_ID = "lattice_tor_channel"
        private const val CALL_WAKE_NOTIF_ID = 9001
    }
}
