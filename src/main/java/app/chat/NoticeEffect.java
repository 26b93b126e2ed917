package app.chat;

import kotlin.ResultKt;

import android.content.Context;
import android.widget.Toast;

/**
 * The chat screen's notice effect, keyed on uiState.error: a message is shown once as a toast and
 * then reported shown (onNoticeShown clears it from the state). No message does nothing.
 */
public final class NoticeEffect extends b6.i implements j6.e_2<Object, Object, Object> {
    public final ConversationUiState uiState;
    public final Context context;
    public final j6.a_2 onNoticeShown;

    public NoticeEffect(ConversationUiState uiState, Context context, j6.a_2 onNoticeShown, Z5.c_2 continuation) {
        super(2, continuation);
        this.uiState = uiState;
        this.context = context;
        this.onNoticeShown = onNoticeShown;
    }

    @Override
    public final Z5.c_2 create(Object obj, Z5.c_2 continuation) {
        return new NoticeEffect(this.uiState, this.context, this.onNoticeShown, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NoticeEffect) create(obj, (Z5.c_2) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        ResultKt.throwOnFailure(value);
        String notice = this.uiState.error;
        if (notice != null) {
            Toast.makeText(this.context, notice, Toast.LENGTH_LONG).show();
            this.onNoticeShown.b();
        }
        return kotlin.Unit.INSTANCE;
    }
}
