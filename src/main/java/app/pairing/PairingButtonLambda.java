/*
 * Three-argument lambdas for button labels: one class serves nine static instances that differ
 * only by index. c() casts its arguments to a g0_2 receiver, an m_2 composer and a Number flag,
 * and checks the receiver for null. It then either passes one fixed label string to f2.b or calls
 * L() on the composer. PairingLambdas and ActionLambdas wrap these instances in b_2 values.
 */
package app.pairing;

import C0.m_2;
import C0.q_2;

import kotlin.Unit;

import V0.G_2;

import j6.f_2;

import kotlin.jvm.internal.Intrinsics;

import m0.g0_2;

import z0.f2;

import z1.y_2;

public final class PairingButtonLambda implements f_2 {

    /**
     * Index to label: 0 "Back", 1 "Pair a new desktop", 2 "Revoke", 3 and 5 "Cancel", 4 "Confirm —
     * words match", 6 "Download & Install", 7 "Install Update", 8 "Retry". The fields are declared
     * in a different order from their indices.
     */
    public static final PairingButtonLambda backButton = new PairingButtonLambda(0);

    public static final PairingButtonLambda cancelSasButton = new PairingButtonLambda(5);

    public static final PairingButtonLambda cancelTextButton = new PairingButtonLambda(3);

    public static final PairingButtonLambda confirmSasButton = new PairingButtonLambda(4);

    public static final PairingButtonLambda downloadButton = new PairingButtonLambda(6);

    public static final PairingButtonLambda installUpdateButton = new PairingButtonLambda(7);

    public static final PairingButtonLambda pairNewDesktopButton = new PairingButtonLambda(1);

    public static final PairingButtonLambda retryButton = new PairingButtonLambda(8);

    public static final PairingButtonLambda revokeTextButton = new PairingButtonLambda(2);

    /**
     * Values outside 0 to 8 fall into the default branch and get "Retry", the same as 8.
     */
    public final int index;

    public PairingButtonLambda(int i) {
        this.index = i;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        // Each branch skips when the composer reports nothing changed
        switch (this.index) {
            case 0:
                g0_2 rowScope = (g0_2) obj;
                m_2 composer = (m_2) obj2;
                int intValue = ((Number) obj3).intValue();
                // The string given to checkNotNullParameter is only the name reported when the
                // receiver is null. Branches 0, 1, 4, 6, 7 and 8 use "$this$Button"; branches 2, 3
                // and 5 use "$this$TextButton".
                Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
                // f2.b is called when flag & 17 differs from 16, or when x() on the composer
                // returns false; L() runs only when both tests fail. Example: a flag of 16 gives
                // 16 & 17 = 16, so x() decides; a flag of 1 gives 1, so f2.b is called without
                // asking x().
                if ((intValue & 17) != 16 || !((q_2) composer).x()) {
                    f2.b("Back", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    ((q_2) composer).L();
                }
                return Unit.INSTANCE;

            case 1:
                g0_2 rowScope2 = (g0_2) obj;
                m_2 composer2 = (m_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope2, "$this$Button");
                if ((intValue2 & 17) != 16 || !((q_2) composer2).x()) {
                    // Unlike the plain labels, this call passes y_2.S in the sixth position,
                    // 196614 instead of 6 as the first flag, and 131038 as the last value. Case 4
                    // repeats this pattern.
                    f2.b("Pair a new desktop", null, 0L, 0L, null, y_2.S, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 196614, 0, 131038);
                } else {
                    ((q_2) composer2).L();
                }
                return Unit.INSTANCE;

            case 2:
                g0_2 rowScope3 = (g0_2) obj;
                m_2 composer3 = (m_2) obj2;
                int intValue3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope3, "$this$TextButton");
                if ((intValue3 & 17) != 16 || !((q_2) composer3).x()) {
                    // This is the only branch that passes a third argument, G_2.d(4294929259L),
                    // together with flag 390 and last value 131066.
                    f2.b("Revoke", null, G_2.d(4294929259L), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 390, 0, 131066);
                } else {
                    ((q_2) composer3).L();
                }
                return Unit.INSTANCE;

            case 3:
                g0_2 rowScope4 = (g0_2) obj;
                m_2 composer4 = (m_2) obj2;
                int intValue4 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope4, "$this$TextButton");
                if ((intValue4 & 17) != 16 || !((q_2) composer4).x()) {
                    // Cases 3 and 5 make identical "Cancel" calls but stay separate indices. Index
                    // 3 is wrapped by confirmSasKey and index 5 by cancelTextKey.
                    f2.b("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 6, 0, 131070);
                } else {
                    ((q_2) composer4).L();
                }
                return Unit.INSTANCE;

            case 4:
                g0_2 rowScope5 = (g0_2) obj;
                m_2 composer5 = (m_2) obj2;
                int intValue5 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope5, "$this$Button");
                if ((intValue5 & 17) != 16 || !((q_2) composer5).x()) {
                    f2.b("Confirm — words match", null, 0L, 0L, null, y_2.S, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 196614, 0, 131038);
                } else {
                    ((q_2) composer5).L();
                }
                return Unit.INSTANCE;

            case 5:
                g0_2 rowScope6 = (g0_2) obj;
                m_2 composer6 = (m_2) obj2;
                int intValue6 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope6, "$this$TextButton");
                if ((intValue6 & 17) != 16 || !((q_2) composer6).x()) {
                    f2.b("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 6, 0, 131070);
                } else {
                    ((q_2) composer6).L();
                }
                return Unit.INSTANCE;

            case 6:
                g0_2 rowScope7 = (g0_2) obj;
                m_2 composer7 = (m_2) obj2;
                int intValue7 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope7, "$this$Button");
                if ((intValue7 & 17) != 16 || !((q_2) composer7).x()) {
                    // Cases 6, 7 and the default branch use case 0's exact call pattern and differ
                    // only in the label text.
                    f2.b("Download & Install", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 6, 0, 131070);
                } else {
                    ((q_2) composer7).L();
                }
                return Unit.INSTANCE;

            case 7:
                g0_2 rowScope8 = (g0_2) obj;
                m_2 composer8 = (m_2) obj2;
                int intValue8 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope8, "$this$Button");
                if ((intValue8 & 17) != 16 || !((q_2) composer8).x()) {
                    f2.b("Install Update", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 6, 0, 131070);
                } else {
                    ((q_2) composer8).L();
                }
                return Unit.INSTANCE;

            default:
                g0_2 rowScope9 = (g0_2) obj;
                m_2 composer9 = (m_2) obj2;
                int intValue9 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope9, "$this$Button");
                if ((intValue9 & 17) != 16 || !((q_2) composer9).x()) {
                    f2.b("Retry", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 6, 0, 131070);
                } else {
                    ((q_2) composer9).L();
                }
                return Unit.INSTANCE;
        }
    }
}
