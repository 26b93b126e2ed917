/*
 * Two-argument lambdas shared by five static instances that differ only by index. invoke casts the
 * first argument to an m_2 composer and the second to a Number flag. It then passes AppIcons.back
 * to q0_2.a or a fixed text to f2.b, or calls L() on the composer.
 */
package app.pairing;

import C0.m_2;
import C0.q_2;

import app.ui.icons.AppIcons;

import kotlin.Unit;

import V0.r_2;

import j6.e_2;

import z0.f2;
import z0.q0_2;

public final class PairingScreenLambda implements e_2 {

    public static final PairingScreenLambda backScreen = new PairingScreenLambda(0);

    public static final PairingScreenLambda backScreenAlt = new PairingScreenLambda(2);

    public static final PairingScreenLambda backIcon = new PairingScreenLambda(4);

    public static final PairingScreenLambda desktopNameDialog = new PairingScreenLambda(3);

    public static final PairingScreenLambda revokeDialog = new PairingScreenLambda(1);

    /**
     * Index 0, index 2 and any value from 4 upward pass AppIcons.back with "Back"; index 1 passes
     * "Revoke pairing?" and index 3 the desktop-name hint.
     */
    public final int index;

    public PairingScreenLambda(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each branch skips when the composer reports nothing changed
        switch (this.index) {
            case 0:
                m_2 composer = (m_2) obj;
                // The call happens when flag & 3 differs from 2 or when x() returns false.
                // Example: flag 2 gives 2 & 3 = 2, so x() decides; flag 0 or 1 goes straight to
                // the call.
                if ((((Number) obj2).intValue() & 3) != 2 || !((q_2) composer).x()) {
                    q0_2.a(AppIcons.back, "Back", null, r_2.c, composer, 3126, 4);
                } else {
                    ((q_2) composer).L();
                }
                return Unit.INSTANCE;

            case 1:
                m_2 composer2 = (m_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((q_2) composer2).x()) {
                    f2.b("Revoke pairing?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 131070);
                } else {
                    ((q_2) composer2).L();
                }
                return Unit.INSTANCE;

            case 2:
                m_2 composer3 = (m_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((q_2) composer3).x()) {
                    // Same call as case 0, including flag 3126.
                    q0_2.a(AppIcons.back, "Back", null, r_2.c, composer3, 3126, 4);
                } else {
                    ((q_2) composer3).L();
                }
                return Unit.INSTANCE;

            case 3:
                m_2 composer4 = (m_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((q_2) composer4).x()) {
                    f2.b("Desktop name (e.g. \"Work laptop\")", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 6, 0, 131070);
                } else {
                    ((q_2) composer4).L();
                }
                return Unit.INSTANCE;

            default:
                m_2 composer5 = (m_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((q_2) composer5).x()) {
                    // Same icon and description as cases 0 and 2, but passes 3120 rather than 3126
                    // as the flag argument.
                    q0_2.a(AppIcons.back, "Back", null, r_2.c, composer5, 3120, 4);
                } else {
                    ((q_2) composer5).L();
                }
                return Unit.INSTANCE;
        }
    }
}
