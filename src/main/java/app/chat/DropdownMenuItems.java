/*
 * Supplies the content of a dropdown menu as exactly two z0.l_2.b entries, each paired with one of
 * the two j6.a_2 values passed in. caseIndex 0 uses the MenuLabels firstItem and secondItem
 * labels, and any other index uses the rename and delete composables from ContactComposables. Both
 * branches call L() instead of emitting when the changed flags masked with 17 equal 16 and x() is
 * true.
 */
package app.chat;

import app.contacts.ContactComposables;

/**
 * The constructor takes firstLabel, secondLabel and then caseIndex; the first value always goes to
 * the first entry and the second value to the second entry.
 */
public final class DropdownMenuItems implements j6.f_2 {
    public final int caseIndex;
    public final j6.a_2 firstLabel;
    public final j6.a_2 secondLabel;

    public DropdownMenuItems(j6.a_2 firstLabel, j6.a_2 secondLabel, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
    }

    @Override
    public final Object c(Object scope, Object composer, Object changed) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        j6.a_2 secondLabel = this.secondLabel;
        j6.a_2 firstLabel = this.firstLabel;
        switch (caseIndex) {
            case 0: {
                m0.v_2 columnScope = (m0.v_2) scope;
                C0.m_2 composer2 = (C0.m_2) composer;
                int intValue = ((Number) changed).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(columnScope, "$this$DropdownMenu");
                C0.q_2 composerImpl;
                if ((intValue & 17) == 16 && (composerImpl = (C0.q_2) composer2).x()) {
                    composerImpl.L();
                } else {
                    z0.l_2.b(MenuLabels.firstItem, firstLabel, null, null, null, false, null, null, null, composer2, 6, 508);
                    z0.l_2.b(MenuLabels.secondItem, secondLabel, null, null, null, false, null, null, null, composer2, 6, 508);
                }

                return unit;
            }

            // Any caseIndex other than 0, negative values included, takes this branch.
            default: {
                m0.v_2 columnScope2 = (m0.v_2) scope;
                C0.m_2 composer3 = (C0.m_2) composer;
                int intValue2 = ((Number) changed).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(columnScope2, "$this$DropdownMenu");
                C0.q_2 composerImpl2;
                if ((intValue2 & 17) == 16 && (composerImpl2 = (C0.q_2) composer3).x()) {
                    composerImpl2.L();
                } else {
                    // firstLabel is paired with RenameTitleComposable and secondLabel with
                    // DeleteLabelComposable, so swapping the constructor arguments swaps which
                    // value each entry receives.
                    z0.l_2.b(ContactComposables.RenameTitleComposable, this.firstLabel, null, null, null, false, null, null, null, composer3, 6, 508);
                    z0.l_2.b(ContactComposables.DeleteLabelComposable, this.secondLabel, null, null, null, false, null, null, null, composer3, 6, 508);
                }
                return unit;
            }
        }
    }
}
