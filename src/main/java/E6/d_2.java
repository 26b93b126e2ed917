/*
 * Every member except l and m forwards unchanged to the wrapped v6.k_2 in M. Both l and m store N
 * through e_2.h on the mutex in O. Each also gives the delegate a handler that calls the mutex's f
 * with N. l stores N first and then resumes through B. m stores N only after E returns a non-null
 * token.
 */
package E6;

import A6.s_2;
import A6.u_2;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function3;

import v6.C0_2;

/**
 * Wraps a waiting continuation and records the owner on the mutex once it is resumed.
 */
public final class d_2 implements v6.j_2, C0_2 {
    public final e_2 O;
    public final v6.k_2 M;
    public final Object N;

    public d_2(e_2 mutex, v6.k_2 delegate, Object owner) {
        this.O = mutex;
        this.M = delegate;
        this.N = owner;
    }

    @Override
    public final boolean a() {
        return this.M.a();
    }

    @Override
    public final void b(s_2 segment, int index) {
        this.M.b(segment, index);
    }

    @Override
    public final boolean f(Throwable cause) {
        return this.M.f(cause);
    }

    @Override
    public final CoroutineContext getContext() {
        return this.M.Q;
    }

    @Override
    public final void k(Object token) {
        this.M.k(token);
    }

    @Override
    public final void l(Object value, Function3 onCancellation) {
        Unit unit = Unit.INSTANCE;
        e_2 mutex = this.O;
        e_2.h.set(mutex, this.N);
        // B expects a three-argument callback, so the kind-0 c_2 is wrapped in a kind-1 h_2, which
        // passes it just the cause. The onCancellation argument passed in is not used.
        c_2 unlockHandler = new c_2(mutex, 0, this);
        v6.k_2 delegate = this.M;
        delegate.B(unit, delegate.O, new h_2(1, unlockHandler));
    }

    @Override
    public final u_2 m(Object value, Function3 onCancellation) {
        Unit unit = (Unit) value;
        e_2 mutex = this.O;
        b_2 releaseHandler = new b_2(mutex, 0, this);
        u_2 token = this.M.E(unit, releaseHandler);
        if (token != null) {
            // When the token is null the field is left unchanged, and null is returned to the
            // caller.
            e_2.h.set(mutex, this.N);
        }
        return token;
    }

    @Override
    public final void resumeWith(Object result) {
        this.M.resumeWith(result);
    }
}
