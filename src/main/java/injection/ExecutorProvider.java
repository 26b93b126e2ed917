/*
 * Supplies executors to a component container. Each of the four preset instances asks the
 * container for the Executor registered under its own qualifier class. It then returns that
 * executor wrapped by A_2.m.
 */
package injection;

import A4.a_2;
import A4.b_2;
import A4.c_2;
import A4.d_2;

import B.h_2;

import B4.e_2;
import B4.t_2;

import java.util.concurrent.Executor;

import kotlin.jvm.internal.Intrinsics;

import v6.A_2;

// Looks up the executor registered under the qualifier annotation for this kind and wraps it.
public final class ExecutorProvider implements e_2 {
    public static final ExecutorProvider FIRST = new ExecutorProvider(0);
    public static final ExecutorProvider SECOND = new ExecutorProvider(1);
    public static final ExecutorProvider THIRD = new ExecutorProvider(2);
    public static final ExecutorProvider FOURTH = new ExecutorProvider(3);
    /**
     * The values 0 to 3 select the qualifiers a_2, c_2, b_2 and d_2 in that order. Any other value
     * also falls through to d_2.
     */
    public final int kind;

    public ExecutorProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object k(h_2 container) {
        // The branches differ only in the qualifier class passed to t_2, which is paired with
        // Executor as the looked-up type.
        switch (kind) {
            case 0:
                Object executor = container.g(new t_2(a_2.class, Executor.class));
                // A null from the container fails here, before the cast to Executor.
                Intrinsics.checkNotNullExpressionValue(executor, "c.get(Qualified.qualifie…a, Executor::class.java))");
                return A_2.m((Executor) executor);
            case 1:
                Object executor1 = container.g(new t_2(c_2.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(executor1, "c.get(Qualified.qualifie…a, Executor::class.java))");
                return A_2.m((Executor) executor1);
            case 2:
                Object executor2 = container.g(new t_2(b_2.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(executor2, "c.get(Qualified.qualifie…a, Executor::class.java))");
                return A_2.m((Executor) executor2);
            default:
                // Reached by FOURTH and by any kind outside 0 to 2.
                Object executor3 = container.g(new t_2(d_2.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(executor3, "c.get(Qualified.qualifie…a, Executor::class.java))");
                return A_2.m((Executor) executor3);
        }
    }
}
