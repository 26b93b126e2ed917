/*
 * Builds the Compose screens for pairing this phone with desktop apps and for managing the
 * desktops already paired. showPairingScreen reads the view model's phase and paired-desktop flows
 * and sends control to one sub-screen per phase: scanner, progress text, word confirmation, error,
 * or the desktop list. The list screen keeps a local state holder for the desktop whose revoke
 * dialog is open. The word screen keeps a local state holder for the typed text. Every function
 * opens a restart group and works out change flags to decide whether it can skip. When it does not
 * skip, it emits layout nodes in balanced open/close order and registers a block that lets the
 * runtime rerun it with the same arguments.
 */
package app.identity;

import androidx.compose.foundation.layout.FillElement;

import com.telvinex.app.data.local.entity.PairedDesktopEntity;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.pairing.ConfirmSas;
import app.pairing.PairingError;
import app.pairing.HandshakingState;
import app.pairing.Idle;
import app.pairing.PairedDesktopAction;
import app.pairing.PairedDesktopCallback;
import app.pairing.PairingLambdas;
import app.theme.AppTheme;
import app.pairing.DesktopPhase;
import app.pairing.PairedDesktopViewModel;
import app.pairing.CallSecurity;
import app.pairing.Scanning;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import runtime.ComposerSlots;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImpl;
import runtime.RuntimeKt;
import runtime.SlotMarker;
import androidx.compose.runtime.State;

import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

/**
 * Holds only static composable functions and no fields. Each function takes the Composer and a
 * changed bitmask as its last two parameters. Callers in this class pass 0, or a masked slice of
 * their own flags, so any slot left at zero is compared by the callee itself.
 */
