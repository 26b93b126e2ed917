// Stand-in for j3.g_2, coil3.request.ImageRequest: what to load (data: bytes, a file, a path or a Uri),
// its memory-cache key and the memory and disk cache policies.
package j3;

import android.content.Context;

public final class g_2 {
    public final Context a;
    public final Object b;
    public final String c;
    public final b_2 d;
    public final b_2 e;

    g_2(Context context, Object data, String memoryCacheKey, b_2 memoryCachePolicy, b_2 diskCachePolicy) {
        this.a = context;
        this.b = data;
        this.c = memoryCacheKey;
        this.d = memoryCachePolicy;
        this.e = diskCachePolicy;
    }
}
