// Stand-in for com.google.mlkit.vision.barcode.internal.BarcodeScannerImpl (R8 name): the detector
// the analyzer runs on each frame.
package h5;

import com.google.mlkit.vision.barcode.common.Barcode;
import host.camera.PictureFrames;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Detects synchronously on the caller's thread; ML Kit's process returns a Task instead.
 */
public final class c_2 {
    public final d5.b_2 options;
    private final f_2 task;
    public final Executor executor;
    private volatile boolean closed;

    public c_2(d5.b_2 options, f_2 task, Executor executor, Object featureLogger) {
        this.options = options;
        this.task = task;
        this.executor = executor;
    }

    public List<Barcode> process(PictureFrames.Frame frame) {
        if (closed) {
            throw new IllegalStateException("This detector is already closed!");
        }
        return task.detect(frame);
    }

    public void close() {
        closed = true;
    }
}
