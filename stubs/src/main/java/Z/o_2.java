// Stand-in for androidx.camera.lifecycle.ProcessCameraProvider (R8 name): b() bindToLifecycle of
// the controller's use cases, which starts the host camera's feed.
package Z;

public final class o_2 {
    private final b_2 controller;

    o_2(b_2 controller) {
        this.controller = controller;
    }

    public void b(Object preview, Object imageCapture, Object imageAnalysis, Object videoCapture) {
        controller.startFeed();
    }
}
