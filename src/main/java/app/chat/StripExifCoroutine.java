/*
 * Coroutine body that passes the image bytes to ExifStripper.stripExif, constructing the stripper
 * with the application context. It returns the stripped bytes, or null if any step throws.
 */
package app.chat;

import kotlin.ResultKt;

import android.content.Context;

import com.telvinex.app.security.ExifStripper;

public final class StripExifCoroutine extends b6.i implements j6.e_2<Object, Object, Object> {
    public final Context context;
    public final byte[] imageBytes;

    public StripExifCoroutine(Context context, byte[] imageBytes, Z5.c_2 continuation) {
        super(2, continuation);
        this.context = context;
        this.imageBytes = imageBytes;
    }

    @Override
    public final Z5.c_2 create(Object value, Z5.c_2 continuation) {
        return new StripExifCoroutine(this.context, this.imageBytes, continuation);
    }

    @Override
    public final Object invoke(Object value, Object value1) {
        return ((StripExifCoroutine) create((v6.y_2) value, (Z5.c_2) value1)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        byte[] strippedBytes;
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        try {
            Object companion = ExifStripper.Companion;
            Context ctx = this.context;
            // The application context is used, not the caller's context;
            // checkNotNullExpressionValue throws if it is null, and the catch turns that into a
            // null result.
            Context appCtx = ctx.getApplicationContext();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(appCtx, "getApplicationContext(...)");

            strippedBytes = new ExifStripper(appCtx).stripExif(this.imageBytes);
        } catch (Throwable unused) {
            strippedBytes = null;
        }
        return strippedBytes;
    }
}
