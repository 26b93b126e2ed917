// Stand-in for p1.f_2, R8's name for ViewCompatShims.getContentCaptureSession: hands on to the view.
package p1;

public final class f_2 {
    private f_2() {
    }

    public static android.view.contentcapture.ContentCaptureSession a(android.view.View view) {
        return view.getContentCaptureSession();
    }
}
