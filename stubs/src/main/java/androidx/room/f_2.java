// Stand-in for androidx.room.CoroutinesRoom.Companion.execute's block (R8 name): runs the callable
// in the context withContext gives it.
package androidx.room;

import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

@SuppressWarnings("rawtypes")
public final class f_2 implements Function2<Object, Continuation, Object> {
    private final Callable callable;

    public f_2(Callable callable, Continuation completion) {
        this.callable = callable;
    }

    @Override
    public Object invoke(Object scope, Continuation continuation) {
        try {
            return callable.call();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
