/*
 * Writes a fixed value into the held MutableState when invoked, the value chosen by caseIndex, and
 * returns Unit. Indexes 4, 8, 10 and 14 write FALSE, and 5, 9 and 19 write TRUE. Indexes 11 to 13
 * go through ChatSearchPanel.assignFlag instead of setValue. All remaining indexes, including any
 * above 20, write null.
 */
package app.actions;

public final class SetStateAction implements j6.a_2 {
    public final int caseIndex;
    /**
     * For indexes 11 to 13 it must be a C0.g0_2, since those cases cast it before use.
     */
    public final C0.MutableState state;

    public SetStateAction(int variant, C0.MutableState mutableState) {
        this.caseIndex = variant;
        this.state = mutableState;
    }

    @Override
    public final Object b() {
        return invoke();
    }

    @Override
    public final Object invoke() {
        // Each call repeats the same write, so invoking twice leaves the same value as invoking
        // once.
        switch (this.caseIndex) {
            case 0:
                this.state.setValue((Object) null);
                return kotlin.Unit.INSTANCE;
            case 1:
                this.state.setValue((Object) null);
                return kotlin.Unit.INSTANCE;
            case 2:
                this.state.setValue((Object) null);
                return kotlin.Unit.INSTANCE;
            case 3:
                this.state.setValue((Object) null);
                return kotlin.Unit.INSTANCE;
            case 4:
                this.state.setValue((Object) java.lang.Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 5:
                this.state.setValue((Object) java.lang.Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 6:
                this.state.setValue((Object) null);
                return kotlin.Unit.INSTANCE;
            case 7:
                this.state.setValue((Object) null);
                return kotlin.Unit.INSTANCE;
            case 8:
                this.state.setValue((Object) java.lang.Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 9:
                this.state.setValue((Object) java.lang.Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 10:
                this.state.setValue((Object) java.lang.Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 11:
                // Indexes 11 and 13 pass false and index 12 passes true; a state of another type
                // throws ClassCastException at this cast.
                app.chat.ChatSearchPanel.assignFlag((C0.g0_2) this.state, false);
                return kotlin.Unit.INSTANCE;
            case 12:
                app.chat.ChatSearchPanel.assignFlag((C0.g0_2) this.state, true);
                return kotlin.Unit.INSTANCE;
            case 13:
                app.chat.ChatSearchPanel.assignFlag((C0.g0_2) this.state, false);
                return kotlin.Unit.INSTANCE;
            case 14:
                this.state.setValue((Object) java.lang.Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 15:
                this.state.setValue((Object) null);
                return kotlin.Unit.INSTANCE;
            case 16:
                this.state.setValue((Object) null);
                return kotlin.Unit.INSTANCE;
            case 17:
                this.state.setValue((Object) null);
                return kotlin.Unit.INSTANCE;
            case 18:
                this.state.setValue((Object) null);
                return kotlin.Unit.INSTANCE;
            case 19:
                this.state.setValue((Object) java.lang.Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 20:
                this.state.setValue((Object) null);
                return kotlin.Unit.INSTANCE;
            // Reached by index 21, which ButtonContent builds, and by any other unlisted value; it
            // clears the state to null.
            default:
                this.state.setValue((Object) null);
                return kotlin.Unit.INSTANCE;
        }
    }
}
