/*
 * Supplies composable content lambdas that attach one click action to a fixed icon or top-bar
 * title, chosen by variant. Variants 0, 1, 2, 4 and 6 pass action and a stored icon lambda to
 * z0.z0_2.e. Variants 3, 5 and every other value pass a title and a navigation slot to z0.u_2.b.
 * That slot is a nested ButtonContentLambda holding the same action with variant 2, 4 or 6,
 * wrapped by K0.g_2.b under a fixed integer key per case. The bar colour comes from l2_2.a applied
 * to the n field of the value read from z0.b0_2.a.
 */
package app.chat;

import app.backup.BackupComposables;
import app.contacts.ContactComposables;
import app.contacts.ContactComposablesExtra;
import app.contacts.ContactsComposables;

import z0.l2_2;

public final class ButtonContentLambda implements j6.e_2 {
    /**
     * Selects the branch in invoke. Values other than 0 through 6 fall to the default, which
     * builds the title bar around variant 6.
     */
    public final int variant;
    /**
     * Click callback shared by every branch. The title-bar branches give it to the nested icon
     * instance instead of passing it to z0.u_2.b directly.
     */
    public final j6.a_2 action;

    public ButtonContentLambda(j6.a_2 function0, int variant) {
        this.variant = variant;
        this.action = function0;
    }

    /**
     * obj is the composer and obj2 an Integer of flags; every branch returns Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        j6.a_2 function0 = this.action;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.variant) {
            case 0: {
                C0.m_2 composer = (C0.m_2) obj;
                // x() is consulted only when the low two bits of the flags equal 2, for example 2
                // or 6, since 6 & 3 = 2. If x() then returns true, L() is called and nothing else
                // is emitted. Flags of 0 or 1 always reach the emitting code.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    C0.q_2 composerImpl = (C0.q_2) composer;
                    if (composerImpl.x()) {
                        composerImpl.L();
                        return unit;
                    }
                }
                K0.b_2 icon = ComposableSingletons.navigationIcon;
                z0.z0_2.e(this.action, null, false, null, null, icon, composer, 196608, 30);
                return unit;
            }
            case 1: {
                C0.m_2 composer2 = (C0.m_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    C0.q_2 composerImpl2 = (C0.q_2) composer2;
                    if (composerImpl2.x()) {
                        composerImpl2.L();
                        return unit;
                    }
                }
                K0.b_2 icon2 = ContactComposables.BackIconComposable;
                z0.z0_2.e(this.action, null, false, null, null, icon2, composer2, 196608, 30);
                return unit;
            }
            case 2: {
                C0.m_2 composer3 = (C0.m_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    C0.q_2 composerImpl3 = (C0.q_2) composer3;
                    if (composerImpl3.x()) {
                        composerImpl3.L();
                        return unit;
                    }
                }
                K0.b_2 icon3 = ContactComposablesExtra.BackIconSecondaryComposable;
                z0.z0_2.e(this.action, null, false, null, null, icon3, composer3, 196608, 30);
                return unit;
            }
            case 3: {
                C0.m_2 composer4 = (C0.m_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    C0.q_2 composerImpl4 = (C0.q_2) composer4;
                    if (composerImpl4.x()) {
                        composerImpl4.L();
                        return unit;
                    }
                }
                K0.b_2 title = ContactComposablesExtra.ScanQrCodeTitleComposable;
                // Pairs the title ScanQrCodeTitleComposable with the variant-2 icon
                // BackIconSecondaryComposable, so both use this.action.
                K0.b_2 navigation = K0.g_2.b(307268744, new ButtonContentLambda(function0, 2), composer4);
                float appBarDefault = l2_2.a;
                C0.d1_2 localColors = z0.b0_2.a;
                // The colour argument is l2_2.a applied to the n field read through k(localColors)
                // on this composer, so it follows whatever that local holds at this point.
                z0.u_2.b(title, null, navigation, null, 0.0F, null,
                        l2_2.a(((z0.Z_2) ((C0.q_2) composer4).k(localColors)).n, composer4), composer4, 390, 186);
                return unit;
            }
            case 4: {
                C0.m_2 composer5 = (C0.m_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    C0.q_2 composerImpl5 = (C0.q_2) composer5;
                    if (composerImpl5.x()) {
                        composerImpl5.L();
                        return unit;
                    }
                }
                K0.b_2 icon5 = ContactsComposables.secondaryLambda;
                z0.z0_2.e(this.action, null, false, null, null, icon5, composer5, 196608, 30);
                return unit;
            }
            case 5: {
                C0.m_2 composer6 = (C0.m_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    C0.q_2 composerImpl6 = (C0.q_2) composer6;
                    if (composerImpl6.x()) {
                        composerImpl6.L();
                        return unit;
                    }
                }
                K0.b_2 title2 = ContactsComposables.primaryLambda;
                // Same layout as variant 3, but with primaryLambda as the title and the variant-4
                // icon secondaryLambda.
                K0.b_2 navigation2 = K0.g_2.b(-1715886915, new ButtonContentLambda(function0, 4), composer6);
                float appBarDefault2 = l2_2.a;
                C0.d1_2 localColors2 = z0.b0_2.a;
                z0.u_2.b(title2, null, navigation2, null, 0.0F, null,
                        l2_2.a(((z0.Z_2) ((C0.q_2) composer6).k(localColors2)).n, composer6), composer6, 390, 186);
                return unit;
            }
            case 6: {
                C0.m_2 composer7 = (C0.m_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    C0.q_2 composerImpl7 = (C0.q_2) composer7;
                    if (composerImpl7.x()) {
                        composerImpl7.L();
                        return unit;
                    }
                }
                K0.b_2 icon7 = BackupComposables.navigationIcon;
                z0.z0_2.e(this.action, null, false, null, null, icon7, composer7, 196608, 30);
                return unit;
            }
            default: {
                C0.m_2 composer8 = (C0.m_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    C0.q_2 composerImpl8 = (C0.q_2) composer8;
                    if (composerImpl8.x()) {
                        composerImpl8.L();
                        return unit;
                    }
                }
                K0.b_2 title3 = BackupComposables.title;
                // Pairs BackupComposables.title with the variant-6 navigationIcon. Any variant
                // outside 0 to 6 also lands here.
                K0.b_2 navigation3 = K0.g_2.b(959628188, new ButtonContentLambda(function0, 6), composer8);
                float appBarDefault3 = l2_2.a;
                C0.d1_2 localColors3 = z0.b0_2.a;
                z0.u_2.b(title3, null, navigation3, null, 0.0F, null,
                        l2_2.a(((z0.Z_2) ((C0.q_2) composer8).k(localColors3)).n, composer8), composer8, 390, 186);
                return unit;
            }
        }
    }
}
