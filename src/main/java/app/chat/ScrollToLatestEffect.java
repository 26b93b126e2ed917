package app.chat;

import Y3.O6_2;

/**
 * The chat screen's scroll effect, keyed on the message count: scrolls the list to its last item,
 * so a new message comes into view. An empty list stays where it is.
 */
public final class ScrollToLatestEffect extends b6.i implements j6.e_2<Object, Object, Object> {
    public final ConversationUiState uiState;
    public final n0.w_2 listState;
    public int label;

    public ScrollToLatestEffect(ConversationUiState uiState, n0.w_2 listState, Z5.c_2 continuation) {
        super(2, continuation);
        this.uiState = uiState;
        this.listState = listState;
    }

    @Override
    public final Z5.c_2 create(Object obj, Z5.c_2 continuation) {
        return new ScrollToLatestEffect(this.uiState, this.listState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ScrollToLatestEffect) create(obj, (Z5.c_2) obj2)).invokeSuspend(U5.A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = a6.a_2.COROUTINE_SUSPENDED;
        if (this.label == 0) {
            O6_2.b(value);
            int count = this.uiState.items.size();
            if (count > 0) {
                this.label = 1;
                if (this.listState.i(count - 1, this) == suspended) {
                    return suspended;
                }
            }
        } else {
            O6_2.b(value);
        }
        return U5.A_2.a;
    }
}
