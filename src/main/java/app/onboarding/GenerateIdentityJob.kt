/*
 * Runs identity generation and moves uiState from Generating to ShowSeedPhrase with the words, or
 * to GenerateError on any exception.
 */
package app.onboarding

import app.model.GenerateError
import app.model.Generating
import app.model.ShowSeedPhrase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun GenerateIdentityJob(viewModel: OnboardingViewModel) {
    viewModel.uiState.value = Generating
    try {
        // Runs on the IO dispatcher, and the timed job holds the result for at least 800 ms.
        val (words, identity) = withContext(Dispatchers.IO) {
            TimedIdentityGenerationJob(viewModel)
        }
        identity.close()
        viewModel.uiState.value = ShowSeedPhrase(words)
    } catch (e: Exception) {
        viewModel.uiState.value = GenerateError(
            e.message ?: "Identity generation failed. Check device security settings."
        )
    }
}
