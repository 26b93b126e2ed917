/*
 * One `Function2` class serves two composable re-entry calls, chosen by `kind`. Kind 0 recomposes
 * `ScannerScreens.ScanFrame` with a modifier and flag. Kind 1 recomposes
 * `BackupScreens.BackupButton` with a flag and click handler. The untyped `subject` holds
 * whichever object the chosen call needs.
 */
package app.contacts;

import app.identity.BackupScreens;
import app.identity.ScannerScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PreviewStateLambda implements Function2 {
    /**
     * 0 comes from the modifier constructor and 1 from the click constructor; the switch treats
     * any value other than 0 as 1.
     */
    public final int kind;
    public final Object subject;
    public final boolean flag;
    public final int changed;

    /**
     * The modifier constructor fixes `kind` to 0, so `subject` is always an `O0.q_2` in that case.
     */
    public PreviewStateLambda(O0.q_2 modifier, boolean flag, int changed) {
        this.kind = 0;
        this.subject = modifier;
        this.flag = flag;
        this.changed = changed;
    }

    public PreviewStateLambda(boolean flag, Function0 onClick, int changed) {
        this.kind = 1;
        this.flag = flag;
        this.subject = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        C0.m_2 composer = (C0.m_2) p0;
        Integer changedArg = (Integer) p1;
        switch (this.kind) {
            case 0: {
                // The passed-in flags are not used; touching them only throws if they are null.
                changedArg.getClass();
                // The stored flags are used with bit 1 set, then passed through `C0.d_2.U`; for
                // example 4 becomes 5 before that call.
                int updatedFlags = C0.d_2.U(this.changed | 1);
                ScannerScreens.ScanFrame((O0.q_2) this.subject, this.flag, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                changedArg.intValue();
                int updatedFlags = C0.d_2.U(this.changed | 1);
                BackupScreens.BackupButton(this.flag, (Function0) this.subject, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
