/*
 * Runs the wrapped action and returns Unit whatever the variant, because every branch makes the
 * same call.
 */
package app.chat;

/** Runs the wrapped action. */
public final class InvokeDelegate implements j6.a_2 {
    public final int variant;
    public final j6.a_2 action;

    public InvokeDelegate(j6.a_2 action, int variant) {
        this.variant = variant;
        this.action = action;
    }

    @Override
    public final Object b() {
        switch (this.variant) {
            case 0:
                // The wrapped action's own return value is dropped, so callers always get Unit.
                this.action.b();
                return kotlin.Unit.INSTANCE;
            case 1:
                this.action.b();
                return kotlin.Unit.INSTANCE;
            case 2:
                this.action.b();
                return kotlin.Unit.INSTANCE;
            case 3:
                this.action.b();
                return kotlin.Unit.INSTANCE;
            default:
                this.action.b();
                return kotlin.Unit.INSTANCE;
        }
    }
}
