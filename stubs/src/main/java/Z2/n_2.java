// Stand-in for Z2.n_2, coil3.ImageLoader: decodes a request's data (the app's own bytes, a file, a path or a
// content Uri) into a bitmap, keeping it in memory under the request's key when its memory policy allows.
package Z2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

public final class n_2 {
    private final Context context;
    private final Map<String, Bitmap> memory = new HashMap<>();

    public n_2(Context context) {
        this.context = context;
    }

    /** The request's image, or null when its data can't be read or decoded. */
    public synchronized Bitmap a(j3.g_2 request) {
        boolean cached = request.c != null && request.d != j3.b_2.DISABLED;
        if (cached && request.d != j3.b_2.WRITE_ONLY && memory.containsKey(request.c)) {
            return memory.get(request.c);
        }
        Bitmap bitmap = decode(request.b);
        if (cached && bitmap != null && request.d != j3.b_2.READ_ONLY) {
            memory.put(request.c, bitmap);
        }
        return bitmap;
    }

    private Bitmap decode(Object data) {
        if (data instanceof byte[]) {
            byte[] bytes = (byte[]) data;
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        }
        if (data instanceof File) return BitmapFactory.decodeFile(((File) data).getPath());
        if (data instanceof String) return BitmapFactory.decodeFile((String) data);
        if (data instanceof Uri) {
            try (InputStream in = context.getContentResolver().openInputStream((Uri) data)) {
                return in == null ? null : BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                return null;
            }
        }
        return null;
    }
}
