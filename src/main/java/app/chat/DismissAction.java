package app.chat;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 0 runs onDismiss before hiding. Kinds 1 and above hide first, so onDismiss already sees the
 * state false.
 */
public final class DismissAction implements j6.a_2 {
    public final int kind;
    public final Function0 onDismiss;
    public final MutableState visible;

    public DismissAction(final Function0 function0, final MutableState mutableState, int kind) {
        this.kind = kind;
        this.onDismiss = function0;
        this.visible = mutableState;
    }

    @Override
    public Object b() {
        return invoke();
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.onDismiss.invoke();
                ScreenStateKt.setVisible(this.visible, false);
                return Unit.INSTANCE;
            case 1:
                this.visible.setValue(Boolean.FALSE);
                this.onDismiss.invoke();
                return Unit.INSTANCE;
            default:
                this.visible.setValue(Boolean.FALSE);
                this.onDismiss.invoke();
                return Unit.INSTANCE;
        }
    }
}
