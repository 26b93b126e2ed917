/*
 * Runs one of three submit rules on click, chosen by variant: submit non-blank text and then clear
 * the field, submit text of three or more characters and keep it, or submit whatever is there.
 */
package app.chat;

/** Click action that hands the entered text to a callback. */
public final class ClearAndSubmitAction implements j6.a_2 {
    public final int variant;
    public final j6.c_2 onSubmit;
    public final C0.g0_2 text;

    public ClearAndSubmitAction(j6.c_2 onSubmit, C0.g0_2 text, int variant) {
        this.variant = variant;
        this.onSubmit = onSubmit;
        this.text = text;
    }

    @Override
    public final Object b() {
        switch (this.variant) {
            case 0: {
                C0.g0_2 state = this.text;
                // Non-blank text is submitted and the field cleared.
                if (!s6.n_2.z((String) state.getValue())) {
                    String value = (String) state.getValue();
                    this.onSubmit.invoke(value);
                    // The value is read before clearing, so the callback sees the entered text and
                    // the field is emptied only after the callback returns.
                    state.setValue("");
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                C0.c1_2 state = this.text;
                // Only text of at least three characters is submitted.
                if (((String) state.getValue()).length() >= 3) {
                    String value = (String) state.getValue();
                    this.onSubmit.invoke(value);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // Any variant other than 0 or 1 submits even an empty or blank value.
                String value = (String) this.text.getValue();
                this.onSubmit.invoke(value);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
