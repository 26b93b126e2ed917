package app.actions;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * A screen's effect that collects one of its view model's event flows for as long as the screen
 * stays composed: the events come from a shared flow or a channel, so collect only returns when
 * the effect is cancelled (the screen leaves the composition).
 */
public abstract class FlowCollectingEffect extends SuspendLambda implements j6.e_2<Object, Object, Object> {
    public int label;

    protected FlowCollectingEffect(Continuation continuation) {
        super(2, continuation);
    }

    /** The same effect on a new continuation. */
    protected abstract FlowCollectingEffect copy(Continuation continuation);

    protected abstract Flow events();

    protected abstract FlowCollector collector();

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return copy(continuation);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return ((FlowCollectingEffect) create(p0, (Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure($result);
                this.label = 1;
                if (events().collect(collector(), this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                break;
            case 1:
                ResultKt.throwOnFailure($result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
