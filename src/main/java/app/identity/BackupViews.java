package app.identity;

import app.backup.BackupState;

import kotlin.Unit;

/**
 * The paper key's status inside the backup screen's scrolling column: the confirmed status line
 * once the key is written down, otherwise the button that confirms it ({@code onMarkBackedUp}).
 */
public final class BackupViews {
    private BackupViews() {
    }

    public static final void BackupContent(BackupState state, j6.a_2 onMarkBackedUp, C0.m_2 parentComposer,
            int changed) {
        C0.q_2 composer = (C0.q_2) parentComposer;
        composer.S(1206931577);
        if (state.getPaperKeyBackedUp()) {
            composer.Q(1206935210);
            String label = state.getStatusLabel();
            z0.f2.b(label != null ? label : "Paper key backup confirmed", null, 0L, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            composer.p(false);
        } else {
            composer.Q(1206939467);
            BackupScreens.BackupButton(true, onMarkBackedUp, composer, 0);
            composer.p(false);
        }
        C0.w0_2 scope = composer.r();
        if (scope != null) {
            scope.d = (c, f) -> {
                BackupContent(state, onMarkBackedUp, (C0.m_2) c, C0.d_2.U(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }
}
