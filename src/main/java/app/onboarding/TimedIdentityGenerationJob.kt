/*
 * Creates an identity and pads the call so that it takes at least 800 ms in total.
 */
package app.onboarding

import com.telvinex.app.crypto.GhostIdentity
import kotlinx.coroutines.delay

internal suspend fun TimedIdentityGenerationJob(viewModel: OnboardingViewModel): Pair<List<String>, GhostIdentity> {
    val minDelay = 800L
    val start = System.currentTimeMillis()
    val result = viewModel.repository.createIdentity()
    // Measured in wall-clock time: a creation that takes 300 ms waits another 500 ms.
    val elapsed = System.currentTimeMillis() - start
    // Hold the result until at least minDelay has passed
    if (elapsed < minDelay) delay(minDelay - elapsed)
    return result
}
