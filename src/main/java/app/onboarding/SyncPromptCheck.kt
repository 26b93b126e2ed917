/*
 * Reads each repository flag once and, if an identity was created but onboarding is incomplete,
 * clears the whole identity store.
 */
package app.onboarding

import androidx.datastore.preferences.core.edit
import app.contacts2.identityStore
import kotlinx.coroutines.flow.first

private suspend fun SyncPromptCheck(viewModel: OnboardingViewModel) {
    val isCreated = viewModel.repository.identityCreated.first()
    val isComplete = viewModel.repository.onboardingComplete.first()
    if (isCreated && !isComplete) {
        viewModel.repository.context.identityStore
            .edit { it.clear() }
    }
}
