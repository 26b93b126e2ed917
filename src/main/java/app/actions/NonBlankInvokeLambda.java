/*
 * Runs as a coroutine block for PairedDesktopViewModel that passes the scanned string to
 * onQrScanned only when it is non-null and s6.n_2.z returns false for it. In every other case it
 * does nothing and returns Unit.
 */
package app.actions;

import kotlin.ResultKt;

import app.pairing.PairedDesktopViewModel;

public final class NonBlankInvokeLambda extends b6.i implements j6.e_2<Object, Object, Object> {
    public final String $scanned;
    public final PairedDesktopViewModel this$0;

    public NonBlankInvokeLambda(PairedDesktopViewModel pairedDesktopViewModel, Z5.c_2 continuation, String scanned) {
        super(2, continuation);
        this.$scanned = scanned;
        this.this$0 = pairedDesktopViewModel;
    }

    @Override
    public final Z5.c_2 create(Object value, Z5.c_2 continuation) {
        String scanned = this.$scanned;
        return new NonBlankInvokeLambda(this.this$0, continuation, scanned);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        NonBlankInvokeLambda lambda = (NonBlankInvokeLambda) create((v6.y_2) scope, (Z5.c_2) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // The result of invokeSuspend is discarded, so invoke always returns kotlin.Unit.INSTANCE.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown before the string is checked.
        ResultKt.throwOnFailure(result);
        String scanned = this.$scanned;
        if (scanned != null && !s6.n_2.z(scanned)) {
            this.this$0.onQrScanned(scanned);
        }
        return kotlin.Unit.INSTANCE;
    }
}
