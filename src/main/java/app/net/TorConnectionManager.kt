/*
 * Runs an embedded Tor client's lifecycle and publishes its state as a flow of Event values.
 * bootstrap makes up to three timed attempts; on success it starts a keep-alive job that pings
 * every 90 s and hands off to rebootstrapIfStale after two consecutive failures. ensureConnected
 * does a one-off probe on resume and reuses the same rate-limited re-bootstrap. The state,
 * circuitJob and the re-bootstrap timestamp are shared across coroutines in scope. shutdown and
 * stop both run under mutex, but only shutdown deletes tor_data.
 */
package app.net

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.SystemClock
import com.telvinex.app.crypto.CryptoEngine
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import uniffi.lattice_core.Lattice_coreKt.torBootstrap
import uniffi.lattice_core.Lattice_coreKt.torSendRaw_OsBMiQA as torSendRaw
import uniffi.lattice_core.Lattice_coreKt.torShutdown

class TorConnectionManager(
    private val context: Context,
    private val cryptoEngine: CryptoEngine
) {
    /**
     * SupervisorJob keeps a failing child, such as a keep-alive loop, from cancelling its
     * siblings, such as a re-bootstrap it launched.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Public because shutdownCoroutine also takes it, so the two shutdown paths never interleave.
     */
    val mutex = Mutex()
    /**
     * Written by bootstrap, the keep-alive loop, ensureConnected and shutdown; outside readers
     * should use stateFlow.
     */
    val state = MutableStateFlow<Event>(Idle)
    val stateFlow: StateFlow<Event> = state.asStateFlow()

    /**
     * Returns early only for ConnectedState, so any caller wanting a fresh bootstrap must first
     * set state to something else.
     */
    suspend fun bootstrap() {
        if (state.value is ConnectedState) return
        state.value = Bootstrapping

        // mkdirs does nothing if stop kept the directory; after shutdown deletes it, it is
        // recreated here.
        val dataDir = File(context.filesDir, "tor_data").apply { mkdirs() }
        val maxAttempts = 3
        var lastError: String? = null

        // Worst case: three 90 s timeouts with two 5 s gaps, about 280 s before Failed is
        // published.
        for (attempt in 1..maxAttempts) {
            try {
                android.util.Log.i("LatticeTor", "bootstrap attempt $attempt; data_dir=${dataDir.absolutePath}")
                // Each attempt is capped at 90 s. A timeout yields null rather than true, which is
                // how success is told apart. The blocking call runs in the manager's scope, so the
                // wait for it ends at the cap even though the call itself can't be interrupted.
                withTimeoutOrNull(90_000L) {
                    scope.async {
                        torBootstrap(dataDir.absolutePath)
                    }.await()
                    // Reached only if the await returns normally; a thrown error goes to the catch
                    // below, and the timeout makes the block yield null.
                    true
                }.let { result ->
                    if (result == true) {
                        android.util.Log.i("LatticeTor", "bootstrap succeeded (attempt $attempt)")
                        state.value = ConnectedState()
                        // Pre-warm the mailbox circuit.
                        // Fire-and-forget — success/failure doesn't change state.
                        circuitJob?.cancel()
                        // Cancelling the previous loop first keeps at most one keep-alive per
                        // manager, since bootstrap can rerun via rebootstrapIfStale.
                        circuitJob = scope.launch(Dispatchers.IO) {
                            // Captured so the loop checks its own cancellation, not whatever
                            // circuitJob holds later.
                            val myJob = coroutineContext[Job]
                            try {
                                torSendRaw(
                                    "mailbox.example",
                                    9152,
                                    """{"type":"PING"}""".toByteArray(Charsets.UTF_8)
                                )
                                android.util.Log.i("LatticeTor", "pre-warm: mailbox circuit established")
                            } catch (_: Throwable) {
                                android.util.Log.d("LatticeTor", "pre-warm: circuit build deferred")
                            }
                            // Periodic keep-alive every 90s. After two consecutive failed
                            // pings the circuits are treated as dead and a full re-bootstrap is triggered.
                            var consecutiveFailures = 0
                            // The delay is outside the try, so cancelling this job during the wait
                            // ends the coroutine.
                            while (myJob?.isActive == true) {
                                delay(90_000L)
                                try {
                                    // A probe that takes longer than 15 s throws a timeout and
                                    // counts as a failure, like any other error.
                                    withTimeout(15_000L) { scope.async { (TorPingProbe(2, null) as suspend CoroutineScope.() -> Any?)(this) }.await() }
                                    consecutiveFailures = 0
                                } catch (_: Throwable) {
                                    // A failure caused by this job's own cancellation, for example
                                    // by shutdown, exits here without counting or
                                    // re-bootstrapping.
                                    if (myJob?.isActive != true) return@launch
                                    consecutiveFailures++
                                    android.util.Log.w("LatticeTor", "keep-alive ping failed ($consecutiveFailures/2)")
                                    // Failures must be back to back: fail (1), success (0), fail
                                    // (1), fail (2) triggers; detection takes about 180 s.
                                    if (consecutiveFailures >= 2) {
                                        android.util.Log.w("LatticeTor", "Tor circuits appear dead — triggering re-bootstrap")
                                        // Idle must be set first, or bootstrap would see
                                        // ConnectedState and return at once.
                                        state.value = Idle
                                        // This loop is ending, so the coming bootstrap finds no
                                        // job to cancel.
                                        circuitJob = null
                                        rebootstrapIfStale()
                                        return@launch
                                    }
                                }
                            }
                        }
                        return
                    }
                    // A null result means the 90 s cap expired.
                    android.util.Log.w("LatticeTor", "Bootstrap timed out after 90s")
                    lastError = "Bootstrap timed out after 90s"
                }
            } catch (e: Exception) {
                // A message-less exception is logged by its class name, and the loop moves on to
                // the next attempt.
                lastError = e.message ?: e.javaClass.simpleName
                android.util.Log.w("LatticeTor", "bootstrap attempt $attempt failed: $lastError")
            }
            // The 5 s pause comes only between attempts, not after the last one.
            if (attempt < maxAttempts) {
                kotlinx.coroutines.delay(5_000L)
                state.value = Bootstrapping
            }
        }
        state.value = Failed(lastError ?: "Bootstrap failed after $maxAttempts attempts")
    }

    /**
     * Internal so shutdownCoroutine can cancel and clear it.
     */
    internal var circuitJob: kotlinx.coroutines.Job? = null

    /**
     * Start time, from elapsedRealtime in ms, of the running or last re-bootstrap; 0 means none is
     * pending.
     */
    private val lastRebootstrapMs = java.util.concurrent.atomic.AtomicLong(0)

    fun rebootstrapIfStale() {
        // Flooring at 1 keeps a real timestamp from ever matching the 0 sentinel.
        val now = SystemClock.elapsedRealtime().coerceAtLeast(1L)
        val last = lastRebootstrapMs.get()
        // At most one re-bootstrap per 330 s; the timestamp is cleared when the run ends.
        if (last != 0L && now - last < 330_000L) return
        // Example: last=0 at now=1000, so the CAS stores 1000 and one run launches; a call at
        // 200000 sees a gap of 199000 < 330000 and returns. If two callers race, the CAS lets only
        // one launch.
        if (!lastRebootstrapMs.compareAndSet(last, now)) return
        scope.launch {
            try {
                bootstrap()
            } finally {
                // Clears only if this run's value is still stored, so a newer timestamp is not
                // erased; the next call may then proceed at once.
                lastRebootstrapMs.compareAndSet(now, 0L)
            }
        }
    }

    /**
     * Ensure circuits are alive after the app returns from background.
     * If the state thinks we're connected but a quick round-trip probe fails,
     * we reset state to Idle and trigger a full re-bootstrap.
     */
    fun ensureConnected() {
        // Runs asynchronously; the caller returns before the check is done.
        scope.launch(Dispatchers.IO) {
            val current = state.value
            // Returns while a bootstrap is running, so attempts don't overlap.
            if (current is Bootstrapping) return@launch
            // Idle or Failed go straight to the rate-limited re-bootstrap, with no probe.
            if (current !is ConnectedState) {
                rebootstrapIfStale()
                return@launch
            }

            try {
                withTimeout(10_000L) {
                    // A probe over 10 s or any thrown error counts as stale circuits.
                    scope.async { (TorPingSender(2, null) as suspend CoroutineScope.() -> Any?)(this) }.await()
                }
            } catch (_: Throwable) {
                android.util.Log.w("LatticeTor", "ensureConnected: stale circuits detected on resume — re-bootstrapping")
                // Idle first, so the bootstrap started next does not return early on
                // ConnectedState.
                state.value = Idle
                rebootstrapIfStale()
            }
        }
    }

    suspend fun shutdown() {
        mutex.withLock {
            // Cancelling before torShutdown means pings that fail during shutdown hit the loop's
            // isActive check and exit instead of re-bootstrapping.
            circuitJob?.cancel()
            circuitJob = null
            try {
                torShutdown()
            } catch (_: Throwable) {}
            state.value = Idle
            // Wipe arti's persisted data directory so the next bootstrap is a full cold-start.
            try {
                val dir = File(context.filesDir, "tor_data")
                if (dir.exists()) {
                    dir.deleteRecursively()
                    android.util.Log.i("LatticeTor", "arti data dir wiped — next bootstrap will be full cold-start")
                }
            } catch (e: Throwable) {
                android.util.Log.w("LatticeTor", "failed to wipe tor_data: ${e.message}")
            }
        }
    }

    suspend fun sendRaw(host: String, port: UInt, payload: ByteArray): Result<ByteArray> =
        sendRawWithPurpose(host, port, payload, "other")

    /**
     * Sends [payload] to [host]:[port] on the IO dispatcher, tagged with a
     * circuit [purpose]. [sendRaw] passes "other".
     */
    suspend fun sendRawWithPurpose(
        host: String,
        port: UInt,
        payload: ByteArray,
        purpose: String
    ): Result<ByteArray> = withContext(Dispatchers.IO) {
        (TorSendRawIsoSuspend(host, port.toInt(), payload, purpose, null) as suspend CoroutineScope.() -> Result<ByteArray>)(this)
    }

    /**
     * Ensures the callback is registered at most once per manager, even with concurrent calls.
     */
    private val networkCallbackRegistered = java.util.concurrent.atomic.AtomicBoolean(false)

    @SuppressLint("MissingPermission")
    fun watchNetwork() {
        // The flag is set before the lookup, so if ConnectivityManager is unavailable, later calls
        // still return without retrying.
        if (!networkCallbackRegistered.compareAndSet(false, true)) return
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return
        // Matches any network that has internet capability.
        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()
        cm.registerNetworkCallback(request, TorNetworkCallback(1, this))
    }

    /** Stops the Tor client for TorForegroundService's TOR_STOP, keeping tor_data (shutdownCoroutine). */
    suspend fun stop() = shutdownCoroutine(this)

    companion object
}
