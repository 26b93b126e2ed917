// Stand-in for j3.d_2, coil3.request.ImageRequest.Builder: c = data, e = memory-cache key, j = memory-cache
// policy, k = disk-cache policy; a() = build.
package j3;

import android.content.Context;

public final class d_2 {
    private final Context context;
    public Object c;
    public String e;
    public b_2 j = b_2.ENABLED;
    public b_2 k = b_2.ENABLED;

    public d_2(Context context) {
        this.context = context;
    }

    public g_2 a() {
        return new g_2(context, c, e, j, k);
    }
}
