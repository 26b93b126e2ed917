/*
 * Holds one picked file's view model, MIME type, name, URI and context so uploadAttachment can run
 * as a coroutine. create copies these captured values into a new instance tied to the given
 * continuation, and invoke starts that instance immediately. invokeSuspend makes the single call
 * and resumes once.
 */
package app.chat;

import android.content.Context;
import android.net.Uri;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine that the chat's attachment callback launches in the view model's scope; it runs
 * AttachmentUploadJobKt.uploadAttachment on the view model with the picked file's name, MIME type
 * and URI.
 */
public final class AttachmentUploadJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final ChatViewModel viewModel;
    public final String mimeType;
    public final String fileName;
    public final Uri uri;
    public final Context context;

    public AttachmentUploadJob(ChatViewModel viewModel, String mimeType, String fileName, Uri uri, Context context,
            Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.mimeType = mimeType;
        this.fileName = fileName;
        this.uri = uri;
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AttachmentUploadJob(this.viewModel, this.mimeType, this.fileName, this.uri, this.context, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((AttachmentUploadJob) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // This marker is what a suspending call returns when it has parked; it is passed straight
        // up so the coroutine waits.
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        // The label moves to 1 before the upload is called. A resume after suspension therefore
        // lands in the second branch, which rethrows an upload failure or returns Unit.
        if (i == 0) {
            ResultKt.throwOnFailure(result);
            this.label = 1;
            // uploadAttachment takes the file name before the MIME type, the reverse of this
            // class's field order.
            if (AttachmentUploadJobKt.uploadAttachment(this.viewModel, this.fileName, this.mimeType, this.uri, this.context, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i == 1) {
            ResultKt.throwOnFailure(result);
        } else {
            // Any other label means the coroutine was resumed without being started.
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
