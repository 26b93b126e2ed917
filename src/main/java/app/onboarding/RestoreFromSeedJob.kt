/*
 * Restores an identity from seed words through the repository; the caller closes it.
 */
package app.onboarding

import com.telvinex.app.crypto.GhostIdentity

internal suspend fun RestoreFromSeedJob(viewModel: OnboardingViewModel, seedWords: List<String>): GhostIdentity =
    viewModel.repository.restoreIdentityFromSeed(seedWords)
