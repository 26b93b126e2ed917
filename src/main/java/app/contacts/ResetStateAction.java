/*
 * Click action that sets errorState to null and then stores the contact in selectedState. Both
 * kind branches run the same two steps in the same order, so the value of kind does not change the
 * result.
 */
package app.contacts;

import app.model.Contact;

/**
 * Clears the first state and stores the contact in the second.
 */
public final class ResetStateAction implements j6.a_2 {
    public final C0.g0_2 errorState;
    public final Contact state;
    public final C0.g0_2 selectedState;
    public final int kind;

    public ResetStateAction(final Contact contact, final C0.g0_2 errorState, final C0.g0_2 selectedState, final int kind) {
        this.kind = kind;
        this.state = contact;
        this.errorState = errorState;
        this.selectedState = selectedState;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0: {
                this.errorState.setValue(null);
                this.selectedState.setValue(this.state);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                this.errorState.setValue(null);
                this.selectedState.setValue(this.state);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
