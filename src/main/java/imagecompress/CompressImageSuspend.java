/*
 * Runs as a coroutine body. create copies the context and Uri into a fresh instance, invoke runs
 * that instance at once, and invokeSuspend does all the work without suspending. The body opens
 * the Uri three times: for the orientation tag, for the bounds, and for the sampled decode. Each
 * bitmap is recycled once a later step has replaced it, and success yields a CompressedImage with
 * a timestamped name.
 */
package imagecompress;

import kotlin.ResultKt;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import m2.h_2;

import v6.y_2;

// Reads an image from a content Uri, applies its orientation tag, scales it down
// and compresses it to WebP; any failure yields null.
public final class CompressImageSuspend extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Context context;
    public final Uri uri;

    /**
     * Stores the context and Uri so create can pass them to each new instance.
     */
    public CompressImageSuspend(Continuation continuation, Context context, Uri uri) {
        super(2, continuation);
        this.context = context;
        this.uri = uri;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CompressImageSuspend(continuation, this.context, this.uri);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance and runs its body with Unit as the resume value. The image or
        // null comes back directly, because the body never suspends.
        return ((CompressImageSuspend) create((y_2) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Uri uri = this.uri;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure the coroutine was resumed with, before any I/O starts.
        ResultKt.throwOnFailure(obj);
        // The catch below is for Throwable, so Errors such as running out of memory during a
        // decode also end in null.
        try {
            ContentResolver contentResolver = this.context.getContentResolver();

            // Orientation falls back to 1 when it cannot be read.
            int orientation;
            // Each pass opens a new stream so it reads from the start; try-with-resources closes
            // every stream, even on failure.
            try (InputStream stream = contentResolver.openInputStream(uri)) {
                orientation = stream != null ? new h_2(stream).c(1, "Orientation") : 1;
            } catch (Throwable error) {
                orientation = 1;
            }

            BitmapFactory.Options bounds = new BitmapFactory.Options();
            // Reads only the dimensions and allocates no pixels, so the sample size can be chosen
            // before the real decode.
            bounds.inJustDecodeBounds = true;
            try (InputStream stream = contentResolver.openInputStream(uri)) {
                if (stream != null) {
                    BitmapFactory.decodeStream(stream, null, bounds);
                }
            }
            int outWidth = bounds.outWidth;
            int outHeight = bounds.outHeight;
            // A null stream leaves both sizes at 0, and a failed bounds decode also leaves no
            // positive size, so both return null.
            if (outWidth <= 0 || outHeight <= 0) {
                return null;
            }

            // Halve the decoded size until both sides fit within 3840 pixels.
            int sampleSize = 1;
            // For example, with 8000x6000: 8000/1 and 8000/2 (4000) exceed 3840, but 8000/4 is
            // 2000, so sampleSize ends at 4.
            while (outWidth / sampleSize > 3840 || outHeight / sampleSize > 3840) {
                sampleSize *= 2;
            }
            BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
            // With a sample size of 4, one pixel is kept per 4x4 block, so 8000x6000 decodes to
            // about 2000x1500.
            decodeOptions.inSampleSize = sampleSize;
            Bitmap decoded;
            try (InputStream stream = contentResolver.openInputStream(uri)) {
                if (stream == null) {
                    return null;
                }
                decoded = BitmapFactory.decodeStream(stream, null, decodeOptions);
            }
            // Null here means the full decode failed even though the bounds pass found a size.
            if (decoded == null) {
                return null;
            }

            // The 90 and 270 degree cases swap width and height. For example, a 2000x1500 decode
            // with value 6 becomes 1500x2000.
            Matrix matrix = new Matrix();
            Bitmap oriented;
            // Values other than 2 to 8, such as 1, keep the decoded bitmap
            // unchanged.
            switch (orientation) {
                case 2:
                    matrix.preScale(-1.0f, 1.0f);
                    oriented = Bitmap.createBitmap(decoded, 0, 0, decoded.getWidth(), decoded.getHeight(), matrix, true);
                    break;
                case 3:
                    matrix.postRotate(180.0f);
                    oriented = Bitmap.createBitmap(decoded, 0, 0, decoded.getWidth(), decoded.getHeight(), matrix, true);
                    break;
                case 4:
                    matrix.preScale(1.0f, -1.0f);
                    oriented = Bitmap.createBitmap(decoded, 0, 0, decoded.getWidth(), decoded.getHeight(), matrix, true);
                    break;
                case 5:
                    matrix.postRotate(90.0f);
                    // The scale is applied after the rotation, so it mirrors the already rotated
                    // image horizontally.
                    matrix.postScale(-1.0f, 1.0f);
                    oriented = Bitmap.createBitmap(decoded, 0, 0, decoded.getWidth(), decoded.getHeight(), matrix, true);
                    break;
                case 7:
                    matrix.postRotate(270.0f);
                    matrix.postScale(-1.0f, 1.0f);
                    oriented = Bitmap.createBitmap(decoded, 0, 0, decoded.getWidth(), decoded.getHeight(), matrix, true);
                    break;
                case 6:
                    matrix.postRotate(90.0f);
                    oriented = Bitmap.createBitmap(decoded, 0, 0, decoded.getWidth(), decoded.getHeight(), matrix, true);
                    break;
                case 8:
                    matrix.postRotate(270.0f);
                    oriented = Bitmap.createBitmap(decoded, 0, 0, decoded.getWidth(), decoded.getHeight(), matrix, true);
                    break;
                default:
                    oriented = decoded;
                    break;
            }

            // Scale down so that the longer side is at most 1920 pixels.
            int width = oriented.getWidth();
            int height = oriented.getHeight();
            Bitmap scaled;
            if (width <= 1920 && height <= 1920) {
                scaled = oriented;
            } else {
                // For example, 1500x2000 gives a scale of 1920/2000 = 0.96, which yields
                // 1440x1920.
                float scale = (float) 1920 / Math.max(width, height);
                int scaledWidth = (int) (width * scale);
                int scaledHeight = (int) (height * scale);
                // Each side is kept at least 1, so very thin images still produce a valid bitmap.
                // For example, 5000x2 scales its height to 0.768, which truncates to 0 and is
                // raised to 1.
                scaled = Bitmap.createScaledBitmap(oriented, scaledWidth < 1 ? 1 : scaledWidth, scaledHeight < 1 ? 1 : scaledHeight, true);
            }
            // Frees the rotated copy only when scaling replaced it and it is not the decoded
            // bitmap itself.
            if (scaled != oriented && oriented != decoded) {
                oriented.recycle();
            }
            // Frees the decode only when neither later step still holds it, so the bitmap kept in
            // scaled is never recycled early.
            if (decoded != oriented && decoded != scaled) {
                decoded.recycle();
            }
            Bitmap.CompressFormat format = Bitmap.CompressFormat.WEBP_LOSSY;

            // Try each quality until the result fits in 491520 bytes; otherwise keep the lowest quality result.
            int[] qualities = CompressionQualities.QUALITY_LEVELS;
            byte[] bytes = null;
            for (int i = 0; i < 4; i++) {
                int quality = qualities[i];
                ByteArrayOutputStream output = new ByteArrayOutputStream();
                scaled.compress(format, quality, output);
                byte[] candidate = output.toByteArray();
                // For example, if quality 75 gives 600000 bytes and 60 gives 450000, the loop
                // stops and keeps the 60 result.
                if (candidate.length <= 491520) {
                    bytes = candidate;
                    break;
                }
                if (quality == qualities[3]) {
                    bytes = candidate;
                }
            }
            // Freed once the bytes are copied out, whichever quality won.
            scaled.recycle();
            if (bytes == null) {
                return null;
            }
            // The name is built from the current time in milliseconds plus the .webp extension.
            return new CompressedImage(bytes, "photo-" + System.currentTimeMillis() + ".webp");
        } catch (Throwable error) {
            return null;
        }
    }
}
