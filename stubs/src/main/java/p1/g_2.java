// Stand-in for p1.g_2, R8's name for ViewCompatShims.setImportantForContentCapture: hands on to the view.
package p1;

public final class g_2 {
    private g_2() {
    }

    public static void a(android.view.View view, int mode) {
        view.setImportantForContentCapture(mode);
    }
}
