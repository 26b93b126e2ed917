package app.chat;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The chat list for each search query: a blank query follows every conversation, any other
 * the conversations whose contact matches it. MessageFlowMapper turns the rows into Conversations
 * (case 3 for the whole list, 4 for a search). Index 0 is the only body.
 */
public final class ChatListFlows implements j6.f_2 {
    public final ChatListViewModel viewModel;
    public final int index;

    public ChatListFlows(Continuation completion, ChatListViewModel viewModel, int index) {
        this.viewModel = viewModel;
        this.index = index;
    }

    @Override
    public final Object c(Object collector, Object query, Object continuation) {
        String text = ((String) query).trim();
        boolean all = text.length() == 0;
        Flow rows = all ? viewModel.conversationRepository.observeConversations()
                : viewModel.conversationRepository.searchConversations(text);
        return rows.collect(new MessageFlowMapper((FlowCollector) collector, all ? 3 : 4), (Continuation) continuation);
    }
}
