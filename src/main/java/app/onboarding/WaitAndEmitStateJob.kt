/*
 * Clears the stored identity records, then resets the UI to Idle.
 */
package app.onboarding

import app.model.Idle

internal suspend fun WaitAndEmitStateJob(viewModel: OnboardingViewModel) {
    viewModel.repository.clearIdentityRecords()
    viewModel.uiState.value = Idle
}
