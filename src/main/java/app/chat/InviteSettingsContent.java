/*
 * Draws the body of an invite setup form: a question, one selectable chip per participant count, a
 * summary of how many invite URLs that count yields, and a video switch. Two state holders from
 * the caller carry the choices. memberCount is read for chip selection and the summary and is
 * handed to each chip's SelectCountAction. videoEnabled feeds the switch and its StateSetter. The
 * layout nests a chip row and a video row inside a column, and the video row holds a text column
 * followed by the switch.
 */
package app.chat;

import z0.f2;
import z0.m2_2;
import z0.n2_2;

/**
 * Keeps references to the two state holders given by the caller and stores no other state.
 */
public final class InviteSettingsContent implements j6.e_2 {
    public final C0.g0_2 memberCount;
    public final C0.g0_2 videoEnabled;

    public InviteSettingsContent(C0.g0_2 memberCount, C0.g0_2 videoEnabled) {
        this.memberCount = memberCount;
        this.videoEnabled = videoEnabled;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        C0.m_2 composerArg = (C0.m_2) composer;
        C0.q_2 skippedComposer;
        // With changed equal to 2 the masked value is 2, so the body is skipped when x() also
        // returns true. Changed 0, 1 or 3 masks to something other than 2, and the body always
        // draws.
        if ((((Number) changed).intValue() & 3) == 2 && (skippedComposer = (C0.q_2) composerArg).x()) {
            skippedComposer.L();
        } else {
            O0.n_2 baseModifier = O0.n_2.b;
            m0.d_2 topArrangement = m0.k_2.c;
            O0.g_2 startAlignment = O0.b_2.Y;
            m0.u_2 columnPolicy = m0.s_2.a(topArrangement, startAlignment, composerArg, 0);
            C0.q_2 composerImpl = (C0.q_2) composerArg;
            int keyHash = composerImpl.P;
            C0.r0_2 localMap = composerImpl.m();
            O0.q_2 columnModifier = O0.a_2.d(composerArg, baseModifier);
            l1.k_2.K.getClass();
            l1.i nodeFactory = l1.j_2.b;
            composerImpl.U();
            // The outer column node is made with nodeFactory only when O is true; otherwise d0 is
            // called. The policy, local map, key hash and modifier are then applied in that order,
            // and each later row and column repeats the same order.
            if (composerImpl.O) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.d0();
            }
            l1.h_2 setMeasurePolicy = l1.j_2.f;
            C0.d_2.Q(composerArg, setMeasurePolicy, columnPolicy);
            l1.h_2 setLocalMap = l1.j_2.e;
            C0.d_2.Q(composerArg, setLocalMap, localMap);
            l1.h_2 setKeyHash = l1.j_2.g;
            if (composerImpl.O || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.G(), Integer.valueOf(keyHash))) {
                Y3.J0_2.t(keyHash, composerImpl, keyHash, setKeyHash);
            }
            l1.h_2 setModifier = l1.j_2.d;
            C0.d_2.Q(composerArg, setModifier, columnModifier);
            C0.d1_2 localTypography = n2_2.a;
            u1.I_2 titleStyle = ((m2_2) composerImpl.k(localTypography)).k;
            f2.b("How many participants total (including you)?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composerArg, 6, 0, 65534);
            m0.c_2.a(composerArg, androidx.compose.foundation.layout.c_2.e(baseModifier, 14));
            O0.q_2 chipRowModifier = androidx.compose.foundation.layout.c_2.d(baseModifier, 1.0f);
            // The chips sit in a full-width row, spaced 6 apart.
            m0.f0_2 chipRowPolicy = m0.e0_2.b(new m0.h_2(6), O0.b_2.V, composerArg, 6);
            int chipRowKeyHash = composerImpl.P;
            C0.r0_2 chipRowLocalMap = composerImpl.m();
            O0.q_2 chipRowMaterialized = O0.a_2.d(composerArg, chipRowModifier);
            composerImpl.U();
            if (composerImpl.O) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.d0();
            }
            C0.d_2.Q(composerArg, setMeasurePolicy, chipRowPolicy);
            C0.d_2.Q(composerArg, setLocalMap, chipRowLocalMap);
            if (composerImpl.O || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.G(), Integer.valueOf(chipRowKeyHash))) {
                Y3.J0_2.t(chipRowKeyHash, composerImpl, chipRowKeyHash, setKeyHash);
            }
            C0.d_2.Q(composerArg, setModifier, chipRowMaterialized);
            composerImpl.Q(-1275756063);
            C0.a0_2 emptySlot = C0.l_2.a;
            C0.g0_2 countState = this.memberCount;
            // One chip per participant count from 2 to 9
            int count = 2;
            while (count < 10) {
                // selected compares against InviteDialog.memberCount rather than the raw state, so
                // the chip highlight and the summary's first number use the same reading.
                boolean selected = count == InviteDialog.memberCount(countState);
                composerImpl.Q(-1275750722);
                boolean countChanged = composerImpl.d(count);
                Object clickSlot = composerImpl.G();
                // Each chip's click action is kept per position and rebuilt only when the count at
                // that position is reported changed or the slot is empty. Because counts run from
                // 2 to 9 in a fixed order, a repeat pass keeps all eight cached actions.
                if (countChanged || clickSlot == emptySlot) {
                    clickSlot = new SelectCountAction(count, countState);
                    composerImpl.a0(clickSlot);
                }
                j6.a_2 onChipClick = (j6.a_2) clickSlot;
                composerImpl.p(false);
                O0.q_2 chipModifier = m0.g0_2.a();
                z0.A_2 chipColors;
                // Selected chips take colors from fields a and b of the color scheme; unselected
                // chips use the colors from z0.B_2.d.
                if (selected) {
                    composerImpl.Q(-893412460);
                    m0.a0_2 defaultPadding = z0.B_2.a;
                    C0.d1_2 localColors = z0.b0_2.a;
                    chipColors = z0.B_2.b(((z0.Z_2) composerImpl.k(localColors)).a, ((z0.Z_2) composerImpl.k(localColors)).b, composerArg);
                    composerImpl.p(false);
                } else {
                    composerImpl.Q(-893056239);
                    m0.a0_2 defaultPadding = z0.B_2.a;
                    chipColors = z0.B_2.d((z0.Z_2) composerImpl.k(z0.b0_2.a));
                    composerImpl.p(false);
                }
                float noPadding = 0;
                // All four padding values are zero, and the chip label is CountChipLabel for that
                // count.
                z0.z0_2.d(onChipClick, chipModifier, false, null, chipColors, null, null, new m0.a0_2(noPadding, noPadding, noPadding, noPadding), null, K0.g_2.b(-719978371, new CountChipLabel(count), composerArg), composerArg, 817889280, 364);
                count++;
            }
            // p(false) ends the chip loop's numbered group, and p(true) then closes the chip row.
            composerImpl.p(false);
            composerImpl.p(true);
            m0.c_2.a(composerArg, androidx.compose.foundation.layout.c_2.e(baseModifier, 12));
            // The first number comes from InviteDialog.memberCount and the second from the raw
            // state minus one. With 4 stored and memberCount returning 4, the text reads 4 members
            // → 3 invite URL(s) to share, one URL for each participant other than you.
            String summary = InviteDialog.memberCount(countState) + " members \u2192 " + (((Number) countState.getValue()).intValue() - 1) + " invite URL(s) to share.";
            C0.d1_2 typographyLocal = n2_2.a;
            u1.I_2 summaryStyle = ((m2_2) composerImpl.k(typographyLocal)).k;
            C0.d1_2 colorsLocal = z0.b0_2.a;
            f2.b(summary, null, ((z0.Z_2) composerImpl.k(colorsLocal)).q, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, summaryStyle, composerArg, 0, 0, 65530);
            m0.c_2.a(composerArg, androidx.compose.foundation.layout.c_2.e(baseModifier, 4));
            u1.I_2 noteStyle = ((m2_2) composerImpl.k(typographyLocal)).l;
            f2.b("Each URL is unique and single use.", null, ((z0.Z_2) composerImpl.k(colorsLocal)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, noteStyle, composerArg, 6, 0, 65530);
            m0.c_2.a(composerArg, androidx.compose.foundation.layout.c_2.e(baseModifier, 16));
            O0.q_2 videoRowModifier = androidx.compose.foundation.layout.c_2.d(baseModifier, 1.0f);
            O0.h_2 centerVertically = O0.b_2.W;
            // Children of the video row are centered vertically. Its label column is opened before
            // the switch, so the text comes first in the row.
            m0.f0_2 videoRowPolicy = m0.e0_2.b(m0.k_2.a, centerVertically, composerArg, 48);
            int videoRowKeyHash = composerImpl.P;
            C0.r0_2 videoRowLocalMap = composerImpl.m();
            O0.q_2 videoRowMaterialized = O0.a_2.d(composerArg, videoRowModifier);
            l1.k_2.K.getClass();
            l1.i rowNodeFactory = l1.j_2.b;
            composerImpl.U();
            if (composerImpl.O) {
                composerImpl.l(rowNodeFactory);
            } else {
                composerImpl.d0();
            }
            l1.h_2 rowSetMeasurePolicy = l1.j_2.f;
            C0.d_2.Q(composerArg, rowSetMeasurePolicy, videoRowPolicy);
            l1.h_2 rowSetLocalMap = l1.j_2.e;
            C0.d_2.Q(composerArg, rowSetLocalMap, videoRowLocalMap);
            l1.h_2 rowSetKeyHash = l1.j_2.g;
            if (composerImpl.O || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.G(), Integer.valueOf(videoRowKeyHash))) {
                Y3.J0_2.t(videoRowKeyHash, composerImpl, videoRowKeyHash, rowSetKeyHash);
            }
            l1.h_2 rowSetModifier = l1.j_2.d;
            C0.d_2.Q(composerArg, rowSetModifier, videoRowMaterialized);
            O0.q_2 labelColumnModifier = m0.g0_2.a();
            m0.u_2 labelColumnPolicy = m0.s_2.a(m0.k_2.c, startAlignment, composerArg, 0);
            int labelKeyHash = composerImpl.P;
            C0.r0_2 labelLocalMap = composerImpl.m();
            O0.q_2 labelMaterialized = O0.a_2.d(composerArg, labelColumnModifier);
            composerImpl.U();
            if (composerImpl.O) {
                composerImpl.l(rowNodeFactory);
            } else {
                composerImpl.d0();
            }
            C0.d_2.Q(composerArg, rowSetMeasurePolicy, labelColumnPolicy);
            C0.d_2.Q(composerArg, rowSetLocalMap, labelLocalMap);
            if (composerImpl.O || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.G(), Integer.valueOf(labelKeyHash))) {
                Y3.J0_2.t(labelKeyHash, composerImpl, labelKeyHash, rowSetKeyHash);
            }
            C0.d_2.Q(composerArg, rowSetModifier, labelMaterialized);
            f2.b("Enable video", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((m2_2) composerImpl.k(typographyLocal)).k, composerArg, 6, 0, 65534);
            u1.I_2 videoNoteStyle = ((m2_2) composerImpl.k(typographyLocal)).l;
            f2.b("Your front camera + browsers' cameras, all E2EE.", null, ((z0.Z_2) composerImpl.k(colorsLocal)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, videoNoteStyle, composerArg, 6, 0, 65530);
            // Closes the label column, so the switch below is a sibling of the text rather than
            // its child.
            composerImpl.p(true);
            C0.g0_2 videoState = this.videoEnabled;
            boolean checked = ((Boolean) videoState.getValue()).booleanValue();
            composerImpl.Q(-1275660005);
            Object toggleSlot = composerImpl.G();
            // The switch handler is built only in the empty-slot case, with no change check, so it
            // stays bound to the videoState seen on the first pass.
            if (toggleSlot == emptySlot) {
                toggleSlot = new StateSetter(1, videoState);
                composerImpl.a0(toggleSlot);
            }
            j6.c_2 onCheckedChange = (j6.c_2) toggleSlot;
            composerImpl.p(false);
            // checked is read from videoState on every pass, so the switch shows whatever the
            // holder contains, including changes made elsewhere.
            androidx.compose.material3.a_2.a(checked, onCheckedChange, null, null, false, null, null, composerArg, 48, 124);
            // These two p(true) calls close the video row and then the outer column, matching the
            // four nodes opened with U.
            composerImpl.p(true);
            composerImpl.p(true);
        }
        return kotlin.Unit.INSTANCE;
    }
}
