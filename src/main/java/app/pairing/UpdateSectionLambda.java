package app.pairing;

import C0.d_2;
import C0.m_2;
import U5.A_2;
import app.identity.SettingsScreensKt;
import app.update.UpdateState;
import j6.a_2;
import j6.e_2;

/**
 * Re-invokes UpdateSection with the captured arguments, in the order the constructor takes them.
 */
public final class UpdateSectionLambda implements e_2 {
    public final UpdateState $state;
    public final a_2 $onCheckForUpdates;
    public final a_2 $onDownloadAndInstall;
    public final a_2 $onInstall;
    public final a_2 $onRetry;
    public final int $changed;

    public UpdateSectionLambda(UpdateState state, a_2 onCheckForUpdates, a_2 onDownloadAndInstall, a_2 onInstall, a_2 onRetry, int changed) {
        this.$state = state;
        this.$onCheckForUpdates = onCheckForUpdates;
        this.$onDownloadAndInstall = onDownloadAndInstall;
        this.$onInstall = onInstall;
        this.$onRetry = onRetry;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        SettingsScreensKt.UpdateSection(this.$state, this.$onCheckForUpdates, this.$onDownloadAndInstall, this.$onInstall, this.$onRetry, (m_2) obj, d_2.U(this.$changed | 1));
        return A_2.a;
    }
}
