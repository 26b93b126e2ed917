/*
 * Coroutine body that strips EXIF data from the image at uri and yields a file Uri built from what
 * ExifStripper returns. invoke passes that Uri, or null, straight back to the caller.
 */
package app.chat;

import kotlin.ResultKt;

import android.content.Context;
import android.net.Uri;

import com.telvinex.app.security.ExifStripper;

public final class StripExifTask extends b6.i implements j6.e_2<Object, Object, Object> {
    public final Context context;
    public final Uri uri;

    public StripExifTask(Z5.c_2 completion, Context context, Uri uri) {
        super(2, completion);
        this.context = context;
        this.uri = uri;
    }

    @Override
    public final Z5.c_2 create(Object scope, Z5.c_2 completion) {
        return new StripExifTask(completion, this.context, this.uri);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Unlike a Unit-only effect, invoke returns invokeSuspend's own value, so the caller
        // receives the Uri or null.
        return ((StripExifTask) create((v6.y_2) scope, (Z5.c_2) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, before any stripping starts.
        ResultKt.throwOnFailure(result);
        // Any failure while stripping yields a null Uri
        try {
            Object companion = ExifStripper.Companion;
            // ExifStripper is given the application context, checked for null, rather than the
            // context passed to the constructor.
            Context appContext = this.context.getApplicationContext();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(appContext, "getApplicationContext(...)");
            return Uri.fromFile(new ExifStripper(appContext).stripExif(this.uri));
        } catch (Throwable unused) {
            return null;
        }
    }
}
