/*
 * A Flow whose collect wraps the downstream collector in a ContactMappingCollector bound to the
 * ContactRepository, then hands that wrapper to the a method of the k_2 given at construction. The
 * id fixed in the constructor selects the wrapper's mode: id 0 gives mode 1, and any other id
 * gives mode 2. When the call returns the suspended marker, collect returns it unchanged; any
 * other value makes collect return Unit.
 */
package app.contacts2;

import R2.k_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowTransformer implements Flow {
    public final ContactRepository listener;
    public final int id;
    public final k_2 requestQueue;

    public FlowTransformer(k_2 flow, ContactRepository contactRepository, int id) {
        this.id = id;
        requestQueue = flow;
        listener = contactRepository;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation c) {
        Object collect;

        // Example: id 0 builds ContactMappingCollector(collector, listener, 1), while id 5 falls
        // to the default branch and builds one with mode 2.
        switch (this.id) {
            case 0: {
                ContactMappingCollector mapper = new ContactMappingCollector(collector, this.listener, 1);
                collect = this.requestQueue.a(mapper, (Continuation) c);
                // Passing the suspended marker back lets the caller suspend until collection
                // resumes; any other result means collection completed without suspending.
                if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                return Unit.INSTANCE;
            }
            default: {
                ContactMappingCollector mapper = new ContactMappingCollector(collector, this.listener, 2);
                collect = this.requestQueue.a(mapper, (Continuation) c);
                if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                return Unit.INSTANCE;
            }
        }
    }
}
