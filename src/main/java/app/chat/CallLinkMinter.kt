package app.chat

import android.widget.Toast
import androidx.fragment.app.FragmentActivity as UnlockPrompt

/**
 * Runs the unlock check and, when it passes, hands the current link state
 * and flag to [onMinted]. Otherwise tells the user that unlock is required.
 */
internal class CallLinkMinter(private val mintAction: suspend (UnlockPrompt) -> Boolean, private val unlockPrompt: UnlockPrompt, private val onMinted: (Int, Boolean) -> Unit, private val context: android.content.Context, private val label: C0.g0_2, private val biometricOk: C0.g0_2) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
                        // Every throwable other than coroutine cancellation counts as a refused unlock,
                        // so the toast path runs whenever the action fails rather than letting the error escape.
                        val ok = try {
                            mintAction(unlockPrompt)
                        } catch (e: kotlin.coroutines.cancellation.CancellationException) {
                            throw e
                        } catch (e: Throwable) {
                            // A cancelled/failed biometric prompt never mints.
                            false
                        }
                        if (ok) {
                            // Label and flag are read only after the unlock succeeds, so onMinted
                            // sees their values from that moment.
                            onMinted(label.value as Int, biometricOk.value as Boolean)
                        } else {
                            Toast.makeText(
                                context,
                                "Biometric unlock required to mint a call link",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
    }
}
