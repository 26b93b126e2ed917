/*
 * A three-argument callback whose action is picked by the kind code M, using N and O as its two
 * captured objects. Kind 0 stores the waiter's N through e_2.h on the mutex in N, then calls f on
 * that mutex with the same value. Kind 1 starts an AttachmentUploadJob in the chat view model's
 * scope, using the navigation controller's context. Every other kind passes N, O and the coroutine
 * context in p3 to A6.a_2.a.
 */
package E6;

import android.content.Context;
import android.net.Uri;

import androidx.lifecycle.ViewModelKt;

import app.chat.AttachmentUploadJob;
import app.chat.ChatViewModel;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import navigation.AppNavController;

public final class b_2 implements Function3 {
    public final int M;
    public final Object N;
    public final Object O;

    public b_2(Object target, int kind, Object extra) {
        this.M = kind;
        this.N = target;
        this.O = extra;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.M) {
            case 0: {
                Throwable cause = (Throwable) p1;
                // The value is stored through e_2.h before f runs, so f finds it already in place.
                // d_2.m builds this kind and hands it to the delegate's E call.
                e_2.h.set((e_2) this.N, ((d_2) this.O).N);
                ((e_2) this.N).f(((d_2) this.O).N);
                return Unit.INSTANCE;
            }
            case 1: {
                Uri uri = (Uri) p1;
                String mime = (String) p2;
                String name = (String) p3;
                // These checks, and the context check below, run before anything else. A null uri,
                // mime, name or context throws, and no job is started.
                Intrinsics.checkNotNullParameter(uri, "uri");
                Intrinsics.checkNotNullParameter(mime, "mime");
                Intrinsics.checkNotNullParameter(name, "name");
                Context context = ((AppNavController) this.N).context;
                ChatViewModel chatViewModel = (ChatViewModel) this.O;
                Intrinsics.checkNotNullParameter(context, "context");
                // The job captures the view model, the file details and the context, and x runs it
                // in viewModelScope.
                v6.A_2.x(ViewModelKt.getViewModelScope(chatViewModel), null, null, new AttachmentUploadJob(chatViewModel, mime, name, uri, context, null), 3);
                return Unit.INSTANCE;
            }
            default: {
                Throwable cause = (Throwable) p1;
                // The cause in p1 and the value in p2 are not used here; only the context in p3 is
                // passed on.
                A6.a_2.a((Function1) this.N, this.O, (CoroutineContext) p3);
                return Unit.INSTANCE;
            }
        }
    }
}
