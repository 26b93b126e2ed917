/*
 * Coroutine body that measures the byte size of the content behind a Uri and returns it as a Long,
 * with 0 for any size it cannot find. Uris with the file scheme are measured on disk; every other
 * scheme is queried through the content resolver.
 */
package app.chat;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import app.identity.ResultChecks;

import kotlin.io.CloseableKt;

import java.io.File;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class FileSizeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Uri uri;
    public final Context context;

    public FileSizeCoroutine(Continuation continuation, Context context, Uri uri) {
        super(2, continuation);
        this.uri = uri;
        this.context = context;
    }

    /**
     * Builds a fresh instance with the same uri and context; the incoming value is not used.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        Uri uri = this.uri;
        return new FileSizeCoroutine(continuation, this.context, uri);
    }

    /**
     * Creates a new instance and runs its body at once, returning that result, since no path in
     * invokeSuspend suspends.
     */
    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((FileSizeCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        Uri uri = this.uri;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the incoming result holds a failure, it is rethrown before any work starts.
        ResultChecks.throwOnFailure(object);
        long size = 0L;
        try {
            if (Intrinsics.areEqual(uri.getScheme(), "file")) {
                String path = uri.getPath();
                if (path != null) {
                    // File.length returns 0 for a missing file, so a bad path also yields a size
                    // of 0.
                    size = new File(path).length();
                }
            } else {
                Cursor cursor = this.context.getContentResolver().query(this.uri, new String[]{"_size"}, null, null, null);
                if (cursor != null) {
                    long cursorSize;
                    try {
                        // Reads the _size column of the first row; an empty cursor or a null
                        // column gives 0. closeFinally closes the cursor on both paths and keeps
                        // the original throwable on error.
                        cursorSize = cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getLong(0) : 0L;
                    } catch (Throwable th) {
                        CloseableKt.closeFinally(cursor, th);
                        throw th;
                    }
                    CloseableKt.closeFinally(cursor, null);
                    size = cursorSize;
                }
            }
        } catch (Throwable th) {
            // The size stays 0 when it can't be read
        }
        return new Long(size);
    }
}
