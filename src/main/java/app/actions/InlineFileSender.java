/*
 * Adapts a four-argument call (a number, two strings and a byte array) to the ChatViewModel held
 * as the bound receiver. An empty array is ignored, an array over 524288 bytes puts an error text
 * into the view model's uiState, and any other array is handed to an AttachmentSender2 passed to
 * v6.A_2.x.
 */
package app.actions;

import app.chat.ChatViewModel;
import app.chat.ConversationUiState;
import app.chat.AttachmentSender2;

import androidx.lifecycle.X_2;

import y6.e0_2;

/**
 * A function-reference object whose stored receiver, read back as N, must be a ChatViewModel for i
 * to work.
 */
public final class InlineFileSender extends k6.h_2 implements j6.g_2 {

    public InlineFileSender(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, flags, owner, receiver, name, signature);
    }

    @Override
    public final Object i(Object numberObject, Object firstTextObject, Object secondTextObject, Object bytesObject) {
        int intValue = ((Number) numberObject).intValue();
        String firstText = (String) firstTextObject;
        String secondText = (String) secondTextObject;
        byte[] bytes = (byte[]) bytesObject;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(firstText, "p1");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(secondText, "p2");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bytes, "p3");
        // The receiver is cast without a check, so a receiver of another type fails here with a
        // ClassCastException.
        ChatViewModel chatViewModel = (ChatViewModel) N;
        // An empty array changes nothing and still returns Unit.
        if (bytes.length != 0) {
            // Inline sends are limited to 512 KiB
            if (bytes.length > 524288) {
                e0_2 stateFlow;
                Object value;
                // Reads the current state and offers k a copy carrying the error text. If k
                // returns false, the loop rereads the state and tries again, so an update made in
                // between is not overwritten.
                do {
                    stateFlow = chatViewModel.uiState;
                    value = stateFlow.getValue();
                } while (!stateFlow.k(value, ConversationUiState.copy((ConversationUiState) value, null, null, false, false, null, null, "File too large for inline send. Use the file picker for large files.", 255)));
            } else {
                // AttachmentSender2 receives the number, the second text, the view model, the
                // first text and the bytes, in an order that differs from this method's
                // parameters.
                v6.A_2.x(X_2.i(chatViewModel), null, null, new AttachmentSender2(intValue, secondText, chatViewModel, firstText, bytes), 3);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
