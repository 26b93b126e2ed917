// Stands in for okio.internal.ZipEntry (R8 name e7.g_2), which okio keeps internal: a = its canonical path.
package e7;

public final class g_2 {
    public final okio.Path a;

    public g_2(okio.Path canonicalPath) {
        this.a = canonicalPath;
    }
}
