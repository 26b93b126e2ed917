/*
 * Coroutine body that reads all content at a Uri through the ContentResolver and returns it as a
 * CachedFile with a display name and a MIME type. It returns null on any failure instead of
 * throwing.
 */
package app.chat;

import kotlin.ResultKt;


import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

public final class ReadImageFromUri extends b6.i implements j6.e_2<Object, Object, Object> {
    public final Context context;
    public final Uri uri;

    public ReadImageFromUri(Z5.c_2 continuation, Context context, Uri uri) {
        super(2, continuation);
        this.context = context;
        this.uri = uri;
    }

    @Override
    public final Z5.c_2 create(Object obj, Z5.c_2 continuation) {
        Uri uri = this.uri;
        return new ReadImageFromUri(continuation, this.context, uri);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReadImageFromUri) create((v6.y_2) obj, (Z5.c_2) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        kotlin.coroutines.intrinsics.CoroutineSingletons a = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(value);
        Uri uri = this.uri;
        Context context = this.context;
        try {
            ContentResolver resolver = context.getContentResolver();
            // A missing MIME type becomes application/octet-stream.
            String mime = resolver.getType(uri);
            if (mime == null) {
                mime = "application/octet-stream";
            }
            String displayName = ChatScreenKt.queryDisplayName(resolver, uri);
            // Without a display name from queryDisplayName, the name is "image-" followed by the
            // current millisecond clock value.
            if (displayName == null) {
                long timestamp = System.currentTimeMillis();
                displayName = "image-" + timestamp;
            }
            InputStream stream = resolver.openInputStream(uri);
            // A null stream from openInputStream ends the read with a null result, not an
            // exception.
            if (stream == null) {
                return null;
            }
            try {
                // readBytes loads the whole stream into memory; no size limit is applied here.
                byte[] imageBytes = kotlin.io.ByteStreamsKt.readBytes(stream);
                try {
                    // The stream is closed before the CachedFile is built, so a failure while
                    // closing yields null even though the bytes were read.
                    kotlin.io.CloseableKt.closeFinally(stream, null);
                    return new CachedFile(displayName, mime, imageBytes);
                } catch (Throwable th) {
                    return null;
                }
            } catch (Throwable th2) {
                // On a read error the stream is closed through closeFinally and null is returned;
                // the error does not reach the caller.
                try {
                    throw th2;
                } catch (Throwable th3) {
                    try {
                        kotlin.io.CloseableKt.closeFinally(stream, th2);
                        throw th3;
                    } catch (Throwable th4) {
                        return null;
                    }
                }
            }
        } catch (Throwable th5) {
            // Any exception from getType, the name query or opening the stream also yields null.
            return null;
        }
    }
}
