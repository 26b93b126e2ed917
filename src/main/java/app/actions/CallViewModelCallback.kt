package app.actions

import androidx.lifecycle.viewModelScope
import app.chat.CallViewModel
import app.chat.GroupLinkGeneration
import kotlinx.coroutines.launch

/**
 * The chat list's onStartCall(count, video) (kind 0): mints a group call link for that many
 * participants and hosts the call, in the view model's scope.
 */
class CallViewModelCallback(private val kind: Int, private val viewModel: CallViewModel) : j6.e_2<Any?, Any?, Any?> {
    override fun invoke(count: Any?, video: Any?): Any? {
        viewModel.viewModelScope.launch { GroupLinkGeneration(viewModel, count as Int, video as Boolean).run(this) }
        return Unit
    }
}
