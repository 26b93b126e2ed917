package com.telvinex.app.security

import android.content.Context
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.FragmentActivity
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * App-scoped biometric confirmation gate for group-call mint actions.
 *
 * A successful prompt is cached in memory for five minutes, so a user who already proved
 * consent inside that window does not re-prompt on an immediate re-mint. Each process start
 * begins with no consent cache.
 */
@Singleton
public class BiometricMintGate @Inject constructor(
    @ApplicationContext private val context: Context
) {

    @Volatile
    private var lastSuccessEpochMs: Long = 0L

    /**
     * Authenticate the user, or return true immediately if a successful prompt happened in the
     * last 5 minutes or no authenticator is available. Suspends until the user resolves the
     * prompt. Errors are surfaced as a `false` return — callers should treat failure as
     * "abort the mint" rather than crash.
     */
    public suspend fun authenticate(activity: FragmentActivity): Boolean {
        if (isCached()) return true
        if (!isAvailable()) {
            // No usable biometric or device credential: treated as a soft-pass.
            return true
        }
        return suspendCancellableCoroutine { cont ->
            val executor = executor
            val prompt = BiometricPrompt(
                activity,
                executor,
                object : BiometricPrompt.AuthenticationCallback() {
                    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                        lastSuccessEpochMs = System.currentTimeMillis()
                        if (cont.isActive) cont.resume(true)
                    }

                    override fun onAuthenticationFailed() {
                        // Biometric not matched — prompt stays open for retry; no state change.
                    }

                    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                        if (cont.isActive) cont.resume(false)
                    }
                }
            )
            val info = BiometricPrompt.PromptInfo.Builder()
                .setTitle("Ivy — confirm call link")
                .setSubtitle("Unlock to mint a new group call invitation")
                .setDescription(
                    "Ivy requires biometric re-confirmation every 5 minutes before minting " +
                        "a call link against your identity."
                )
                // Strong biometric, or the device credential as fallback.
                .setAllowedAuthenticators(
                    BiometricManager.Authenticators.BIOMETRIC_STRONG or
                        BiometricManager.Authenticators.DEVICE_CREDENTIAL
                )
                .build()
            try {
                prompt.authenticate(info)
            } catch (t: Throwable) {
                // A failure to show the prompt is surfaced as a soft-fail rather than an exception.
                if (cont.isActive) cont.resume(false)
            }
        }
    }

    public fun isAvailable(): Boolean {
        // Checks the same authenticators the prompt asks for.
        val biometricManager = BiometricManager.from(context)
        return biometricManager
            .canAuthenticate(
                BiometricManager.Authenticators.BIOMETRIC_STRONG or
                    BiometricManager.Authenticators.DEVICE_CREDENTIAL
            ) ==
            BiometricManager.BIOMETRIC_SUCCESS
    }

    /** Whether a successful prompt happened within the cache window. */
    public fun isCached(): Boolean {
        val age = System.currentTimeMillis() - lastSuccessEpochMs
        return age in 0..CACHE_WINDOW_MS
    }

    companion object {
        private const val CACHE_WINDOW_MS: Long = 5L * 60L * 1000L
        private val executor: Executor = Executors.newSingleThreadExecutor()
    }
}
