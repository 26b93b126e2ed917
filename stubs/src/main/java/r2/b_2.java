// Stand-in for androidx.hilt.work.HiltWorkerFactory (R8 name; hilt-work is not on the class path):
// a real WorkerFactory that makes each worker through the assisted factory named by its class.
package r2;

import android.content.Context;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import java.util.Map;
import javax.inject.Provider;

@SuppressWarnings("rawtypes")
public final class b_2 extends WorkerFactory {
    private final Map<String, ? extends Provider> workerFactories;

    public b_2(Map<String, ? extends Provider> workerFactories) {
        this.workerFactories = workerFactories;
    }

    @Override
    public ListenableWorker createWorker(Context appContext, String workerClassName, WorkerParameters workerParameters) {
        Provider provider = workerFactories.get(workerClassName);
        if (provider == null) {
            return null;
        }
        return ((WorkerAssistedFactory) provider.get()).create(appContext, workerParameters);
    }
}
