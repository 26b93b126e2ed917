/*
 * Produces a hex public-key string over Tor with escalating recovery of the Arti connection.
 * runWithRecovery drives the flow: it may soft-recover first, runs one attempt, and retries after
 * soft and then hard recovery when the failure text looks like a stuck Arti. Each attempt loads
 * the persisted ML-DSA keypair from app files or regenerates it. Recovery helpers talk to the Tor
 * connection manager and wait on its state flow for a connected state.
 */
package app.guest

import android.content.Context
import android.util.Log
import app.contacts2.IdentityManager
import app.net.ConnectedState
import app.net.TorConnectionManager
import java.io.File
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.yield
import uniffi.lattice_core.Lattice_coreKt.mlDsa65Keypair

class TorManager(
    internal val identityRepository: IdentityManager,
    private val torService: TorConnectionManager,
    private val context: Context
) {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Failures are captured in the Result instead of thrown, and runWithRecovery uses them to
     * decide whether to retry.
     */
    private suspend fun runOnce(index: Int, force: Boolean): Result<String> =
        withContext(Dispatchers.IO) {
            runCatching {
                toHex(loadOrCreatePqKeypair().first)
            }
        }

    // Classifies a failure as Arti being stuck or as an unrelated error.
    internal fun classifyError(error: Throwable?): TorErrorKind {
        // The match is a case-insensitive substring check. For example, "Connection Reset by peer"
        // lowercases to contain "connection reset" and gives ARTI_STUCK. A null error or a blank
        // message gives NON_ARTI.
        val message = (error?.message ?: "").lowercase(Locale.ROOT)
        if (message.isEmpty()) {
            return TorErrorKind.NON_ARTI
        }
        val markers = listOf(
            "remote stream closed", "protocol error while launching a data stream",
            "tor operation timed out", "failed to obtain hidden service circuit",
            "no usable introduction point", "introduction-point", "hsdesc", "descriptor not found",
            "circuit build failed", "no working relays", "tried to send on a closed", "connection refused",
            "connection reset", "exit relay refused", "timed out", "timeout"
        )
        return if (markers.any { message.contains(it) }) TorErrorKind.ARTI_STUCK else TorErrorKind.NON_ARTI
    }

    // Returns (public key, seed); regenerates both when the stored files are missing or invalid.
    internal fun loadOrCreatePqKeypair(): Pair<ByteArray, ByteArray> {
        val seedFile = File(context.filesDir, "ml-dsa-seed.bin")
        // The stored seed is used only when its file has exactly 32 bytes. The public key file
        // must also have its exact expected length, or both files are rewritten from a newly
        // generated keypair.
        if (seedFile.exists() && seedFile.length() == 32L) {
            val seed = seedFile.readBytes()
            return try {
                mlDsa65Keypair().publicKey
                val pubFile = File(context.filesDir, "ml-dsa-pub.bin")
                if (pubFile.exists() && pubFile.length() == 1952L) {
                    Pair(pubFile.readBytes(), seed)
                } else {
                    val keypair = mlDsa65Keypair()
                    seedFile.writeBytes(keypair.privateKey)
                    pubFile.writeBytes(keypair.publicKey)
                    Pair(keypair.publicKey, keypair.privateKey)
                }
            } catch (e: Throwable) {
                val keypair = mlDsa65Keypair()
                seedFile.writeBytes(keypair.privateKey)
                File(context.filesDir, "ml-dsa-pub.bin").writeBytes(keypair.publicKey)
                Pair(keypair.publicKey, keypair.privateKey)
            }
        }
        // This point is reached when no seed file exists or its length is wrong.
        val keypair = mlDsa65Keypair()
        seedFile.writeBytes(keypair.privateKey)
        File(context.filesDir, "ml-dsa-pub.bin").writeBytes(keypair.publicKey)
        Log.i(
            "LatticeGroup",
            "ml-dsa-65: generated fresh PQ keypair (pub=${keypair.publicKey.size}B, seed=${keypair.privateKey.size}B)"
        )
        return Pair(keypair.publicKey, keypair.privateKey)
    }

    internal suspend fun isArtiResponsive(): Boolean {
        return try {
            withTimeout(4000L) { yield() }
            true
        } catch (e: Throwable) {
            false
        }
    }

    /**
     * Restarts Tor fully and then waits up to 90 s for a connected state. A timeout ends quietly,
     * and errors are logged instead of thrown.
     */
    internal suspend fun recoverArtiHard() {
        try {
            torService.shutdown()
            torService.bootstrap()
            withTimeoutOrNull(90000L) { torService.stateFlow.first { it is ConnectedState } }
        } catch (e: Throwable) {
            Log.w("LatticeGroup", "recoverArtiHard threw: ${e.message}")
        }
    }

    /**
     * A lighter path than recoverArtiHard: it ensures a connection, pauses 1.5 s, bootstraps again
     * and waits up to 45 s.
     */
    internal suspend fun recoverArtiSoft() {
        try {
            torService.ensureConnected()
            delay(1500L)
            torService.bootstrap()
            withTimeoutOrNull(45000L) { torService.stateFlow.first { it is ConnectedState } }
        } catch (e: Throwable) {
            Log.w("LatticeGroup", "recoverArtiSoft threw: ${e.message}")
        }
    }

    suspend fun runWithRecovery(index: Int, force: Boolean): Result<String> =
        withContext(Dispatchers.IO) {
            // A forced call or a failed responsiveness check costs a soft recovery before the
            // first attempt.
            if (force || !isArtiResponsive()) recoverArtiSoft()
            var result = runOnce(index, force)
            // Only a stuck-Arti failure triggers retries. The second attempt follows a soft
            // recovery. If it fails for any reason, a hard recovery and a third attempt follow.
            // The last attempt's Result is returned.
            if (result.isFailure && classifyError(result.exceptionOrNull()) == TorErrorKind.ARTI_STUCK) {
                recoverArtiSoft()
                result = runOnce(index, force)
                if (result.isFailure) {
                    recoverArtiHard()
                    result = runOnce(index, force)
                }
            }
            result
        }

    companion object {
        /**
         * Each byte becomes two lowercase hex digits, with negative bytes treated as unsigned. For
         * example, bytes 0x0a and -1 give "0aff".
         */
        fun toHex(bytes: ByteArray): String =
            bytes.joinToString("") { "%02x".format(it) }
    }
}
