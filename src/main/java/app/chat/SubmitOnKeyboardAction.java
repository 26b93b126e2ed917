/*
 * Submits text from a keyboard action using the same rules as ClearAndSubmitAction's first two
 * variants: variant 0 submits non-blank text and clears it, while any other variant submits text
 * of at least three characters and keeps it.
 */
package app.chat;

/** Keyboard action that hands the entered text to a callback. */
public final class SubmitOnKeyboardAction implements j6.c_2 {
    public final int variant;
    public final j6.c_2 onSubmit;
    public final C0.g0_2 text;

    public SubmitOnKeyboardAction(j6.c_2 onSubmit, C0.g0_2 text, int variant) {
        this.variant = variant;
        this.onSubmit = onSubmit;
        this.text = text;
    }

    @Override
    public final Object invoke(Object obj) {
        int variant = this.variant;
        s0.P_2 scope = (s0.P_2) obj;
        switch (variant) {
            case 0: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$KeyboardActions");
                C0.g0_2 state = this.text;
                // Non-blank text is submitted and the field cleared.
                if (!s6.n_2.z((String) state.getValue())) {
                    String value = (String) state.getValue();
                    this.onSubmit.invoke(value);
                    // The value is read before clearing, so the callback gets the text and the
                    // field is emptied only after the callback returns.
                    state.setValue("");
                }
                return kotlin.Unit.INSTANCE;
            }
            // Unlike ClearAndSubmitAction, there is no submit-anything branch here: every variant
            // other than 0 applies the three-character minimum.
            default: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$KeyboardActions");
                C0.c1_2 state = this.text;
                // Only text of at least three characters is submitted.
                if (((String) state.getValue()).length() >= 3) {
                    String value = (String) state.getValue();
                    this.onSubmit.invoke(value);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
