package app.onboarding

import app.model.Idle
import app.model.RecoverError
import app.model.Validating
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun ValidateSeedPhraseJob(viewModel: OnboardingViewModel, words: List<String>) {
    viewModel.uiState.value = Validating
    try {
        val identity = withContext(Dispatchers.IO) { RestoreFromSeedJob(viewModel, words) }
        // Restoring here only checks the words; the identity is closed and its records cleared.
        identity.close()
        viewModel.repository.clearIdentityRecords()
        // Cleared only on success, so a failed phrase stays in seedInput.
        viewModel.seedInput = ""
        viewModel.uiState.value = Idle
    } catch (e: Exception) {
        viewModel.uiState.value = RecoverError(message = e.message ?: "Invalid seed phrase")
    }
}
