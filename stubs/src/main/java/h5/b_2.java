// Stand-in for ML Kit's barcode scanner registration (R8 names): a makes the detector task for
// options (m), b picks the executor the detector runs on (b.a.get()).
package h5;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.function.Supplier;

public final class b_2 {
    public static final class TaskFactory {
        public f_2 m(d5.b_2 options) {
            return new f_2(options);
        }
    }

    public static final class ExecutorSelector {
        private static final Executor DEFAULT = Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, "mlkit-barcode");
            t.setDaemon(true);
            return t;
        });

        public final Supplier<Executor> a = () -> DEFAULT;
    }

    public final TaskFactory a = new TaskFactory();
    public final ExecutorSelector b = new ExecutorSelector();
}