public abstract class PairingScreens {
    // Full-screen error shown when pairing fails, with a single action button.
    public static final void showPairingError(String message, Function0 onDismiss, Composer composer, int changed) {
        ComposerImpl comp = (ComposerImpl) composer;
        // Opens the restart group that endRestartGroup closes at the bottom. The skip path and the
        // drawing path must both leave every group they open closed before that call, or the slot
        // table is left unbalanced.
        comp.startRestartGroup(1301668101);
        // Change flags: two bits per parameter record whether it differs from the last composition.
        int flags;
        // A zero in the bits masked by 6 means the caller did not say whether message changed, so
        // the composer compares it by equality. 4 marks it different and 2 marks it the same; a
        // non-zero caller value is trusted as is.
        if ((changed & 6) == 0) {
            flags = (comp.changed(message) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        // onDismiss occupies the next slot (mask 0x30, values 32 for different and 16 for same)
        // and is compared by instance identity, so a new lambda object counts as a change even if
        // it behaves the same.
        int dirty = (changed & 0x30) == 0 ? flags | (comp.changedInstance(onDismiss) ? 32 : 16) : flags;
        // 0x13 keeps bit 0, which forces a redraw, plus the "same" bit of each of the two slots.
        // The result equals 18 only when both arguments are the same and bit 0 is clear. For
        // example, dirty 0b10010 skips, while 0b10100 (message different, onDismiss same) masks to
        // 16 and redraws.
        if ((dirty & 0x13) == 18 && comp.getSkipping()) {
            comp.skipToGroupEnd();
        } else {
            O0.n_2 base = O0.n_2.b;
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            CompositionLocal colorSchemeLocal = z0.b0_2.a;
            // The background colour comes from the colour-scheme composition local consumed here,
            // so this screen recomposes with the theme instead of holding a fixed value.
            O0.q_2 background = androidx.compose.foundation.a_2.a(fillMaxSize, ((z0.Z_2) comp.consume(colorSchemeLocal)).n, V0.G_2.a);
            WeakHashMap insetsViews = m0.n0_2.v;
            O0.q_2 insetsPadded = m0.p0_2.a(background, m0.b_2.e(comp).f);
            float padding = 24;
            O0.q_2 columnPadded = androidx.compose.foundation.layout.b_2.g(insetsPadded, padding);
            O0.g_2 centerHorizontally = O0.b_2.Z;
            m0.u_2 columnPolicy = m0.s_2.a(m0.k_2.c, centerHorizontally, comp, 48);
            int columnKeyHash = comp.compoundKeyHash;
            CompositionLocalMap columnLocals = comp.getCurrentCompositionLocalMap();
            O0.q_2 columnModifier = O0.a_2.d(comp, columnPadded);
            l1.k_2.K.getClass();
            l1.i factory = l1.j_2.b;
            // Either builds a new column node on first insertion or reuses the existing one on
            // later passes. The set calls that follow run in both cases, so a reused node still
            // picks up the current measure policy, locals and modifier.
            comp.startReusableNode();
            if (comp.inserting) {
                comp.createNode(factory);
            } else {
                comp.useNode();
            }
            RuntimeKt.set(comp, l1.j_2.f, columnPolicy);
            RuntimeKt.set(comp, l1.j_2.e, columnLocals);
            l1.h_2 setKeyHash = l1.j_2.g;
            // The compound key hash is written only on insertion or when the remembered hash
            // differs, which avoids a redundant write on every recomposition while still catching
            // a moved call site.
            if (comp.inserting || !Intrinsics.areEqual(comp.rememberedValue(), columnKeyHash)) {
                Y3.J0_2.t(columnKeyHash, comp, columnKeyHash, setKeyHash);
            }
            RuntimeKt.set(comp, l1.j_2.d, columnModifier);
            // Gaps of 40, 12 and then padding (24) separate the top, title, message and button.
            // Editing padding therefore moves both the outer inset and the last gap.
            m0.c_2.a(comp, androidx.compose.foundation.layout.c_2.e(base, 40));
            CompositionLocal typographyLocal = z0.n2_2.a;
            u1.I_2 titleLarge = ((z0.m2_2) comp.consume(typographyLocal)).g;
            // The title colour is a fixed literal rather than a scheme value, so it stays the same
            // across themes. The same literal colours the revoke icon in showPairedDesktopRow.
            z0.f2.b("Pairing failed", null, V0.G_2.d(4294929259L), 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, titleLarge, comp, 390, 0, 65530);
            m0.c_2.a(comp, androidx.compose.foundation.layout.c_2.e(base, 12));
            u1.I_2 bodyMedium = ((z0.m2_2) comp.consume(typographyLocal)).k;
            // dirty & 0xe forwards message's own change bits in the first slot, so the text
            // composable can skip redrawing when the message string is unchanged.
            z0.f2.b(message, null, ((z0.Z_2) comp.consume(colorSchemeLocal)).q, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyMedium,
                    comp, dirty & 0xe, 0, 65530);
            m0.c_2.a(comp, androidx.compose.foundation.layout.c_2.e(base, padding));
            // dirty >> 3 & 0xe moves onDismiss's bits from the second slot down to the first,
            // matching its position in the button call. For example, 16 (same) becomes 2 and 32
            // (different) becomes 4.
            z0.z0_2.b(onDismiss, androidx.compose.foundation.layout.c_2.d(base, 1.0F), false, null, null, null, null, null, null,
                    PairingLambdas.defaultBackKey, comp, dirty >> 3 & 0xe | 0x30000030, 508);
            // true marks this as the end of the column node group, as opposed to the end(false)
            // calls that close replace groups.
            comp.end(true);
        }
        // Null when the runtime keeps no restart scope for this group. Otherwise the block
        // receives the same message, onDismiss and the caller's original changed value, so a rerun
        // starts from the caller's flags rather than the locally computed dirty value.
        RecomposeScopeImpl scope = comp.endRestartGroup();
        if (scope != null) {
            scope.block = new N5.g_2(message, (j6.a_2) onDismiss, changed, 1);
        }
    }

    // List of paired desktops with a confirmation dialog before revoking one.
    public static final void showPairedDesktops(List desktops, Function0 onBack, Function0 onPairNew, Function1 onRevoke, Composer composer, int changed) {
        ComposerImpl comp = (ComposerImpl) composer;
        comp.startRestartGroup(-864992252);
        int flags;
        if ((changed & 6) == 0) {
            // Four slots are tracked: desktops at mask 6, onBack at 0x30, onPairNew at 0x180 and
            // onRevoke at 0xc00. Each slot the caller left at zero is filled by an instance
            // comparison.
            flags = (comp.changedInstance(desktops) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= comp.changedInstance(onBack) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            flags |= comp.changedInstance(onPairNew) ? 256 : 128;
        }
        int dirty = (changed & 0xc00) == 0 ? flags | (comp.changedInstance(onRevoke) ? 2048 : 1024) : flags;
        // 0x493 keeps bit 0 plus the "same" bit of all four slots, and 1170 is those four bits
        // without bit 0. The screen therefore skips only when every argument is known unchanged
        // and no forced redraw is pending.
        if ((dirty & 0x493) == 1170 && comp.getSkipping()) {
            comp.skipToGroupEnd();
        } else {
            comp.startReplaceGroup(1368524534);
            // On first composition rememberedValue returns the empty marker, so the
            // null-initialised state holder is created once and kept across recompositions of this
            // call site. It is dropped when the call site leaves the composition.
            Object remembered = comp.rememberedValue();
            SlotMarker empty = ComposerSlots.empty;
            if (remembered == empty) {
                remembered = RuntimeKt.mutableStateOf(null, SlotMarker.structuralPolicy);
                comp.updateRememberedValue(remembered);
            }
            // Desktop awaiting revoke confirmation, or null when no dialog is shown.
            C0.g0_2 revokeTarget = (C0.g0_2) remembered;
            comp.end(false);
            O0.n_2 base = O0.n_2.b;
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            CompositionLocal colorSchemeLocal = z0.b0_2.a;
            long backgroundColor = ((z0.Z_2) comp.consume(colorSchemeLocal)).n;
            G3.g_2 rectangle = V0.G_2.a;
            O0.q_2 background = androidx.compose.foundation.a_2.a(fillMaxSize, backgroundColor, rectangle);
            WeakHashMap insetsViews = m0.n0_2.v;
            O0.q_2 insetsPadded = m0.p0_2.a(background, m0.b_2.e(comp).f);
            m0.d_2 top = m0.k_2.c;
            O0.g_2 start = O0.b_2.Y;
            m0.u_2 columnPolicy = m0.s_2.a(top, start, comp, 0);
            int columnKeyHash = comp.compoundKeyHash;
            CompositionLocalMap columnLocals = comp.getCurrentCompositionLocalMap();
            O0.q_2 columnModifier = O0.a_2.d(comp, insetsPadded);
            l1.k_2.K.getClass();
            l1.i factory = l1.j_2.b;
            comp.startReusableNode();
            if (comp.inserting) {
                comp.createNode(factory);
            } else {
                comp.useNode();
            }
            l1.h_2 setMeasurePolicy = l1.j_2.f;
            RuntimeKt.set(comp, setMeasurePolicy, columnPolicy);
            l1.h_2 setLocals = l1.j_2.e;
            RuntimeKt.set(comp, setLocals, columnLocals);
            l1.h_2 setKeyHash = l1.j_2.g;
            if (comp.inserting || !Intrinsics.areEqual(comp.rememberedValue(), columnKeyHash)) {
                Y3.J0_2.t(columnKeyHash, comp, columnKeyHash, setKeyHash);
            }
            l1.h_2 setModifier = l1.j_2.d;
            RuntimeKt.set(comp, setModifier, columnModifier);
            O0.q_2 headerWidth = androidx.compose.foundation.layout.c_2.d(base, 1.0F);
            float spacing = 8;
            // The header row sits inside the outer column and is built with the same
            // create-or-reuse sequence. Its measure policy, locals and modifier are set through
            // the setter handles fetched for the outer column.
            O0.q_2 headerPadded = androidx.compose.foundation.layout.b_2.h(headerWidth, 4, spacing);
            O0.h_2 centerVertically = O0.b_2.W;
            m0.f0_2 headerPolicy = m0.e0_2.b(m0.k_2.a, centerVertically, comp, 48);
            int headerKeyHash = comp.compoundKeyHash;
            CompositionLocalMap headerLocals = comp.getCurrentCompositionLocalMap();
            O0.q_2 headerModifier = O0.a_2.d(comp, headerPadded);
            comp.startReusableNode();
            if (comp.inserting) {
                comp.createNode(factory);
            } else {
                comp.useNode();
            }
            RuntimeKt.set(comp, setMeasurePolicy, headerPolicy);
            RuntimeKt.set(comp, setLocals, headerLocals);
            if (comp.inserting || !Intrinsics.areEqual(comp.rememberedValue(), headerKeyHash)) {
                Y3.J0_2.t(headerKeyHash, comp, headerKeyHash, setKeyHash);
            }
            RuntimeKt.set(comp, setModifier, headerModifier);
            // onBack goes to the first child of the header row. dirty >> 3 & 0xe shifts its change
            // bits from slot two into slot one, where that child expects them.
            z0.z0_2.e(onBack, null, false, null, null, PairingLambdas.backScreenKey, comp, dirty >> 3 & 0xe | 0x30000, 30);
            CompositionLocal typographyLocal = z0.n2_2.a;
            u1.I_2 titleLarge = ((z0.m2_2) comp.consume(typographyLocal)).g;
            z0.f2.b("Paired desktops", null, V0.r_2.c, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    titleLarge, comp, 390, 0, 65530);
            // Closes the header row only. The outer column stays open until the two end(true)
            // calls after the pair-new button.
            comp.end(true);
            O0.q_2 scrollable = Z3.I2_2.b(androidx.compose.foundation.layout.c_2.d(base, 1.0F), Z3.I2_2.a(comp));
            float horizontalPadding = 16;
            O0.q_2 bodyPadded = androidx.compose.foundation.layout.b_2.i(scrollable, horizontalPadding, 0.0F, 2);
            float itemSpacing;
            // itemSpacing is assigned the same 8 units as the header. It is reused for the gap
            // after the list, so the spacing between cards and the gap before the button change
            // together.
            m0.u_2 bodyPolicy = m0.s_2.a(new m0.h_2(itemSpacing = spacing), start, comp, 6);
            int bodyKeyHash = comp.compoundKeyHash;
            CompositionLocalMap bodyLocals = comp.getCurrentCompositionLocalMap();
            O0.q_2 bodyModifier = O0.a_2.d(comp, bodyPadded);
            comp.startReusableNode();
            if (comp.inserting) {
                comp.createNode(factory);
            } else {
                comp.useNode();
            }
            RuntimeKt.set(comp, setMeasurePolicy, bodyPolicy);
            RuntimeKt.set(comp, setLocals, bodyLocals);
            if (comp.inserting || !Intrinsics.areEqual(comp.rememberedValue(), bodyKeyHash)) {
                Y3.J0_2.t(bodyKeyHash, comp, bodyKeyHash, setKeyHash);
            }
            RuntimeKt.set(comp, setModifier, bodyModifier);
            u1.I_2 bodySmall = ((z0.m2_2) comp.consume(typographyLocal)).l;
            long secondaryColor = ((z0.Z_2) comp.consume(colorSchemeLocal)).s;
            float cornerRadius = 12;
            // The intro text's modifier reuses cornerRadius (12) as a size value, so changing the
            // card corner radius also changes the space around this text.
            z0.f2.b("Your phone acts as the identity root. Desktop apps connect over Tor to mirror your inbox read-only.",
                    androidx.compose.foundation.layout.b_2.i(base, 0.0F, cornerRadius, 1), secondaryColor, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, bodySmall, comp, 54, 0, 65528);
            // The empty and non-empty cases open replace groups with different keys. Switching
            // between them discards the other case's slots, including the per-row click callbacks,
            // instead of reusing them.
            if (desktops.isEmpty()) {
                comp.startReplaceGroup(637752001);
                // The empty-state card uses the same corner radius and card colour as the rows
                // drawn by showPairedDesktopRow, so both states look alike.
                O0.q_2 emptyCard = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.a_2.a(Y3.t6_2.a(androidx.compose.foundation.layout.c_2.d(base,
                        1.0F), r0.e_2.a(cornerRadius)), AppTheme.cardColor, rectangle), 24);
                j1.H_2 boxPolicy = m0.o_2.e(O0.b_2.Q, false);
                int boxKeyHash = comp.compoundKeyHash;
                CompositionLocalMap boxLocals = comp.getCurrentCompositionLocalMap();
                O0.q_2 boxModifier = O0.a_2.d(comp, emptyCard);
                comp.startReusableNode();
                if (comp.inserting) {
                    comp.createNode(factory);
                } else {
                    comp.useNode();
                }
                RuntimeKt.set(comp, setMeasurePolicy, boxPolicy);
                RuntimeKt.set(comp, setLocals, boxLocals);
                if (comp.inserting || !Intrinsics.areEqual(comp.rememberedValue(), boxKeyHash)) {
                    Y3.J0_2.t(boxKeyHash, comp, boxKeyHash, setKeyHash);
                }
                RuntimeKt.set(comp, setModifier, boxModifier);
                u1.I_2 bodyMedium = ((z0.m2_2) comp.consume(typographyLocal)).k;
                z0.f2.b("No paired desktops yet.", null, ((z0.Z_2) comp.consume(colorSchemeLocal)).s, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, bodyMedium, comp, 6, 0, 65530);
                comp.end(true);
                comp.end(false);
            } else {
                comp.startReplaceGroup(638353308);
                // Every element must be a PairedDesktopEntity. The list is cast unchecked, so
                // another element type throws ClassCastException when the loop reaches it.
                for (PairedDesktopEntity entity : (List<PairedDesktopEntity>) desktops) {
                    // Every row opens a group with the same key, so rows are matched by position.
                    // After a removal or reorder, any position whose entity instance changed
                    // rebuilds its click callback.
                    comp.startReplaceGroup(1919161938);
                    boolean entityChanged = comp.changedInstance(entity);
                    Object rememberedClick = comp.rememberedValue();
                    C0.g0_2 target;
                    // The stored click callback is reused only when the same entity instance sits
                    // at this position and a callback was stored before. Otherwise a new one is
                    // built from the entity, a constant 8 and the revoke-target holder, and it
                    // replaces the old one.
                    if (!entityChanged && rememberedClick != empty) {
                        target = revokeTarget;
                    } else {
                        rememberedClick = new app.desktop.PairingLambda(entity, 8, target = revokeTarget);
                        comp.updateRememberedValue(rememberedClick);
                    }
                    Function0 onClick = (Function0) rememberedClick;
                    comp.end(false);
                    // Passing 0 leaves both of the row's slots unknown, so showPairedDesktopRow
                    // compares entity and onClick itself on every pass.
                    showPairedDesktopRow(entity, onClick, comp, 0);
                    revokeTarget = target;
                }
                comp.end(false);
            }
            m0.c_2.a(comp, androidx.compose.foundation.layout.c_2.e(base, itemSpacing));
            O0.q_2 buttonWidth = androidx.compose.foundation.layout.c_2.d(base, 1.0F);
            m0.Z_2 contentPadding = z0.B_2.a;
            // dirty >> 6 & 0xe moves onPairNew's bits from slot three to slot one; for example,
            // 256 (different) becomes 4. The two colour literals are passed unchanged to the
            // button colours and are shared with the confirm button in showWordConfirmation.
            z0.z0_2.b(onPairNew, buttonWidth, false, null, z0.B_2.a(V0.G_2.d(4294112761L), V0.G_2.d(4278650890L), comp, 12), null,
                    null, null, null, PairingLambdas.pairNewDesktopKey, comp, dirty >> 6 & 0xe | 0x30000030, 492);
            m0.c_2.a(comp, androidx.compose.foundation.layout.c_2.e(base, horizontalPadding));
            // These two calls close the body column and then the outer column, in that order. The
            // dialog below is therefore composed outside the scrolling layout.
            comp.end(true);
            comp.end(true);
            // Reading the holder's value here ties this scope to it, so a change to the value
            // recomposes the screen and shows or hides the dialog. The dialog exists only while
            // the value is a non-null entity.
            PairedDesktopEntity pending = (PairedDesktopEntity) revokeTarget.getValue();
            if (pending != null) {
                comp.startReplaceGroup(630859861);
                Object rememberedDismiss = comp.rememberedValue();
                C0.g0_2 target;
                // The dismiss callback captures only the state holder, which never changes for
                // this call site, so it is created once with no key check.
                if (rememberedDismiss == empty) {
                    rememberedDismiss = new app.actions.SetStateAction(20, target = revokeTarget);
                    comp.updateRememberedValue(rememberedDismiss);
                } else {
                    target = revokeTarget;
                }
                Function0 onDismiss = (Function0) rememberedDismiss;
                comp.end(false);
                // The first content lambda receives onRevoke, the pending entity and the state
                // holder. The second receives the state holder and the third receives the pending
                // entity. Each is wrapped with a fixed key so its slot stays stable while the
                // dialog is shown.
                z0.z0_2.a(onDismiss, K0.g_2.b(-1987055043, new app.contacts.ContactsSectionContent((j6.c_2<Object, Object> & U5.e_2<Object>) onRevoke::invoke, pending, target, 2), comp), null,
                        K0.g_2.b(1453372795, new app.actions.ButtonContent(6, target), comp), null, PairingLambdas.revokeDialogKey,
                        K0.g_2.b(171563608, new app.actions.ConfirmDialogContents(3, pending), comp), null, 0L, 0L, 0L, 0L, 0.0F, null, comp, 1772598, 0,
                        16276);
            }
        }
        RecomposeScopeImpl scope = comp.endRestartGroup();
        if (scope != null) {
            // The restart block receives all four arguments and the caller's original changed
            // value, so a rerun repeats this call exactly.
            scope.block = new app.chat.ComposeDelegate(desktops, (j6.a_2) onBack, (j6.a_2) onPairNew, (j6.c_2) onRevoke, changed);
        }
    }

    // One paired desktop: its name, SAS digest prefix and how long ago it was paired.
    public static final void showPairedDesktopRow(PairedDesktopEntity entity, Function0 onClick, Composer composer, int changed) {
        ComposerImpl comp = (ComposerImpl) composer;
        comp.startRestartGroup(170383545);
        int flags;
        if ((changed & 6) == 0) {
            flags = (comp.changedInstance(entity) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        // Condensed form of the same two-slot test. onClick's slot is filled inline and the
        // combined value is compared against 0x13 == 18 without being stored, because nothing
        // below forwards these bits to a child.
        if ((((changed & 0x30) == 0 ? flags | (comp.changedInstance(onClick) ? 32 : 16) : flags) & 0x13) == 18 && comp.getSkipping()) {
            comp.skipToGroupEnd();
        } else {
            O0.n_2 base = O0.n_2.b;
            // onClick is attached to the card's modifier chain, so the card area receives the tap
            // rather than a separate button. Corner radius 12 and the card colour match the
            // empty-state card.
            O0.q_2 rowPadded = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.a_2.d(androidx.compose.foundation.a_2.a(Y3.t6_2.a(androidx.compose.foundation.layout.c_2.d(base,
                    1.0F), r0.e_2.a(12)), AppTheme.cardColor, V0.G_2.a), false, null, onClick, 7), 16);
            O0.h_2 centerVertically = O0.b_2.W;
            m0.f0_2 rowPolicy = m0.e0_2.b(m0.k_2.a, centerVertically, comp, 48);
            int rowKeyHash = comp.compoundKeyHash;
            CompositionLocalMap rowLocals = comp.getCurrentCompositionLocalMap();
            O0.q_2 rowModifier = O0.a_2.d(comp, rowPadded);
            l1.k_2.K.getClass();
            l1.i factory = l1.j_2.b;
            comp.startReusableNode();
            if (comp.inserting) {
                comp.createNode(factory);
            } else {
                comp.useNode();
            }
            l1.h_2 setMeasurePolicy = l1.j_2.f;
            RuntimeKt.set(comp, setMeasurePolicy, rowPolicy);
            l1.h_2 setLocals = l1.j_2.e;
            RuntimeKt.set(comp, setLocals, rowLocals);
            l1.h_2 setKeyHash = l1.j_2.g;
            if (comp.inserting || !Intrinsics.areEqual(comp.rememberedValue(), rowKeyHash)) {
                Y3.J0_2.t(rowKeyHash, comp, rowKeyHash, setKeyHash);
            }
            l1.h_2 setModifier = l1.j_2.d;
            RuntimeKt.set(comp, setModifier, rowModifier);
            O0.q_2 weighted = m0.g0_2.a();
            m0.u_2 columnPolicy = m0.s_2.a(m0.k_2.c, O0.b_2.Y, comp, 0);
            int columnKeyHash = comp.compoundKeyHash;
            CompositionLocalMap columnLocals = comp.getCurrentCompositionLocalMap();
            O0.q_2 columnModifier = O0.a_2.d(comp, weighted);
            comp.startReusableNode();
            if (comp.inserting) {
                comp.createNode(factory);
            } else {
                comp.useNode();
            }
            RuntimeKt.set(comp, setMeasurePolicy, columnPolicy);
            RuntimeKt.set(comp, setLocals, columnLocals);
            if (comp.inserting || !Intrinsics.areEqual(comp.rememberedValue(), columnKeyHash)) {
                Y3.J0_2.t(columnKeyHash, comp, columnKeyHash, setKeyHash);
            }
            RuntimeKt.set(comp, setModifier, columnModifier);
            // The display name is read again on every run of this body, so a new entity instance
            // with another name redraws the row.
            String displayName = entity.getDisplayName();
            CompositionLocal typographyLocal = z0.n2_2.a;
            u1.I_2 titleMedium = ((z0.m2_2) comp.consume(typographyLocal)).h;
            z0.f2.b(displayName, null, V0.r_2.c, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleMedium, comp,
                    384, 0, 65530);
            m0.c_2.a(comp, androidx.compose.foundation.layout.c_2.e(base, 4));
            // The line is built from the literal "SAS: ", the entity's digest string and a
            // trailing ellipsis character.
            String sasLine = A.k_2.l("SAS: ", entity.getSasDigest(), "\u2026");
            u1.I_2 bodySmall = ((z0.m2_2) comp.consume(typographyLocal)).l;
            CompositionLocal colorSchemeLocal = z0.b0_2.a;
            // This text alone uses the monospaced font, so the digest characters line up and are
            // easier to compare.
            z0.f2.b(sasLine, null, ((z0.Z_2) comp.consume(colorSchemeLocal)).s, 0L, null, null, AppTheme.monoFont, 0L, null, null, 0L, 0, false, 0, 0, null,
                    bodySmall, comp, 1572864, 0, 65466);
            m0.c_2.a(comp, androidx.compose.foundation.layout.c_2.e(base, 2));
            long pairedAtMs = entity.getPairedAtMs();
            // Integer division truncates. For example, 5,400,000 ms (90 minutes) fails the hour
            // test and passes the day test, and 5,400,000 / 3,600,000 gives "1 h ago". A pairing
            // time later than the current clock gives a negative difference, which falls into the
            // first branch and shows "just now". The age is recomputed only when this row
            // recomposes, not on a timer.
            long elapsedMs = System.currentTimeMillis() - pairedAtMs;
            // Coarse relative age: minutes below an hour, hours below a day, then days.
            String pairedLine = s.t_2.d("Paired ",
                    elapsedMs < 60000L ? "just now"
                    : elapsedMs < 3600000L ? elapsedMs / 60000L + " min ago"
                    : elapsedMs < 86400000L ? elapsedMs / 3600000L + " h ago" : elapsedMs / 86400000L + " d ago");
            u1.I_2 ageStyle = ((z0.m2_2) comp.consume(typographyLocal)).l;
            z0.f2.b(pairedLine, null, ((z0.Z_2) comp.consume(colorSchemeLocal)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ageStyle,
                    comp, 0, 0, 65530);
            comp.end(true);
            // The icon call takes no callback, so a tap on it reaches the card's onClick. Its
            // colour literal is the same as the failure title in showPairingError.
            z0.q0_2.a(app.theme.AppIcons.revoke, "Revoke", null, V0.G_2.d(4294929259L), comp, 3126, 4);
            // Closes the row node. The inner text column was closed by the end(true) just before
            // the icon.
            comp.end(true);
        }
        RecomposeScopeImpl scope = comp.endRestartGroup();
        if (scope != null) {
            scope.block = new app.actions.ComposableWrapper(changed, 3, entity, onClick);
        }
    }

    // Chooses the pairing sub-screen for the view model's current state.
    public static final void showPairingScreen(PairedDesktopViewModel viewModel, Function0 onBack, Composer composer, int changed) {
        // Only onBack is null-checked. viewModel is dereferenced as soon as the skip test fails,
        // so a null view model throws there rather than at entry.
        Intrinsics.checkNotNullParameter(onBack, "onBack");
        ComposerImpl comp = (ComposerImpl) composer;
        comp.startRestartGroup(-431007476);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (comp.changedInstance(viewModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= comp.changedInstance(onBack) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && comp.getSkipping()) {
            comp.skipToGroupEnd();
        } else {
            // The paired-desktop flow is turned into a State on every pass, but its value is read
            // only in the Idle branch. A change to the list therefore redraws this screen only
            // while the list is shown.
            State desktops = Z3.m4_2.c(viewModel.pairedDesktops, comp);
            // Reading the phase value ties this scope to it, so each phase change recomposes the
            // function and may switch the branch.
            DesktopPhase state = (DesktopPhase) Z3.m4_2.c(viewModel.phase, comp).getValue();
            boolean scanning = state instanceof Scanning;
            SlotMarker empty = ComposerSlots.empty;
            // Every branch opens its own replace group with a distinct key. Moving between phases
            // drops the previous branch's remembered scanner and callbacks instead of handing them
            // to the new branch.
            if (scanning) {
                comp.startReplaceGroup(1612148066);
                comp.startReplaceGroup(-225089360);
                Object remembered = comp.rememberedValue();
                // The scanner instance is remembered with no key. It lives as long as the Scanning
                // branch stays composed, and a later return to Scanning creates a fresh one.
                if (remembered == empty) {
                    remembered = new app.scanner.QrScanner();
                    comp.updateRememberedValue(remembered);
                }
                app.scanner.QrScanner scannerState = (app.scanner.QrScanner) remembered;
                comp.end(false);
                comp.startReplaceGroup(-225085312);
                // Callbacks are keyed on the view model instance. The same view model keeps the
                // stored callbacks, so child screens see stable instances and can skip; a
                // different view model rebuilds them. The integer argument is the only difference
                // between the callbacks built from the same class.
                boolean changedForResult = comp.changedInstance(viewModel);
                Object rememberedResult = comp.rememberedValue();
                if (changedForResult || rememberedResult == empty) {
                    rememberedResult = new PairedDesktopCallback(viewModel, 0);
                    comp.updateRememberedValue(rememberedResult);
                }
                Function1 onResult = (Function1) rememberedResult;
                comp.end(false);
                comp.startReplaceGroup(-225077234);
                boolean changedForCancel = comp.changedInstance(viewModel);
                Object rememberedCancel = comp.rememberedValue();
                if (changedForCancel || rememberedCancel == empty) {
                    rememberedCancel = new PairedDesktopAction(viewModel, 0);
                    comp.updateRememberedValue(rememberedCancel);
                }
                Function0 onCancel = (Function0) rememberedCancel;
                comp.end(false);
                ScannerScreens.ScannerScreen(scannerState, onResult, onCancel, comp, 0);
                comp.end(false);
            } else if (state instanceof HandshakingState) {
                comp.startReplaceGroup(1612646174);
                // 6 sets both bits of the message slot. showProgress compares message only when
                // those bits are zero, so the literal is never compared: 6 & 3 = 2, and the child
                // skips whenever the composer allows skipping.
                showProgress("Handshaking with desktop\u2026\nPerforming ML-KEM-1024 + X25519 exchange.", comp, 6);
                comp.end(false);
            } else if (state instanceof CallSecurity) {
                comp.startReplaceGroup(1612803251);
                showProgress("Saving pairing\u2026", comp, 6);
                comp.end(false);
            } else if (state instanceof ConfirmSas) {
                comp.startReplaceGroup(1612918292);
                // The words list is passed through unchanged; showWordConfirmation compares it by
                // instance because 0 is passed as its flags.
                List words = ((ConfirmSas) state).words;
                comp.startReplaceGroup(-225062235);
                boolean changedForConfirm = comp.changedInstance(viewModel);
                Object rememberedConfirm = comp.rememberedValue();
                if (changedForConfirm || rememberedConfirm == empty) {
                    rememberedConfirm = new PairedDesktopCallback(viewModel, 1);
                    comp.updateRememberedValue(rememberedConfirm);
                }
                Function1 onConfirm = (Function1) rememberedConfirm;
                comp.end(false);
                comp.startReplaceGroup(-225059890);
                boolean changedForCancel = comp.changedInstance(viewModel);
                Object rememberedCancel = comp.rememberedValue();
                if (changedForCancel || rememberedCancel == empty) {
                    rememberedCancel = new PairedDesktopAction(viewModel, 1);
                    comp.updateRememberedValue(rememberedCancel);
                }
                Function0 onCancel = (Function0) rememberedCancel;
                comp.end(false);
                showWordConfirmation(words, onConfirm, onCancel, comp, 0);
                comp.end(false);
            } else if (state instanceof PairingError) {
                comp.startReplaceGroup(1613178785);
                String message = ((PairingError) state).message;
                comp.startReplaceGroup(-225053874);
                boolean changedForDismiss = comp.changedInstance(viewModel);
                Object rememberedDismiss = comp.rememberedValue();
                if (changedForDismiss || rememberedDismiss == empty) {
                    rememberedDismiss = new PairedDesktopAction(viewModel, 2);
                    comp.updateRememberedValue(rememberedDismiss);
                }
                Function0 onDismiss = (Function0) rememberedDismiss;
                comp.end(false);
                showPairingError(message, onDismiss, comp, 0);
                comp.end(false);
            } else {
                // Any phase other than the five handled above throws. The replace group is opened
                // and closed first, so the group structure stays balanced when the exception
                // propagates.
                if (!Intrinsics.areEqual(state, Idle.INSTANCE)) {
                    comp.startReplaceGroup(-225091240);
                    comp.end(false);
                    throw new NoWhenBranchMatchedException();
                }
                comp.startReplaceGroup(1613363917);
                // Reading the list value here is what ties this screen to the paired-desktop flow.
                List desktopList = (List) desktops.getValue();
                comp.startReplaceGroup(-225047087);
                boolean changedForPairNew = comp.changedInstance(viewModel);
                Object rememberedPairNew = comp.rememberedValue();
                if (changedForPairNew || rememberedPairNew == empty) {
                    rememberedPairNew = new PairedDesktopAction(viewModel, 3);
                    comp.updateRememberedValue(rememberedPairNew);
                }
                Function0 onPairNew = (Function0) rememberedPairNew;
                comp.end(false);
                comp.startReplaceGroup(-225045360);
                boolean changedForRevoke = comp.changedInstance(viewModel);
                Object rememberedRevoke = comp.rememberedValue();
                if (changedForRevoke || rememberedRevoke == empty) {
                    rememberedRevoke = new PairedDesktopCallback(viewModel, 2);
                    comp.updateRememberedValue(rememberedRevoke);
                }
                Function1 onRevoke = (Function1) rememberedRevoke;
                comp.end(false);
                // dirty & 0x70 forwards only onBack's bits, which sit in slot two in both
                // functions. The other three slots are zero, so showPairedDesktops compares them
                // itself.
                showPairedDesktops(desktopList, onBack, onPairNew, onRevoke, comp, dirty & 0x70);
                comp.end(false);
            }
        }
        RecomposeScopeImpl scope = comp.endRestartGroup();
        if (scope != null) {
            // The block receives the view model, onBack and the original changed value, along with
            // a constant 4 passed to the shared wrapper class.
            scope.block = new app.actions.ComposableWrapper(changed, 4, viewModel, onBack);
        }
    }

    // Centered progress spinner with a status message below it.
    public static final void showProgress(String message, Composer composer, int changed) {
        ComposerImpl comp = (ComposerImpl) composer;
        comp.startRestartGroup(-1156205032);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (comp.changed(message) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Only bit 0 and message's "same" bit matter. For example, changed 6 gives 6 & 3 = 2 and
        // skips, while 4 (different) gives 0 and redraws.
        if ((dirty & 3) == 2 && comp.getSkipping()) {
            comp.skipToGroupEnd();
        } else {
            O0.n_2 base = O0.n_2.b;
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            CompositionLocal colorSchemeLocal = z0.b0_2.a;
            O0.q_2 background = androidx.compose.foundation.a_2.a(fillMaxSize, ((z0.Z_2) comp.consume(colorSchemeLocal)).n, V0.G_2.a);
            WeakHashMap insetsViews = m0.n0_2.v;
            O0.q_2 boxPadded = androidx.compose.foundation.layout.b_2.g(m0.p0_2.a(background, m0.b_2.e(comp).f), 24);
            // A box node wraps a column node. Each is built with the same create-or-reuse sequence
            // and closed by its own end(true) at the bottom, innermost first.
            j1.H_2 boxPolicy = m0.o_2.e(O0.b_2.Q, false);
            int boxKeyHash = comp.compoundKeyHash;
            CompositionLocalMap boxLocals = comp.getCurrentCompositionLocalMap();
            O0.q_2 boxModifier = O0.a_2.d(comp, boxPadded);
            l1.k_2.K.getClass();
            l1.i factory = l1.j_2.b;
            comp.startReusableNode();
            if (comp.inserting) {
                comp.createNode(factory);
            } else {
                comp.useNode();
            }
            l1.h_2 setMeasurePolicy = l1.j_2.f;
            RuntimeKt.set(comp, setMeasurePolicy, boxPolicy);
            l1.h_2 setLocals = l1.j_2.e;
            RuntimeKt.set(comp, setLocals, boxLocals);
            l1.h_2 setKeyHash = l1.j_2.g;
            if (comp.inserting || !Intrinsics.areEqual(comp.rememberedValue(), boxKeyHash)) {
                Y3.J0_2.t(boxKeyHash, comp, boxKeyHash, setKeyHash);
            }
            l1.h_2 setModifier = l1.j_2.d;
            RuntimeKt.set(comp, setModifier, boxModifier);
            O0.g_2 centerHorizontally = O0.b_2.Z;
            m0.u_2 columnPolicy = m0.s_2.a(m0.k_2.c, centerHorizontally, comp, 48);
            int columnKeyHash = comp.compoundKeyHash;
            CompositionLocalMap columnLocals = comp.getCurrentCompositionLocalMap();
            O0.q_2 columnModifier = O0.a_2.d(comp, base);
            comp.startReusableNode();
            if (comp.inserting) {
                comp.createNode(factory);
            } else {
                comp.useNode();
            }
            RuntimeKt.set(comp, setMeasurePolicy, columnPolicy);
            RuntimeKt.set(comp, setLocals, columnLocals);
            if (comp.inserting || !Intrinsics.areEqual(comp.rememberedValue(), columnKeyHash)) {
                Y3.J0_2.t(columnKeyHash, comp, columnKeyHash, setKeyHash);
            }
            RuntimeKt.set(comp, setModifier, columnModifier);
            long spinnerColor = V0.r_2.c;
            // The spinner size (32) and colour literal are fixed and independent of message. A new
            // message redraws only what depends on it.
            z0.v1_2.a(androidx.compose.foundation.layout.c_2.j(base, 32), spinnerColor, 2, 0L, 0, comp, 438, 24);
            m0.c_2.a(comp, androidx.compose.foundation.layout.c_2.e(base, 16));
            u1.I_2 bodyMedium = ((z0.m2_2) comp.consume(z0.n2_2.a)).k;
            // dirty & 0xe passes message's change bits through, so the text skips when the message
            // is the same string.
            z0.f2.b(message, null, ((z0.Z_2) comp.consume(colorSchemeLocal)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyMedium,
                    comp, dirty & 0xe, 0, 65530);
            comp.end(true);
            comp.end(true);
        }
        RecomposeScopeImpl scope = comp.endRestartGroup();
        if (scope != null) {
            scope.block = new app.chat.LabelComposable(message, changed, 2);
        }
    }

    // Shows the verification words and collects the user's input before confirming the pairing.
    public static final void showWordConfirmation(List words, Function1 onConfirm, Function0 onCancel, Composer composer, int changed) {
        ComposerImpl comp = (ComposerImpl) composer;
        comp.startRestartGroup(948782580);
        int flags;
        // Three slots are tracked: words at mask 6, onConfirm at 0x30 and onCancel at 0x180. Each
        // is compared by instance when the caller left it at zero.
        if ((changed & 6) == 0) {
            flags = (comp.changedInstance(words) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= comp.changedInstance(onConfirm) ? 32 : 16;
        }
        int dirty = (changed & 0x180) == 0 ? flags | (comp.changedInstance(onCancel) ? 256 : 128) : flags;
        // 0x93 keeps bit 0 and the "same" bit of all three slots, and 146 is those three without
        // bit 0. The screen skips only if words and both callbacks are all unchanged.
        if ((dirty & 0x93) == 146 && comp.getSkipping()) {
            comp.skipToGroupEnd();
        } else {
            comp.startReplaceGroup(-2054309022);
            Object remembered = comp.rememberedValue();
            SlotMarker empty = ComposerSlots.empty;
            // The typed text starts as the empty string and is remembered once. It survives
            // recomposition but is lost when this screen leaves the composition, for example when
            // the phase moves on.
            if (remembered == empty) {
                remembered = RuntimeKt.mutableStateOf("", SlotMarker.structuralPolicy);
                comp.updateRememberedValue(remembered);
            }
            C0.g0_2 typedWords = (C0.g0_2) remembered;
            comp.end(false);
            comp.startReplaceGroup(-2054302671);
            // (dirty & 0x380) == 256 is true only when onCancel was marked different. The wrapper
            // is then rebuilt, so the system back action does not hold an outdated onCancel.
            int cancelChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object rememberedBack = comp.rememberedValue();
            if (cancelChanged != 0 || rememberedBack == empty) {
                rememberedBack = new app.chat.InvokeDelegate((j6.a_2) onCancel, 2);
                comp.updateRememberedValue(rememberedBack);
            }
            Function0 onSystemBack = (Function0) rememberedBack;
            comp.end(false);
            // In the trailing defaults mask, bit 0 is set (value 1), so the enabled parameter
            // takes its default. The false passed first is a placeholder, not a disabled flag.
            androidx.activity.compose.BackHandlerKt.BackHandler(false, onSystemBack, comp, 0, 1);
            O0.n_2 base = O0.n_2.b;
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            CompositionLocal colorSchemeLocal = z0.b0_2.a;
            long backgroundColor = ((z0.Z_2) comp.consume(colorSchemeLocal)).n;
            G3.g_2 rectangle = V0.G_2.a;
            O0.q_2 background = androidx.compose.foundation.a_2.a(fillMaxSize, backgroundColor, rectangle);
            WeakHashMap insetsViews = m0.n0_2.v;
            O0.q_2 insetsPadded = m0.p0_2.a(background, m0.b_2.e(comp).f);
            m0.d_2 top = m0.k_2.c;
            O0.g_2 start = O0.b_2.Y;
            m0.u_2 columnPolicy = m0.s_2.a(top, start, comp, 0);
            int columnKeyHash = comp.compoundKeyHash;
            CompositionLocalMap columnLocals = comp.getCurrentCompositionLocalMap();
            O0.q_2 columnModifier = O0.a_2.d(comp, insetsPadded);
            l1.k_2.K.getClass();
            l1.i factory = l1.j_2.b;
            comp.startReusableNode();
            if (comp.inserting) {
                comp.createNode(factory);
            } else {
                comp.useNode();
            }
            l1.h_2 setMeasurePolicy = l1.j_2.f;
            RuntimeKt.set(comp, setMeasurePolicy, columnPolicy);
            l1.h_2 setLocals = l1.j_2.e;
            RuntimeKt.set(comp, setLocals, columnLocals);
            l1.h_2 setKeyHash = l1.j_2.g;
            if (comp.inserting || !Intrinsics.areEqual(comp.rememberedValue(), columnKeyHash)) {
                Y3.J0_2.t(columnKeyHash, comp, columnKeyHash, setKeyHash);
            }
            l1.h_2 setModifier = l1.j_2.d;
            RuntimeKt.set(comp, setModifier, columnModifier);
            O0.q_2 headerWidth = androidx.compose.foundation.layout.c_2.d(base, 1.0F);
            float spacing = 8;
            O0.q_2 headerPadded = androidx.compose.foundation.layout.b_2.h(headerWidth, 4, spacing);
            O0.h_2 centerVertically = O0.b_2.W;
            m0.f0_2 headerPolicy = m0.e0_2.b(m0.k_2.a, centerVertically, comp, 48);
            int headerKeyHash = comp.compoundKeyHash;
            CompositionLocalMap headerLocals = comp.getCurrentCompositionLocalMap();
            O0.q_2 headerModifier = O0.a_2.d(comp, headerPadded);
            comp.startReusableNode();
            if (comp.inserting) {
                comp.createNode(factory);
            } else {
                comp.useNode();
            }
            RuntimeKt.set(comp, setMeasurePolicy, headerPolicy);
            RuntimeKt.set(comp, setLocals, headerLocals);
            if (comp.inserting || !Intrinsics.areEqual(comp.rememberedValue(), headerKeyHash)) {
                Y3.J0_2.t(headerKeyHash, comp, headerKeyHash, setKeyHash);
            }
            RuntimeKt.set(comp, setModifier, headerModifier);
            K0.b_2 backContent = PairingLambdas.desktopNameKey;
            // cancelFlags moves onCancel's bits from slot three to slot one; for example, 256
            // becomes 4. It is reused for the text button at the bottom, which also takes onCancel
            // as its first argument.
            int cancelFlags = dirty >> 6 & 0xe;
            z0.z0_2.e(onCancel, null, false, null, null, backContent, comp, cancelFlags | 0x30000, 30);
            CompositionLocal typographyLocal = z0.n2_2.a;
            u1.I_2 titleLarge = ((z0.m2_2) comp.consume(typographyLocal)).g;
            long titleColor;
            // One fixed colour literal serves both the header title and the "Verify this code
            // matches" heading, so changing it affects both.
            long contentColor = titleColor = V0.r_2.c;
            z0.f2.b("Pair new desktop", null, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleLarge,
                    comp, 390, 0, 65530);
            comp.end(true);
            O0.q_2 bodyWidth = androidx.compose.foundation.layout.c_2.d(base, 1.0F);
            float sectionGap = 24;
            O0.q_2 bodyPadded = androidx.compose.foundation.layout.b_2.i(bodyWidth, sectionGap, 0.0F, 2);
            m0.u_2 bodyPolicy = m0.s_2.a(top, O0.b_2.Z, comp, 48);
            int bodyKeyHash = comp.compoundKeyHash;
            CompositionLocalMap bodyLocals = comp.getCurrentCompositionLocalMap();
            O0.q_2 bodyModifier = O0.a_2.d(comp, bodyPadded);
            comp.startReusableNode();
            if (comp.inserting) {
                comp.createNode(factory);
            } else {
                comp.useNode();
            }
            RuntimeKt.set(comp, setMeasurePolicy, bodyPolicy);
            RuntimeKt.set(comp, setLocals, bodyLocals);
            if (comp.inserting || !Intrinsics.areEqual(comp.rememberedValue(), bodyKeyHash)) {
                Y3.J0_2.t(bodyKeyHash, comp, bodyKeyHash, setKeyHash);
            }
            RuntimeKt.set(comp, setModifier, bodyModifier);
            m0.c_2.a(comp, androidx.compose.foundation.layout.c_2.e(base, spacing));
            z0.f2.b("Verify this code matches", null, contentColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((z0.m2_2) comp.consume(typographyLocal)).g, comp, 390, 0, 65530);
            m0.c_2.a(comp, androidx.compose.foundation.layout.c_2.e(base, spacing));
            u1.I_2 bodyMedium = ((z0.m2_2) comp.consume(typographyLocal)).k;
            // The instruction text is a fixed literal and does not change with the number of words
            // passed in.
            z0.f2.b("Your desktop is showing 6 words. If they match EXACTLY what's below, tap Confirm on both devices. Mismatching words means someone is tampering \u2014 abort and start over.",
                    null, ((z0.Z_2) comp.consume(colorSchemeLocal)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyMedium, comp,
                    6, 0, 65530);
            m0.c_2.a(comp, androidx.compose.foundation.layout.c_2.e(base, sectionGap));
            float cornerRadius = 12;
            O0.q_2 wordCard = androidx.compose.foundation.a_2.a(Y3.t6_2.a(base, r0.e_2.a(cornerRadius)), AppTheme.cardColor, rectangle);
            float cardPadding = 16;
            O0.q_2 wordCardPadded = androidx.compose.foundation.layout.b_2.g(wordCard, cardPadding);
            // The card's column uses cornerRadius (12) as the gap between rows, so the corner
            // radius and the row spacing are tied to one value.
            m0.u_2 cardPolicy = m0.s_2.a(new m0.h_2(cornerRadius), start, comp, 6);
            int cardKeyHash = comp.compoundKeyHash;
            CompositionLocalMap cardLocals = comp.getCurrentCompositionLocalMap();
            O0.q_2 cardModifier = O0.a_2.d(comp, wordCardPadded);
            comp.startReusableNode();
            if (comp.inserting) {
                comp.createNode(factory);
            } else {
                comp.useNode();
            }
            RuntimeKt.set(comp, setMeasurePolicy, cardPolicy);
            RuntimeKt.set(comp, setLocals, cardLocals);
            if (comp.inserting || !Intrinsics.areEqual(comp.rememberedValue(), cardKeyHash)) {
                Y3.J0_2.t(cardKeyHash, comp, cardKeyHash, setKeyHash);
            }
            RuntimeKt.set(comp, setModifier, cardModifier);
            comp.startReplaceGroup(367271238);
            // Words are laid out in rows; each is numbered by its position in the full list.
            int position = 0;
            // Worked example: 6 words give rows [1 2 3] and [4 5 6]. 7 words add a third row with
            // only word 7. An empty list produces no rows and leaves the card empty.
            Iterator rows = CollectionsKt.chunked(words, 3).iterator();
            while (rows.hasNext()) {
                Iterable row = (List) rows.next();
                O0.q_2 rowWidth = androidx.compose.foundation.layout.c_2.d(base, 1.0F);
                m0.b_2 startArrangement = m0.k_2.a;
                // Each row spaces its words by the same 12 units used between rows.
                m0.f0_2 rowPolicy = m0.e0_2.b(new m0.h_2(cornerRadius), O0.b_2.V, comp, 6);
                int rowKeyHash = comp.compoundKeyHash;
                CompositionLocalMap rowLocals = comp.getCurrentCompositionLocalMap();
                O0.q_2 rowModifier = O0.a_2.d(comp, rowWidth);
                l1.k_2.K.getClass();
                l1.i rowFactory = l1.j_2.b;
                comp.startReusableNode();
                if (comp.inserting) {
                    comp.createNode(rowFactory);
                } else {
                    comp.useNode();
                }
                RuntimeKt.set(comp, l1.j_2.f, rowPolicy);
                RuntimeKt.set(comp, l1.j_2.e, rowLocals);
                l1.h_2 rowSetKeyHash = l1.j_2.g;
                if (comp.inserting || !Intrinsics.areEqual(comp.rememberedValue(), rowKeyHash)) {
                    Y3.J0_2.t(rowKeyHash, comp, rowKeyHash, rowSetKeyHash);
                }
                RuntimeKt.set(comp, l1.j_2.d, rowModifier);
                comp.startReplaceGroup(1698731057);
                int index = 0;
                for (Object item : row) {
                    int nextIndex = index + 1;
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    String word = (String) item;
                    // position is incremented before use, so the first word shows as "1." and
                    // numbering carries over from one row to the next.
                    String numberedWord = ++position + ". " + word;
                    u1.I_2 titleMedium = ((z0.m2_2) comp.consume(z0.n2_2.a)).h;
                    z1.r_2 monoFont = AppTheme.monoFont;
                    long wordColor = V0.r_2.c;
                    z0.f2.b(numberedWord, m0.g0_2.a(), wordColor, 0L, null, null, monoFont, 0L, null, null, 0L, 0, false, 0, 0, null, titleMedium, comp,
                            1573248, 0, 65464);
                    index = nextIndex;
                }
                // Closes the per-row replace group and then the row node. Each row is a separate
                // node inside the card column.
                comp.end(false);
                comp.end(true);
            }
            // Closes the loop's replace group and then the card column.
            comp.end(false);
            comp.end(true);
            m0.c_2.a(comp, androidx.compose.foundation.layout.c_2.e(base, sectionGap));
            // Reading the text value here ties this scope to it, so every edit recomposes the
            // screen and re-evaluates canConfirm below.
            String typed = (String) typedWords.getValue();
            O0.q_2 fieldWidth = androidx.compose.foundation.layout.c_2.d(base, 1.0F);
            comp.startReplaceGroup(1310952599);
            Object rememberedUpdate = comp.rememberedValue();
            C0.g0_2 typedState;
            // The change handler captures only the state holder, so it is created once with no
            // key. Edits write back into the same holder the field reads from.
            if (rememberedUpdate == empty) {
                rememberedUpdate = new app.chat.StateUpdateLambda(6, typedState = typedWords);
                comp.updateRememberedValue(rememberedUpdate);
            } else {
                typedState = typedWords;
            }
            Function1 onValueChange = (Function1) rememberedUpdate;
            comp.end(false);
            z0.m1_2.b(typed, onValueChange, fieldWidth, false, false, null, PairingLambdas.backNavigationKey, null, null, null, null, null, null, false, null,
                    null, null, true, 0, 0, null, null, null, comp, 1573296, 12582912, 0, 8257464);
            m0.c_2.a(comp, androidx.compose.foundation.layout.c_2.e(base, cardPadding));
            comp.startReplaceGroup(1310961236);
            // (dirty & 0x70) == 32 is true only when onConfirm was marked different. The confirm
            // action is then rebuilt with the current onConfirm and the typed-text holder.
            int confirmChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object rememberedConfirm = comp.rememberedValue();
            if (confirmChanged != 0 || rememberedConfirm == empty) {
                rememberedConfirm = new app.chat.ClearAndSubmitAction((j6.c_2) onConfirm, typedState, 2);
                comp.updateRememberedValue(rememberedConfirm);
            }
            Function0 onConfirmClick = (Function0) rememberedConfirm;
            comp.end(false);
            O0.q_2 confirmWidth = androidx.compose.foundation.layout.c_2.d(base, 1.0F);
            // Confirm is enabled only when the typed text contains a non-whitespace character.
            // Both "" and "   " leave it disabled, and "a" enables it.
            boolean canConfirm = !StringsKt.isBlank((String) typedState.getValue());
            m0.Z_2 contentPadding = z0.B_2.a;
            z0.z0_2.b(onConfirmClick, confirmWidth, canConfirm, null, z0.B_2.a(V0.G_2.d(4294112761L), V0.G_2.d(4278650890L), comp, 12), null, null,
                    null, null, PairingLambdas.confirmButtonKey, comp, 805306416, 488);
            m0.c_2.a(comp, androidx.compose.foundation.layout.c_2.e(base, spacing));
            // onCancel is reachable both from this text button and from the header button and
            // system back handler above. Every route ends in the same callback, apart from the
            // wrapper used for back.
            z0.z0_2.h(onCancel, null, false, null, null, null, null, null, null, PairingLambdas.cancelTextKey, comp, cancelFlags | 0x30000000, 510);
            // Closes the body column and then the outer column, matching the two nodes opened
            // before the header.
            comp.end(true);
            comp.end(true);
        }
        RecomposeScopeImpl scope = comp.endRestartGroup();
        if (scope != null) {
            // The block receives words, both callbacks, the original changed value and a constant
            // 3, so a rerun repeats this exact call.
            scope.block = new app.contacts.ScannerContentLambda(words, onConfirm, onCancel, changed, 3);
        }
    }
}
