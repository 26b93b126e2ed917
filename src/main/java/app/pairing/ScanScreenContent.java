/*
 * Stores the arguments of a SettingsScreensKt.UpdateSection call and replays them with the
 * supplied composer; the second invoke argument is unboxed and ignored.
 */
package app.pairing;

import C0.d_2;
import C0.m_2;

import kotlin.Unit;

import app.identity.SettingsScreensKt;

import j6.a_2;
import j6.e_2;

import app.update.UpdateState;

public final class ScanScreenContent implements e_2 {

    public final int $changed;

    public final UpdateState $updateInfo;

    public final a_2 $onDismiss;

    public final a_2 $onDownload;

    public final a_2 $onInstall;

    public final a_2 $onRetry;

    /**
     * function0, function02, function03 and function04 become onDownload, onInstall, onRetry and
     * onDismiss, in UpdateSection's parameter order.
     */
    public ScanScreenContent(UpdateState updateInfo, a_2 function0, a_2 function02, a_2 function03, a_2 function04, int i) {
        this.$updateInfo = updateInfo;
        this.$onDownload = function0;
        this.$onInstall = function02;
        this.$onRetry = function03;
        this.$onDismiss = function04;
        this.$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        m_2 composer = (m_2) obj;
        ((Integer) obj2).intValue();
        // The stored flag is OR-ed with 1, so 6 becomes 7 and 7 stays 7.
        int changed = d_2.U(this.$changed | 1);
        SettingsScreensKt.UpdateSection(this.$updateInfo, this.$onDownload, this.$onInstall, this.$onRetry, this.$onDismiss, composer, changed);
        return Unit.INSTANCE;
    }
}
