/*
 * Keeps every argument of one SettingsContent call so that the call can be made again later with a
 * new composer. Nothing here is recomputed: each replay passes exactly the values captured at
 * construction, with only the composer coming from the caller. The two flag words are handed on
 * through C0.d_2.U.
 */
package app.pairing;

import C0.d_2;
import C0.m_2;
import kotlin.Unit;
import app.identity.SettingsScreensKt;
import j6.a_2;
import j6.c_2;
import j6.e_2;

/**
 * Re-invokes SettingsContent with the captured arguments, in the order the constructor takes them.
 */
public final class SettingsContentLambda implements e_2 {
    /**
     * Captured once. A replay through this instance passes this same state object, not a later
     * one.
     */
    public final SetupUiState $uiState;
    public final a_2 $onRecoveryClick;
    public final a_2 $onDesktopClick;
    public final a_2 $onBack;
    /**
     * A plain captured boolean, so a replay shows the incognito setting as it was when this lambda
     * was built.
     */
    public final boolean $incognito;
    public final c_2 $onIncognitoToggle;
    /**
     * The same holds for the background-sync flag: it is fixed at construction.
     */
    public final boolean $backgroundSync;
    public final c_2 $onBackgroundToggle;
    public final a_2 $onSelfDestruct;
    public final a_2 $onCheck;
    public final a_2 $onDownload;
    public final a_2 $onInstall;
    public final a_2 $onRetry;
    public final int $changed;
    public final int $changed1;

    public SettingsContentLambda(SetupUiState uiState, a_2 onRecoveryClick, a_2 onDesktopClick, a_2 onBack, boolean incognito, c_2 onIncognitoToggle, boolean backgroundSync,
            c_2 onBackgroundToggle, a_2 onSelfDestruct, a_2 onCheck, a_2 onDownload, a_2 onInstall, a_2 onRetry, int changed, int changed1) {
        this.$uiState = uiState;
        this.$onRecoveryClick = onRecoveryClick;
        this.$onDesktopClick = onDesktopClick;
        this.$onBack = onBack;
        this.$incognito = incognito;
        this.$onIncognitoToggle = onIncognitoToggle;
        this.$backgroundSync = backgroundSync;
        this.$onBackgroundToggle = onBackgroundToggle;
        this.$onSelfDestruct = onSelfDestruct;
        this.$onCheck = onCheck;
        this.$onDownload = onDownload;
        this.$onInstall = onInstall;
        this.$onRetry = onRetry;
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    /**
     * obj is cast to the composer. obj2 is unboxed and then discarded, so a null there throws and
     * any non-Integer fails the cast.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Only the first flags word gets the forced low bit.
        SettingsScreensKt.SettingsContent(this.$uiState, this.$onRecoveryClick, this.$onDesktopClick, this.$onBack, this.$incognito, this.$onIncognitoToggle, this.$backgroundSync,
                this.$onBackgroundToggle, this.$onSelfDestruct, this.$onCheck, this.$onDownload, this.$onInstall, this.$onRetry, (m_2) obj, d_2.U(this.$changed | 1), d_2.U(this.$changed1));
        // Replays give back only Unit, and the caller gets nothing from them.
        return Unit.INSTANCE;
    }
}
