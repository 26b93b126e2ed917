package app.chat;

import java.util.List;

/**
 * The chat list's LazyColumn content: one item per conversation, each drawn by ItemActionContent
 * kind 0 (the conversation row with its menu). menuTarget, renameTarget and deleteTarget are the
 * screen's dialog states the row's menu writes into.
 */
public final class ConversationListItems implements j6.c_2 {
    public final List conversations;
    public final j6.c_2 onConversationClick;
    public final C0.g0_2 menuTarget;
    public final C0.g0_2 renameTarget;
    public final C0.g0_2 deleteTarget;

    public ConversationListItems(List conversations, j6.c_2 onConversationClick, C0.g0_2 menuTarget, C0.g0_2 renameTarget,
            C0.g0_2 deleteTarget) {
        this.conversations = conversations;
        this.onConversationClick = onConversationClick;
        this.menuTarget = menuTarget;
        this.renameTarget = renameTarget;
        this.deleteTarget = deleteTarget;
    }

    @Override
    public final Object invoke(Object obj) {
        n0.f_2 scope = (n0.f_2) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
        List list = this.conversations;
        ItemActionContent content = new ItemActionContent(list, this.onConversationClick, this.menuTarget, this.renameTarget,
                this.deleteTarget, 0);
        scope.a(list.size(), null, null, new K0.b_2(-632812321, content, true));
        return kotlin.Unit.INSTANCE;
    }
}
