/*
 * Captures every argument of a SettingsContent call so it can be run later as a two-argument
 * function. invoke casts the first argument to m_2 and unboxes the Integer second argument but
 * ignores it. It then adjusts the saved change flags through U and passes all fields to
 * SettingsScreensKt.SettingsContent in that function's parameter order.
 */
package app.pairing;

import C0.d_2;
import C0.m_2;

import kotlin.Unit;

import app.identity.SettingsScreensKt;

import j6.a_2;
import j6.c_2;
import j6.e_2;

public final class PairedDesktopContent implements e_2 {

    public final int $changed;

    public final int $changed1;

    public final boolean $notificationsEnabled;

    public final boolean $securityEnabled;

    public final SetupUiState $state;

    public final a_2 $onBack;

    public final a_2 $onCancel;

    public final c_2 $onNotificationsToggle;

    public final a_2 $onConfirm;

    public final a_2 $onDownload;

    public final a_2 $onInstallUpdate;

    public final a_2 $onPairNewDesktop;

    public final a_2 $onRetry;

    public final c_2 $onSecurityToggle;

    public final a_2 $onRevoke;

    /**
     * Parameters arrive by position: function0 is onPairNewDesktop, function02 onRevoke,
     * function03 onBack, function04 to function08 are onDownload, onInstallUpdate, onRetry,
     * onCancel and onConfirm, and i and i2 are the two change flags.
     */
    public PairedDesktopContent(SetupUiState setupUiState, a_2 function0, a_2 function02, a_2 function03, boolean z, c_2 function1, boolean z2, c_2 function12, a_2 function04, a_2 function05, a_2 function06, a_2 function07, a_2 function08, int i, int i2) {
        this.$state = setupUiState;
        this.$onPairNewDesktop = function0;
        this.$onRevoke = function02;
        this.$onBack = function03;
        this.$securityEnabled = z;
        this.$onSecurityToggle = function1;
        this.$notificationsEnabled = z2;
        this.$onNotificationsToggle = function12;
        this.$onDownload = function04;
        this.$onInstallUpdate = function05;
        this.$onRetry = function06;
        this.$onCancel = function07;
        this.$onConfirm = function08;
        this.$changed = i;
        this.$changed1 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        m_2 composer = (m_2) obj;
        ((Integer) obj2).intValue();
        // Only the first flag is OR-ed with 1 before U: a stored 4 becomes 5, and a stored 5 stays
        // 5. $changed1 goes to U unchanged.
        int changed = d_2.U(this.$changed | 1);
        int changed1 = d_2.U(this.$changed1);
        SettingsScreensKt.SettingsContent(this.$state, this.$onPairNewDesktop, this.$onRevoke, this.$onBack, this.$securityEnabled, this.$onSecurityToggle, this.$notificationsEnabled, this.$onNotificationsToggle, this.$onDownload, this.$onInstallUpdate, this.$onRetry, this.$onCancel, this.$onConfirm, composer, changed, changed1);
        return Unit.INSTANCE;
    }
}
