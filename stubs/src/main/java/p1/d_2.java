// Stand-in for p1.d_2, R8's name for androidx.compose.ui.platform.coreshims.ContentCaptureSessionCompat:
// holds the session and its host view.
package p1;

public final class d_2 {
    public final android.view.contentcapture.ContentCaptureSession session;
    public final android.view.View host;

    public d_2(android.view.contentcapture.ContentCaptureSession session, android.view.View host) {
        this.session = session;
        this.host = host;
    }
}
