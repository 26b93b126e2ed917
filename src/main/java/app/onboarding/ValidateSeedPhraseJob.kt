package app.onboarding

import app.model.Idle
import app.model.RecoverError
import app.model.Validating
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ValidateSeedPhraseJob(viewModel: OnboardingViewModel, words: List<String>) {
    viewModel.uiState.value = Validating
    try {
        val identity = withContext(Dispatchers.IO) { RestoreFromSeedJob(viewModel, words) }
        // Restoring here only checks the words; the identity is closed and its records cleared.
        identity.close()
        viewModel.repository.clearIdentityRecords()
        // Cleared only on success, so a failed phrase stays in recoverDraft.
        viewModel.recoverDraft = ""
        viewModel.uiState.value = Idle
    } catch (e: Exception) {
        viewModel.uiState.value = RecoverError(e.message ?: "Invalid seed phrase")
    }
}
