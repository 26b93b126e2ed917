/*
 * Contract for a controller that tests work specs against one constraint and streams its state.
 */
package app.state;

import M2.g_2;

import androidx.work.impl.model.WorkSpec;

import y6.c_2;

public interface ConstraintController {
    boolean matchesConstraint(WorkSpec workSpec);

    boolean isConstrained(WorkSpec workSpec);

    c_2 track(g_2 constraints);
}
