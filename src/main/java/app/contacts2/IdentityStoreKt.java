/*
 * Supplies the store behind the identityStore property, whose descriptor declares a DataStore, and
 * builds it lazily once per delegate. The static initializer creates the h2.b_2 delegate from a
 * migrations producer and a scope built from dispatcher C6.d_2.O plus a job. getIdentityStore
 * builds the store on its first call under double-checked locking and caches it in delegate.d.
 * Later calls return the cached instance without taking the lock.
 */
package app.contacts2;

import Y3.F7;

import android.content.Context;

import e2.O_2;

import h0.J0_2;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import v6.t0_2;

/** Holds the lazily created data store for the identity. */
public abstract class IdentityStoreKt {
    /**
     * Holds the single property descriptor for identityStore; its strings give the getter's name
     * and signature.
     */
    public static final q6.e_2[] delegatedProperties;
    public static final h2.b_2 identityStoreDelegate;

    static {
        k6.p_2 property = new k6.p_2(IdentityStoreKt.class, "identityStore",
                "getIdentityStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;");
        delegatedProperties = new q6.e_2[]{property};
        h2.a_2 produceMigrations = h2.a_2.M;
        kotlinx.coroutines.CoroutineDispatcher sharedDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        kotlinx.coroutines.CoroutineDispatcher dispatcher = C6.d_2.O;
        t0_2 job = v6.A_2.d();
        A6.c_2 scope = v6.A_2.b(F7.c(dispatcher, job));
        identityStoreDelegate = new h2.b_2(produceMigrations, scope);
    }

    public static final J0_2 getIdentityStore(Context context) {
        h2.b_2 delegate = identityStoreDelegate;
        // Unlocked fast path: once delegate.d is set, it is returned without entering the lock.
        J0_2 instance = (J0_2) delegate.d;
        if (instance == null) {
            // Created once, under the delegate's lock.
            synchronized (delegate.c) {
                // Checked again inside the lock, so that threads racing past the first check still
                // build the store only once.
                if (delegate.d == null) {
                    // The application context is used rather than the caller's, so the cached
                    // store does not hold on to a short-lived context such as an Activity.
                    Context applicationContext = context.getApplicationContext();
                    Function1 produceMigrations = delegate.a;
                    // The delegate's function a is called with the application context, and its
                    // result is cast to the migrations List.
                    List migrations = (List) produceMigrations.invoke(applicationContext);
                    kotlinx.coroutines.CoroutineScope scope = delegate.b;
                    A0.u_2 produceFile = new A0.u_2(applicationContext, 8, delegate);
                    g2.e_2 storage = new g2.e_2(d7.o_2.M, new A1.o_2(25, produceFile));
                    X3.v_2 handler = new X3.v_2(11);
                    // The migrations are wrapped in an e2.d_2 before being passed as the store's
                    // task list.
                    List tasks = V5.n_2.e(new e2.d_2(migrations, null));
                    O_2 dataStore = new O_2(storage, tasks, handler, scope);
                    J0_2 wrapped = new J0_2(4, dataStore);
                    // The cached value is J0_2(4, J0_2(4, dataStore)), so the store is wrapped
                    // twice with the same tag 4.
                    delegate.d = new J0_2(4, wrapped);
                }
                instance = (J0_2) delegate.d;
                // After the block above delegate.d has been set, so this check only guards the
                // value returned.
                Intrinsics.checkNotNull(instance);
            }
        }
        return instance;
    }
}
