/*
 * A three-argument callback picked by the kind code M. Kind 0 calls c on the k_2 in N and drops
 * all three arguments. Kind 1 lets a one-argument c_2 fit this shape by passing it only the cause.
 * Every other kind returns a new x6.b_2 built from p3, the x6.i in N and the D6.f_2 in p1.
 */
package E6;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function3;

public final class h_2 implements Function3 {
    public final int M;
    public final Object N;

    public h_2(int kind, Object target) {
        this.M = kind;
        this.N = target;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.M) {
            case 0: {
                Throwable cause = (Throwable) p1;
                Unit unit = (Unit) p2;
                CoroutineContext context = (CoroutineContext) p3;
                ((k_2) this.N).c();
                return Unit.INSTANCE;
            }
            case 1: {
                Throwable cause = (Throwable) p1;
                CoroutineContext context = (CoroutineContext) p3;
                ((c_2) this.N).invoke(cause);
                return Unit.INSTANCE;
            }
            default: {
                D6.f_2 select = (D6.f_2) p1;
                return new x6.b_2(p3, (x6.i) this.N, select);
            }
        }
    }
}
