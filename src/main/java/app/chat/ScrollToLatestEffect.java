package app.chat;

import kotlin.ResultKt;

/**
 * The chat screen's scroll effect: runs flushQueueContinuation, which scrolls the list (newest first,
 * reverse layout) to item 0 while the flag is set and there are messages. The chat screen's own effect
 * has no search flag and always scrolls.
 */
public final class ScrollToLatestEffect extends b6.i implements j6.e_2<Object, Object, Object> {
    public final boolean searchActive;
    public final ConversationUiState uiState;
    public final n0.w_2 listState;
    public int label;

    public ScrollToLatestEffect(ConversationUiState uiState, n0.w_2 listState, Z5.c_2 continuation) {
        this(true, uiState, listState, continuation);
    }

    public ScrollToLatestEffect(boolean searchActive, ConversationUiState uiState, n0.w_2 listState, Z5.c_2 continuation) {
        super(2, continuation);
        this.searchActive = searchActive;
        this.uiState = uiState;
        this.listState = listState;
    }

    @Override
    public final Z5.c_2 create(Object obj, Z5.c_2 continuation) {
        return new ScrollToLatestEffect(this.searchActive, this.uiState, this.listState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ScrollToLatestEffect) create(obj, (Z5.c_2) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        if (this.label == 0) {
            ResultKt.throwOnFailure(value);
            this.label = 1;
            if (FlushQueueContinuationKt.flushQueueContinuation(this.searchActive, this.uiState, this.listState, this) == suspended) {
                return suspended;
            }
        } else {
            ResultKt.throwOnFailure(value);
        }
        return kotlin.Unit.INSTANCE;
    }
}
