// Stands in for kotlinx.coroutines' BuildersKt, CoroutineScopeKt, JobKt and ExecutorsKt (R8-merged statics, name
// v6.A_2): x = launch$default, H = withContext, B/C = runBlocking, b = CoroutineScope(context), c = Job(),
// d = SupervisorJob(), m = Executor.asCoroutineDispatcher. Each calls the real function.
package v6;

import java.util.concurrent.Executor;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.Job;

public final class A_2 {
    private A_2() {
    }

    /** launch$default: bit 0 of the mask takes the empty context, bit 1 CoroutineStart.DEFAULT. */
    public static Job x(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (mask & 2) != 0 ? CoroutineStart.DEFAULT : start, block);
    }

    public static Object H(CoroutineContext context, Function2 block, Continuation continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }

    public static Object B(CoroutineContext context, Function2 block) {
        try {
            return BuildersKt.runBlocking(context, block);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
    }

    public static Object C(Function2 block) {
        return B(EmptyCoroutineContext.INSTANCE, block);
    }

    public static A6.c_2 b(CoroutineContext context) {
        return new A6.c_2(CoroutineScopeKt.CoroutineScope(context));
    }

    public static g0_2 c() {
        return new g0_2();
    }

    public static t0_2 d() {
        return new t0_2();
    }

    public static CoroutineDispatcher m(Executor executor) {
        return ExecutorsKt.from(executor);
    }
}
