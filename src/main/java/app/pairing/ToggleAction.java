/*
 * No-argument action that calls $onToggle with the negation of the captured $value, so a captured
 * true sends false and a captured false sends true.
 */
package app.pairing;

import kotlin.Unit;

import j6.a_2;
import j6.c_2;

public final class ToggleAction implements a_2 {

    public final c_2 $onToggle;

    public final boolean $value;

    public ToggleAction(c_2 function1, boolean z) {
        this.$onToggle = function1;
        this.$value = z;
    }

    @Override
    public final Object b() {
        Boolean newValue = !this.$value;
        this.$onToggle.invoke(newValue);
        return Unit.INSTANCE;
    }
}
