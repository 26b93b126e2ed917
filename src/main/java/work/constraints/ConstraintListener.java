package work.constraints;

import R2.c_2;

import androidx.work.impl.model.WorkSpec;

// Receives the constraint state reported for a work spec.
public interface ConstraintListener {
    /**
     * Receives the spec together with its latest state, for example a ConstraintsNotMet.
     */
    void onStateChanged(WorkSpec workSpec, c_2 state);
}
