/*
 * One `Function2` class re-enters four different composables, chosen by `kind`. Kind 0 recomposes
 * the scanner screen. Kind 1 recomposes the seed-phrase confirmation. Kind 2 recomposes the
 * backup-key screen. Any other kind recomposes pairing word confirmation. Both constructors fill
 * the same fields and differ only in the declared types of `action` and `callback`, so each caller
 * must pair a kind with the argument types its case casts to.
 */
package app.contacts;

import app.backup.BackupState;
import app.identity.BackupScreens;
import app.identity.OnboardingScreens;
import app.identity.PairingScreens;
import app.identity.ScannerScreens;
import app.scanner.QrScanner;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScannerContentLambda implements Function2 {
    public final int kind;
    /**
     * Holds the scanner, a `List`, or a `BackupState`, depending on `kind`; the matching case
     * casts it, so a mismatch throws `ClassCastException`.
     */
    public final Object subject;
    public final Function0 action;
    public final Function callback;
    public final int changed;

    /**
     * Used where both functions are `Function0`, as in cases 1 and 2, which cast them to `j6.a_2`.
     */
    public ScannerContentLambda(Object subject, Function0 action, Function0 callback, int changed, int kind) {
        this.kind = kind;
        this.subject = subject;
        this.action = action;
        this.callback = callback;
        this.changed = changed;
    }

    /**
     * Used where the callback takes one argument, as in case 0 and the default case, which cast
     * `callback` to `Function1`.
     */
    public ScannerContentLambda(Object subject, Function1 callback, Function0 action, int changed, int kind) {
        this.kind = kind;
        this.subject = subject;
        this.callback = callback;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        C0.m_2 composer = (C0.m_2) p0;
        Integer changedArg = (Integer) p1;
        switch (this.kind) {
            case 0: {
                changedArg.intValue();
                // Every case sets bit 1 on the stored flags before `C0.d_2.U`, e.g. 6 becomes 7;
                // the flags argument itself is only checked for null.
                int updatedFlags = C0.d_2.U(this.changed | 1);
                ScannerScreens.ScannerScreen((QrScanner) this.subject, (Function1) this.callback, this.action, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                changedArg.getClass();
                int updatedFlags = C0.d_2.U(this.changed | 1);
                Function0 firstAction = this.action;
                Function0 secondAction = (Function0) this.callback;
                // Here `action` goes first and `callback` second; swapping constructor arguments
                // swaps the two buttons' handlers.
                OnboardingScreens.showSeedPhraseConfirmation((List) this.subject, (j6.a_2) firstAction, (j6.a_2) secondAction, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                changedArg.intValue();
                int updatedFlags = C0.d_2.U(this.changed | 1);
                BackupScreens.showBackupKey((BackupState) this.subject, (j6.a_2) this.action, (j6.a_2) this.callback, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            // Any `kind` other than 0, 1 or 2 lands here, so an unexpected value renders word
            // confirmation rather than failing.
            default: {
                changedArg.intValue();
                int updatedFlags = C0.d_2.U(this.changed | 1);
                PairingScreens.showWordConfirmation((List) this.subject, (Function1) this.callback, this.action, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
