/*
 * Stores the arguments of a SettingsScreensKt.StatusCard call and replays it when invoked with a
 * composer. The second argument is unboxed and ignored.
 */
package app.pairing;

import C0.d_2;
import C0.m_2;

import kotlin.Unit;

import app.identity.SettingsScreensKt;

import j6.a_2;
import j6.e_2;

public final class RevokeDialogContent implements e_2 {

    public final int $changed;

    public final boolean $visible;

    public final String $title;

    public final String $message;

    public final a1.e_2 $modifier;

    public final a_2 $onConfirm;

    /**
     * Parameters map by position: str is $title, str2 $message, z $visible, function0 $onConfirm
     * and i the change flag.
     */
    public RevokeDialogContent(a1.e_2 modifier, String str, String str2, boolean z, a_2 function0, int i) {
        this.$modifier = modifier;
        this.$title = str;
        this.$message = str2;
        this.$visible = z;
        this.$onConfirm = function0;
        this.$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        m_2 composer = (m_2) obj;
        ((Integer) obj2).intValue();
        // The stored flag is OR-ed with 1 before U, so 0 becomes 1 and 1 stays 1.
        int changed = d_2.U(this.$changed | 1);
        SettingsScreensKt.StatusCard(this.$modifier, this.$title, this.$message, this.$visible, this.$onConfirm, composer, changed);
        return Unit.INSTANCE;
    }
}
