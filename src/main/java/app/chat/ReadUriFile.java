/*
 * Coroutine body that reads at most 524289 bytes from a Uri into a CachedFile with the resolved
 * MIME type and display name. It returns null when the stream cannot be opened or any step throws.
 * When no display name is found, the name is "file-" followed by the current millisecond time.
 */
package app.chat;

import kotlin.ResultKt;


import android.content.ContentResolver;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public final class ReadUriFile extends b6.i implements j6.e_2<Object, Object, Object> {
    public final ContentResolver resolver;
    public final Uri uri;

    public ReadUriFile(ContentResolver resolver, Uri uri, Z5.c_2 continuation) {
        super(2, continuation);
        this.resolver = resolver;
        this.uri = uri;
    }

    @Override
    public final Z5.c_2 create(Object obj, Z5.c_2 continuation) {
        return new ReadUriFile(this.resolver, this.uri, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReadUriFile) create((v6.y_2) obj, (Z5.c_2) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        Uri uri = this.uri;
        ContentResolver contentResolver = this.resolver;
        kotlin.coroutines.intrinsics.CoroutineSingletons a = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(value);
        // result stays null on every failure path, so null is the only failure signal the caller
        // gets.
        CachedFile result = null;
        String type;
        String fileName;
        InputStream closeable;
        Throwable error;
        try {
            type = contentResolver.getType(uri);
            // The MIME type falls back to application/octet-stream; the name falls back to "file-"
            // plus the current millisecond time.
            if (type == null) {
                type = "application/octet-stream";
            }
            kotlin.jvm.internal.Intrinsics.checkNotNull(contentResolver);
            fileName = ChatScreenKt.queryDisplayName(contentResolver, uri);
            if (fileName == null) {
                fileName = "file-" + System.currentTimeMillis();
            }
            closeable = contentResolver.openInputStream(uri);
            // A null stream returns null without reading anything.
            if (closeable == null) {
                return result;
            }
        } catch (Throwable th) {
            error = th;
            return result;
        }
        byte[] bytes;
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            byte[] buffer = new byte[16384];
            // Reads at most 524289 bytes from the stream.
            while (baos.size() < 524289) {
                // Each read asks for at most 16384 bytes and never for more than the room left
                // below the cap; for example, with 520000 bytes buffered only 4289 are requested,
                // so the total stops at exactly 524289.
                int read = closeable.read(buffer, 0, Math.min(16384, 524289 - baos.size()));
                // A negative count marks end of stream and ends the loop early, so shorter content
                // is returned in full.
                if (read < 0) {
                    break;
                }
                baos.write(buffer, 0, read);
            }
            // Content longer than the cap yields exactly 524289 bytes; the rest of the stream is
            // not read.
            bytes = baos.toByteArray();
        } catch (Throwable th) {
            try {
                throw th;
            } catch (Throwable th2) {
                try {
                    kotlin.io.CloseableKt.closeFinally(closeable, th);
                    throw th2;
                } catch (Throwable th3) {
                    error = th3;
                    return result;
                }
            }
        }
        try {
            // The stream is closed before the CachedFile is built, so a failure while closing
            // leaves result null.
            kotlin.io.CloseableKt.closeFinally(closeable, null);
            if (bytes != null) {
                result = new CachedFile(fileName, type, bytes);
            }
        } catch (Throwable th) {
            error = th;
        }
        return result;
    }
}
