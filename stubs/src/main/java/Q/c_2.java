// Stand-in for androidx.camera.mlkit.vision.MlKitAnalyzer (R8 name): runs each detector on a camera
// frame and hands the consumer a Result, on the executor given, as the real analyzer does.
package Q;

import androidx.core.util.Consumer;
import com.google.mlkit.vision.barcode.common.Barcode;
import host.camera.PictureFrames;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Unlike the real analyzer, it takes no target coordinate system, so results are never mapped to
 * another space, and it calls each detector synchronously on the calling thread.
 */
public final class c_2 {
    /** What the detectors found in one frame. */
    public static final class Result {
        private final Map<Object, List<Barcode>> values;
        private final Map<Object, Throwable> errors;
        private final long timestamp;

        Result(Map<Object, List<Barcode>> values, Map<Object, Throwable> errors, long timestamp) {
            this.values = values;
            this.errors = errors;
            this.timestamp = timestamp;
        }

        public List<Barcode> getValue(Object detector) {
            return values.get(detector);
        }

        public Throwable getThrowable(Object detector) {
            return errors.get(detector);
        }

        public long getTimestamp() {
            return timestamp;
        }
    }

    private final List<?> detectors;
    private final Executor executor;
    private final Consumer<Result> consumer;

    public c_2(List<?> detectors, Executor executor, Consumer<Result> consumer) {
        this.detectors = detectors;
        this.executor = executor;
        this.consumer = consumer;
    }

    /** analyze(frame) */
    public void a(PictureFrames.Frame frame) {
        Map<Object, List<Barcode>> values = new HashMap<>();
        Map<Object, Throwable> errors = new HashMap<>();
        for (Object detector : detectors) {
            try {
                values.put(detector, ((h5.c_2) detector).process(frame));
            } catch (RuntimeException e) {
                errors.put(detector, e);
            }
        }
        Result result = new Result(values, errors, frame.timestamp);
        executor.execute(() -> consumer.accept(result));
    }
}
