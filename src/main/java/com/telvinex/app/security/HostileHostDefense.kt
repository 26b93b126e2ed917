/*
 * Keeps sensitive text on the shared clipboard for a limited time and reports which keyboard is
 * active. copyWithAutoClear writes a clip, marks it sensitive on Android 13+, sets
 * sensitiveClipActive and starts a 60-second timer on a main-thread handler. That timer, or
 * clearClipboardNow, wipes the clipboard only while the flag is still set. A clipboard listener,
 * registered once, drops the flag when some other clip replaces ours, and uses
 * ownClipWritesPending to ignore change events caused by our own writes. detectRiskyKeyboard and
 * nextPollInterval are separate helpers that share no state with the clipboard path.
 */
package com.telvinex.app.security

import android.content.ClipData
import android.content.ClipDescription
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.PersistableBundle
import android.provider.Settings
import android.util.Log
import android.view.inputmethod.InputMethodManager
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class HostileHostDefense @Inject constructor(
    @ApplicationContext private val context: Context,
) {
    companion object {
        private const val TAG = "HostileHostDefense"
        // Auto-clear clipboard after 60 seconds
        private const val CLIPBOARD_CLEAR_DELAY_MS = 60_000L
    }

    /**
     * Result of detectRiskyKeyboard: Unknown when the input service or the default-input-method
     * setting can't be read, CloudSync carrying the active keyboard package when it matches the
     * denylist, Safe otherwise.
     */
    sealed interface KeyboardRisk {
        data object Safe : KeyboardRisk
        data class CloudSync(val packageName: String) : KeyboardRisk
        data object Unknown : KeyboardRisk
    }

    object KeyboardFlags {
        val SEED_PHRASE_FLAGS = 0x00080091
        val PIN_FLAGS = 0x00080081
        val MESSAGE_FLAGS = 0x000A0091
    }

    /**
     * Bound to the main looper, so delayed clears run on the main thread, and
     * removeCallbacksAndMessages(null) on this handler cancels every pending clear at once.
     */
    private val clipboardHandler = Handler(Looper.getMainLooper())

    private val isClipboardMonitoring = AtomicBoolean(false)
    /**
     * Checked once without the lock and again inside it, so concurrent first copies register only
     * one listener.
     */
    @Volatile private var clipboardListenerRegistered = false

    // Track if our clipboard contains sensitive data.
    @Volatile private var sensitiveClipActive = false

    // Track pending self-set clipboard writes so the listener doesn't
    // falsely clear the sensitive flag when we write a new clip.
    private val ownClipWritesPending = AtomicInteger(0)

    // Guard against multiple listeners being registered.
    private fun ensureClipboardListener(clipboardManager: ClipboardManager) {
        if (clipboardListenerRegistered) return
        synchronized(this) {
            if (clipboardListenerRegistered) return
            try {
                // The listener fires for every primary-clip change, ours included; each positive
                // pending count is consumed instead of clearing the flag, so one increment cancels
                // out exactly one own write.
                clipboardManager.addPrimaryClipChangedListener {
                    if (ownClipWritesPending.get() > 0) {
                        ownClipWritesPending.decrementAndGet()
                    } else {
                        sensitiveClipActive = false
                    }
                }
            } catch (_: Exception) {}
            // Set even when registration threw, so a failed registration is not retried on later
            // copies.
            clipboardListenerRegistered = true
        }
    }

    /**
     * Copy text to clipboard and auto-clear after CLIPBOARD_CLEAR_DELAY_MS.
     *
     * On Android 13+ the clip is marked with ClipDescription.EXTRA_IS_SENSITIVE.
     */
    fun copyWithAutoClear(text: String, label: String = "Ivy") {
        val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

        val clip = ClipData.newPlainText(label, text)

        // The sensitive-content extra is only attached on API 33 and above; older versions get a
        // plain clip.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            clip.description.extras = android.os.PersistableBundle().apply {
                putBoolean(ClipDescription.EXTRA_IS_SENSITIVE, true)
            }
        }
        // Ensure listener is registered before writing (lazy-init, race-safe).
        ensureClipboardListener(clipboardManager)

        // Increment BEFORE setPrimaryClip so the listener sees the pending
        // counter and doesn't falsely clear the sensitive flag for our own write.
        ownClipWritesPending.incrementAndGet()
        clipboardManager.setPrimaryClip(clip)
        // Marks the clipboard as holding our clip, which is the only state in which the timer or
        // clearClipboardNow will wipe it.
        sensitiveClipActive = true

        // Schedule clear after delay
        scheduleClipboardClear()
    }

    private fun scheduleClipboardClear() {
        // Cancels the timer from any earlier copy, so each copy restarts the full delay: copies at
        // 0 s and 40 s lead to one clear at 100 s.
        clipboardHandler.removeCallbacksAndMessages(null)
        clipboardHandler.postDelayed({
            try {
                // If another clip replaced ours, the listener has already dropped the flag, and
                // the other clip is left untouched.
                if (!sensitiveClipActive) return@postDelayed
                sensitiveClipActive = false
                val cm = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    cm.clearPrimaryClip()
                } else {
                    // Below Android 13 the clip is overwritten with an empty plain-text clip
                    // rather than cleared.
                    cm.setPrimaryClip(ClipData.newPlainText("", ""))
                }
                Log.d(TAG, "Clipboard auto-cleared")
            } catch (e: Exception) {
                Log.w(TAG, "Failed to clear clipboard: ${e.message}")
            }
        }, CLIPBOARD_CLEAR_DELAY_MS)
    }

    /**
     * Immediately clear the clipboard if it holds our sensitive clip.
     */
    fun clearClipboardNow() {
        // Cancels the pending timer first, even when nothing sensitive is held, so no delayed
        // clear outlives this call.
        clipboardHandler.removeCallbacksAndMessages(null)
        if (!sensitiveClipActive) return
        // The flag is dropped before the wipe, so a wipe that throws is swallowed and not retried
        // by the timer.
        sensitiveClipActive = false
        try {
            val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                clipboardManager.clearPrimaryClip()
            } else {
                clipboardManager.setPrimaryClip(ClipData.newPlainText("", ""))
            }
        } catch (_: Exception) {}
    }

    fun detectRiskyKeyboard(): KeyboardRisk {
        // The input service is only checked for presence; the active keyboard is read from the
        // secure setting below.
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            ?: return KeyboardRisk.Unknown

        val enabledMethods = Settings.Secure.getString(
            context.contentResolver,
            Settings.Secure.DEFAULT_INPUT_METHOD
        ) ?: return KeyboardRisk.Unknown

        // Only risky if the currently ACTIVE input method is a known cloud-sync keyboard,
        // not just installed.
        val riskyKeyboardDenylist = listOf(
            "com.google.android.inputmethod.latin",
            "com.touchtype.swiftkey",
            "com.samsung.android.honeyboard",
            "com.baidu.input",
            "com.sogou.inputmethod.sogouoem",
        )
        // The setting has the form package/class, so "a.b/.Svc" gives "a.b"; a value without a
        // slash is used whole.
        val currentImePackage = enabledMethods.substringBefore("/")
        // Prefix match, so any package that starts with a listed name also counts as risky.
        val matchedKeyboard = riskyKeyboardDenylist.firstOrNull { currentImePackage.startsWith(it) }
        // Reports the active package itself, not the denylist entry it matched.
        return if (matchedKeyboard != null) KeyboardRisk.CloudSync(currentImePackage)
        else KeyboardRisk.Safe
    }

    fun nextPollInterval(config: PollingConfig = PollingConfig()): Long {
        // With defaults, base is 5 × 60 × 1000 = 300,000 ms and jitter falls in [0, 180,000), so
        // results fall in [300,000, 480,000) ms.
        val base = config.baseIntervalMinutes * 60 * 1000L
        val jitterMs = (Math.random() * config.jitterMinutes * 60 * 1000).toLong()
        return base + jitterMs
    }

    /**
     * Only baseIntervalMinutes and jitterMinutes are read by nextPollInterval; allowMetered and
     * minBatteryPercent are not used in this class.
     */
    data class PollingConfig(
        val baseIntervalMinutes: Long = 5,
        val jitterMinutes: Long = 3,
        val allowMetered: Boolean = true,
        val minBatteryPercent: Int = 15,
    )
}
