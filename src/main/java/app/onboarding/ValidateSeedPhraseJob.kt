package app.onboarding

import app.model.Done
import app.model.RecoverError
import app.model.Validating
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ValidateSeedPhraseJob(viewModel: OnboardingViewModel, words: List<String>) {
    viewModel.uiState.value = Validating
    try {
        val identity = withContext(Dispatchers.IO) { RestoreFromSeedJob(viewModel, words) }
        // The restored identity is stored; the in-memory copy is closed.
        identity.close()
        // Cleared only on success, so a failed phrase stays in recoverDraft.
        viewModel.recoverDraft = ""
        viewModel.uiState.value = Done
    } catch (e: Exception) {
        viewModel.uiState.value = RecoverError(e.message ?: "Invalid seed phrase")
    }
}
