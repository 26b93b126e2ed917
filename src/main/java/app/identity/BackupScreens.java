/*
 * Draws the paper-key recovery screen: a back icon wired to onNavigate, a title, an explanation,
 * then either a status line or the confirm button. showBackupKey picks between these two endings
 * from BackupState.getPaperKeyBackedUp alone. It reuses BackupButton, which
 * BackupViews.BackupContent also calls, so both screens share one confirm button. text is the
 * one-argument shorthand both methods use, with every other argument of z0.f2.b left null, zero or
 * false.
 */
package app.identity;

import app.backup.BackupState;
import app.ui.icons.AppIcons;

import kotlin.Unit;

/**
 * The "recovery" route: the paper key's status and the confirmation that it is written down. The
 * seed is not kept, so the words themselves cannot be shown here.
 */
public final class BackupScreens {
    private BackupScreens() {
    }

    private static void text(String text, C0.q_2 composer) {
        z0.f2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                131070);
    }

    public static final void showBackupKey(BackupState state, j6.a_2 onMarkBackedUp, j6.a_2 onNavigate,
            C0.m_2 parentComposer, int changed) {
        C0.q_2 composer = (C0.q_2) parentComposer;
        composer.S(-1541377310);
        z0.z0_2.e(onNavigate, null, false, null, null, K0.g_2.b(-1049531266, (kotlin.jvm.functions.Function2) (c, f) -> {
            z0.q0_2.a(AppIcons.back, "Back", null, 0L, (C0.q_2) c, 48, 12);
            return Unit.INSTANCE;
        }, composer), composer, 0x30000, 30);
        text("Paper Key", composer);
        text("Your 24-word seed phrase is the only way to restore your identity. It is not stored on this device, so it cannot be shown again.",
                composer);
        // The flag alone picks the branch, so a confirmed state whose status label is null still
        // shows the fixed text "Paper key backup confirmed".
        if (state.getPaperKeyBackedUp()) {
            composer.Q(-1541360245);
            String label = state.getStatusLabel();
            text(label != null ? label : "Paper key backup confirmed", composer);
            composer.p(false);
        } else {
            composer.Q(-1541355892);
            // enabled is passed as true because this branch only runs while getPaperKeyBackedUp is
            // false, and a click goes straight to onMarkBackedUp.
            BackupButton(true, onMarkBackedUp, composer, 0);
            composer.p(false);
        }
        // When the scope is not null, its callback is built from state, both callbacks and changed
        // as kind 2 of ScannerContentLambda; ScannerScreen uses kind 0 of the same class.
        C0.w0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new app.contacts.ScannerContentLambda(state, onMarkBackedUp, onNavigate, changed, 2);
        }
    }

    /** The paper key's full-width confirm button, "I've Written Down My Paper Key", enabled while the flag is set. */
    public static final void BackupButton(boolean enabled, kotlin.jvm.functions.Function0 onClick, C0.m_2 parentComposer,
            int changed) {
        C0.q_2 composer = (C0.q_2) parentComposer;
        composer.S(-1049521090);
        z0.z0_2.b(onClick, androidx.compose.foundation.layout.c_2.d(O0.n_2.b, 1.0F), enabled, r0.e_2.a(12), null,
                null, null, null, null, K0.g_2.b(-1049519874, (kotlin.jvm.functions.Function3) (s, c, f) -> {
                    text("I've Written Down My Paper Key", (C0.q_2) c);
                    return Unit.INSTANCE;
                }, composer), composer, 805306416, 504);
        C0.w0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new app.contacts.PreviewStateLambda(enabled, onClick, changed);
        }
    }
}
