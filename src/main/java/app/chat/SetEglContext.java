/*
 * Coroutine body that stores a non-null EglBase.Context into the given C0.g0_2 state and leaves
 * the state unchanged when the context is null.
 */
package app.chat;

import kotlin.ResultKt;

import org.webrtc.EglBase;

public final class SetEglContext extends b6.i implements j6.e_2<Object, Object, Object> {
    public final EglBase.Context eglContext;
    public final C0.g0_2 state;

    public SetEglContext(EglBase.Context eglContext, C0.g0_2 state, Z5.c_2 continuation) {
        super(2, continuation);
        this.eglContext = eglContext;
        this.state = state;
    }

    @Override
    public final Z5.c_2 create(Object obj, Z5.c_2 continuation) {
        return new SetEglContext(this.eglContext, this.state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke runs the new instance's body and always returns Unit, not that body's result.
        SetEglContext audioManager = (SetEglContext) create((v6.y_2) obj, (Z5.c_2) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        audioManager.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        kotlin.coroutines.intrinsics.CoroutineSingletons a = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(value);
        EglBase.Context context = this.eglContext;
        // A null context is ignored, so any earlier value in state stays in place.
        if (context != null) {
            this.state.setValue(context);
        }
        return kotlin.Unit.INSTANCE;
    }
}
