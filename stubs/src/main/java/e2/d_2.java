// Stand-in for androidx.datastore.core.DataMigrationInitializer's init task (R8 name): runs the
// migrations through the real initializer.
package e2;

import androidx.datastore.core.DataMigrationInitializer;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class d_2 implements Function2<Object, Continuation, Object> {
    private final Function2 task;

    public d_2(List migrations, Continuation completion) {
        this.task = DataMigrationInitializer.Companion.getInitializer(migrations);
    }

    @Override
    public Object invoke(Object api, Continuation continuation) {
        return task.invoke(api, continuation);
    }
}
