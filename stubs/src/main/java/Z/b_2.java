// Stand-in for androidx.camera.view.CameraController (R8 names; camera-view is not served): the
// use cases as plain holders (c preview, d image capture, g image analysis, i video), a the camera
// selector, e/f the analysis executor and analyzer, h the resolution selector, o the camera
// provider once bound, w the torch state. While bound it feeds the analyzer frames from the
// host's picture (host.camera.PictureFrames) on the analysis executor.
package Z;

import android.content.Context;
import host.camera.PictureFrames;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class b_2 {
    /** The image analysis use case: f its config, D() queue depth, E() output format. */
    public static final class Analysis {
        public final B.d0_2 f;
        private final int queueDepth;
        private final int outputFormat;
        Executor executor;
        Q.c_2 analyzer;

        Analysis(int backpressureStrategy, int queueDepth, int outputFormat) {
            this.f = (option, defaultValue) -> B.d0_2.N.equals(option) ? Integer.valueOf(backpressureStrategy) : defaultValue;
            this.queueDepth = queueDepth;
            this.outputFormat = outputFormat;
        }

        public int D() {
            return queueDepth;
        }

        public int E() {
            return outputFormat;
        }

        /** setAnalyzer(executor, analyzer) */
        public void F(Executor executor, Q.c_2 analyzer) {
            this.executor = executor;
            this.analyzer = analyzer;
        }
    }

    /** The image capture use case: E() flash mode. */
    public static final class Capture {
        public int E() {
            return 2;
        }
    }

    /** The torch state (LiveData): d() its value, 1 on, 0 off. */
    public static final class Torch {
        private volatile Integer value = 0;

        public Integer d() {
            return value;
        }
    }

    private static final ScheduledExecutorService CAMERA = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "host-camera");
        t.setDaemon(true);
        return t;
    });

    protected final Context context;
    public z.p_2 a = z.p_2.c;
    public final Object c = new Object();
    public final Capture d = new Capture();
    public Executor e;
    public Q.c_2 f;
    public Analysis g = new Analysis(0, 6, 1);
    public N.b_2 h;
    public final Object i = new Object();
    public o_2 o;
    public final Torch w = new Torch();
    private ScheduledFuture<?> feed;

    public b_2(Context context) {
        this.context = context;
    }

    /** Whether the controller may bind now. */
    protected boolean canBind() {
        return true;
    }

    /** startCameraAndTrackStates(restoreStateOnFailure): binds the use cases and starts the feed. */
    public void n(Runnable restoreStateOnFailure) {
        if (!canBind()) {
            return;
        }
        if (o == null) {
            o = new o_2(this);
        }
        o.b(c, d, g, i);
    }

    synchronized void startFeed() {
        if (feed == null) {
            feed = CAMERA.scheduleWithFixedDelay(this::deliverFrame, 0, 200, TimeUnit.MILLISECONDS);
        }
    }

    private void deliverFrame() {
        Analysis analysis = g;
        if (analysis.analyzer == null || analysis.executor == null) {
            return;
        }
        PictureFrames.Frame frame = PictureFrames.next();
        if (frame != null) {
            Q.c_2 analyzer = analysis.analyzer;
            analysis.executor.execute(() -> analyzer.a(frame));
        }
    }

    /** unbind: stops the camera and its feed. */
    public synchronized void b() {
        if (feed != null) {
            feed.cancel(false);
            feed = null;
        }
        o = null;
    }

    /** enableTorch */
    public void g(boolean torch) {
        w.value = torch ? 1 : 0;
    }

    /** The analyzer changed from previous to current (restart of the analysis only). */
    public void k(Q.c_2 previous, Q.c_2 current) {
    }

    /** unbindImageAnalysisAndRecreate(backpressureStrategy, queueDepth, outputFormat) */
    public void p(int backpressureStrategy, int queueDepth, int outputFormat) {
        Analysis next = new Analysis(backpressureStrategy, queueDepth, outputFormat);
        next.F(g.executor, g.analyzer);
        g = next;
    }
}
