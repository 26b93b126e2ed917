/*
 * A Flow that wraps each downstream collector in a MessageFlowMapper and collects the upstream
 * Flow given at construction through that wrapper. The id picks the mapper's mode: 0 gives 5, 1
 * gives 6, and any other id gives 7. The suspended marker is passed back unchanged; any other
 * result makes collect return Unit.
 */
package app.contacts2;

import app.chat.MessageFlowMapper;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class MappedFlowCollector implements Flow {
    public final int id;
    /**
     * The upstream Flow that gets collected, despite the field's name; the downstream collector
     * arrives as collect's parameter.
     */
    public final Flow collector;

    public MappedFlowCollector(Flow flowProducer, int id) {
        this.id = id;
        this.collector = flowProducer;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation c) {
        Object collect;

        // Example: id 1 builds MessageFlowMapper(collector, 6); id 3 falls to the default branch
        // and uses 7.
        switch (this.id) {
            case 0: {
                MessageFlowMapper mapper = new MessageFlowMapper(collector, 5);
                collect = this.collector.collect(mapper, (Continuation) c);

                // Returning the marker lets the caller suspend until collection resumes.
                if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                return Unit.INSTANCE;
            }
            case 1: {
                MessageFlowMapper mapper = new MessageFlowMapper(collector, 6);
                collect = this.collector.collect(mapper, (Continuation) c);

                if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                return Unit.INSTANCE;
            }
            default: {
                MessageFlowMapper mapper = new MessageFlowMapper(collector, 7);
                collect = this.collector.collect(mapper, (Continuation) c);

                if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                return Unit.INSTANCE;
            }
        }
    }
}
