package app.state;

import R2.a_2;
import R2.b_2;
import R2.c_2;

import x6.u_2;
import x6.v_2;

// Maps each tracked value to a constraints state and passes it on to the callback.
public final class ConstraintStateDispatcher {
    public final BaseConstraintController controller;
    public final v_2 callback;

    public ConstraintStateDispatcher(BaseConstraintController controller, v_2 callback) {
        this.controller = controller;
        this.callback = callback;
    }

    /**
     * An unmet value yields a new b_2 carrying the controller's stop reason; any other value
     * yields the shared a_2.a instance.
     */
    public final void dispatch(Object value) {
        BaseConstraintController controller = this.controller;
        c_2 constraintsState = controller.isUnmet(value)
                ? new b_2(controller.getStopReason())
                : a_2.a;
        ((u_2) callback).g(constraintsState);
    }
}
