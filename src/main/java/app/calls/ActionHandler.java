package app.calls;

import android.net.Uri;

import androidx.lifecycle.ViewModelKt;

import app.chat.AttachmentUploadJobKt;
import app.chat.ChatViewModel;

import navigation.AppNavController;

/**
 * The chat screen's send-by-URI callback (kind 1): a picked file too large to go inline arrives as
 * (uri, mime, fileName) and is uploaded in the view model's scope, the nav controller giving the
 * context its content is read through.
 */
public final class ActionHandler implements j6.f_2 {
    public final Object owner;
    public final int kind;
    public final Object target;

    public ActionHandler(Object owner, int kind, Object target) {
        this.owner = owner;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object c(Object first, Object second, Object third) {
        switch (this.kind) {
            case 1: {
                Uri uri = (Uri) first;
                String mime = (String) second;
                String fileName = (String) third;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uri, "uri");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mime, "mime");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fileName, "fileName");
                ChatViewModel chatViewModel = (ChatViewModel) this.target;
                android.content.Context context = ((AppNavController) this.owner).context;
                v6.A_2.x(ViewModelKt.getViewModelScope(chatViewModel), null, null,
                        (scope, continuation) -> AttachmentUploadJobKt.uploadAttachment(chatViewModel, fileName, mime, uri, context,
                                (kotlin.coroutines.Continuation) continuation), 3);
                return kotlin.Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("ActionHandler kind " + this.kind);
        }
    }
}
