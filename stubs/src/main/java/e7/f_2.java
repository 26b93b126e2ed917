// Stands in for okio's ResourceFileSystem companion (R8 name e7.f_2): R = its root path "/".
package e7;

public final class f_2 {
    public static final okio.Path R = okio.Path.Companion.get("/", false);

    private f_2() {
    }
}
