package app.onboarding

import androidx.lifecycle.ViewModel
import app.contacts2.IdentityManager
import app.model.Idle
import app.model.SeedPhraseState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The onboarding flow's state. Its actions (generate, confirm, recover, the draft) are the
 * DispatchLambda and ReferenceAdapter cases that the screen binds to this model.
 */
class OnboardingViewModel(val repository: IdentityManager) : ViewModel() {
    @JvmField
    val state = y6.e0_2(MutableStateFlow<SeedPhraseState>(Idle))

    @JvmField
    val uiStateFlow: StateFlow<SeedPhraseState> = uiState

    val uiState: MutableStateFlow<SeedPhraseState>
        @Suppress("UNCHECKED_CAST") get() = state as MutableStateFlow<SeedPhraseState>

    /** The words typed on the recovery screen, kept across recompositions. */
    @JvmField
    var recoverDraft: String = ""
}
