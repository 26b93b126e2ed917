// Stand-in for androidx.datastore.core.DataStoreImpl (R8 name): hands on to the real one (internal
// to the library in Kotlin, so made from Java).
package e2;

import androidx.datastore.core.CorruptionHandler;
import androidx.datastore.core.DataStore;
import androidx.datastore.core.DataStoreImpl;
import androidx.datastore.core.Storage;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class O_2 implements DataStore {
    private final DataStoreImpl real;

    public O_2(Storage storage, List initTasks, CorruptionHandler corruptionHandler, CoroutineScope scope) {
        this.real = new DataStoreImpl(storage, initTasks, corruptionHandler, scope);
    }

    @Override
    public Flow getData() {
        return real.getData();
    }

    @Override
    public Object updateData(Function2 transform, Continuation continuation) {
        return real.updateData(transform, continuation);
    }
}
