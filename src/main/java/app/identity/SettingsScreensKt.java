/*
 * Builds a settings screen with Jetpack Compose, where every function here takes the shared
 * composer and packed change-flag ints. SettingsContent lays out a column with a top bar, then a
 * scrolling column of sections: the user ID, two StatusCards, two SwitchRows, UpdateSection, the
 * SelfDestructButton and a clickable footer text. Each function first computes $dirty by filling
 * in any parameter slot that the caller left unknown. It skips its body when every slot reads
 * unchanged and x() returns true. Otherwise it builds its layout nodes through a fixed
 * open/set/close sequence. Values that must survive across passes are read from the composer with
 * G() and stored with a0() when the slot still holds the C0.l_2.a sentinel or when their inputs
 * changed. UpdateSection chooses one branch by the runtime class of the UpdateState it receives.
 */
package app.identity;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.telvinex.app.update.UpdateChecker$UpdateMetadata;

import java.util.Locale;
import java.util.WeakHashMap;

import app.actions.OpenLinkAction;
import app.chat.ForwardingComposable;
import app.chat.InvokeDelegate;
import app.chat.LabelComposable;
import app.chat.ToggleRowComposable;
import app.common.ValueSupplier;
import app.pairing.RevokeDialogContent;
import app.pairing.SelfDestructHandler;
import app.pairing.SettingsContentLambda;
import app.pairing.SettingsLambdas;
import app.pairing.SetupUiState;
import app.pairing.ToggleAction;
import app.pairing.ScanScreenContent;
import app.theme.AppIcons;
import app.theme.AppTheme;
import app.update.AvailableState;
import app.update.CheckingState;
import app.update.DownloadingState;
import app.update.ErrorState;
import app.update.IdleState;
import app.update.ReadyToInstallState;
import app.update.UpToDateState;
import app.update.UpdateState;
import app.update.VerifyingState;

/**
 * Holds only static composable functions and is never instantiated. SettingsContent is the entry
 * point, and it calls the other four functions, passing each one hand-built flag ints.
 */
public abstract class SettingsScreensKt {
    /**
     * Draws a full-width rounded card that calls onClick when tapped. It holds a leading icon, a
     * title and subtitle column, and a trailing status icon. isConfigured controls both icon tints
     * and whether the trailing icon is a check or a warning. Each parameter owns a 3-bit slot in
     * $changed, in argument order: icon in bits 1-3, title in 4-6, subtitle in 7-9, isConfigured
     * in 10-12 and onClick in 13-15.
     */
    public static final void StatusCard(a1.e_2 icon, String title, String subtitle, boolean isConfigured, j6.a_2 onClick, C0.m_2 composer, int $changed) {
        C0.q_2 $composer2 = (C0.q_2) composer;
        $composer2.S(-94260851);
        int $dirty;
        // A slot value of zero means the caller did not know whether the argument changed, so the
        // composer is asked. A true answer sets the higher bit of the slot (4 for icon) and a
        // false answer sets the lower bit (2). A nonzero slot from the caller is kept as it is, so
        // no comparison is made for it.
        if (($changed & 6) == 0) {
            $dirty = ($composer2.f(icon) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer2.f(title) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer2.f(subtitle) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer2.g(isConfigured) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer2.h(onClick) ? 16384 : 8192;
        }
        // 0x2493 selects bit 0 and the lower bit of all five slots, and 9362 is that mask without
        // bit 0. The test passes only when every slot has its lower bit set and bit 0 is clear.
        // For example, if title changed, its slot holds 32 instead of 16, bit 4 is missing, and
        // the body is rebuilt.
        if (($dirty & 0x2493) == 9362 && $composer2.x()) {
            $composer2.L();
        } else {
            O0.n_2 modifierCompanion = O0.n_2.b;
            O0.q_2 fullWidth = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F);
            // The value 12 serves twice: as the corner radius of the card and as the width of the
            // spacer placed between the icon and the text column.
            float cornerRadius = 12;
            // The order of the chain matters. Width, clip, background and click handling come
            // before the 16 padding, so the tappable, tinted area includes the padding and not
            // just the content inside it.
            O0.q_2 cardModifier = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.a_2.d(androidx.compose.foundation.a_2.a(Y3.t6_2.a(fullWidth,
                    r0.e_2.a(cornerRadius)), AppTheme.surfaceColor, V0.G_2.a), false, null, onClick, 7), 16);
            O0.h_2 centerVertically = O0.b_2.W;
            m0.f0_2 rowMeasurePolicy = m0.e0_2.b(m0.k_2.a, centerVertically, $composer2, 48);
            // The row's node is set up in a fixed order: read the key hash from P and the locals
            // from m(), then materialize the modifier, then call U(). Next comes l(nodeFactory)
            // when O is true or d0() otherwise. After that, the measure policy, locals, key hash
            // and modifier setters are applied. The same order appears for every layout node in
            // this file.
            int rowKeyHash = $composer2.P;
            C0.r0_2 rowLocalMap = $composer2.m();
            O0.q_2 rowMaterialized = O0.a_2.d($composer2, cardModifier);
            l1.i nodeFactory = l1.j_2.b;
            $composer2.U();
            if ($composer2.O) {
                $composer2.l(nodeFactory);
            } else {
                $composer2.d0();
            }
            l1.h_2 setMeasurePolicy = l1.j_2.f;
            C0.d_2.Q($composer2, setMeasurePolicy, rowMeasurePolicy);
            l1.h_2 setLocalMap = l1.j_2.e;
            C0.d_2.Q($composer2, setLocalMap, rowLocalMap);
            l1.h_2 setKeyHash = l1.j_2.g;
            // The key hash setter runs only when O is true or the stored value differs from
            // rowKeyHash. When neither holds, the node keeps its existing key hash and the write
            // is skipped.
            if ($composer2.O || !kotlin.jvm.internal.Intrinsics.areEqual($composer2.G(), rowKeyHash)) {
                Y3.J0_2.t(rowKeyHash, $composer2, rowKeyHash, setKeyHash);
            }
            l1.h_2 setModifier = l1.j_2.d;
            C0.d_2.Q($composer2, setModifier, rowMaterialized);
            $composer2.Q(-369236494);
            // The Q/p(false) pair wraps the tint choice in its own group. When configured, the
            // icon uses the fixed accent V0.r_2.c; otherwise it uses field s of the color scheme
            // from the composition local.
            long iconTint = isConfigured ? V0.r_2.c : ((z0.Z_2) $composer2.k(z0.b0_2.a)).s;
            $composer2.p(false);
            // ($dirty & 0xe) passes the icon's own slot on to the icon call, so the callee does
            // not compare the icon again. 0x1b0 supplies fixed flags for the other arguments.
            z0.q0_2.a(icon, null, androidx.compose.foundation.layout.c_2.j(modifierCompanion, 24), iconTint, $composer2, ($dirty & 0xe) | 0x1b0, 0);
            m0.c_2.a($composer2, androidx.compose.foundation.layout.c_2.n(cornerRadius));
            O0.q_2 textColumnModifier = m0.g0_2.a();
            m0.u_2 columnMeasurePolicy = m0.s_2.a(m0.k_2.c, O0.b_2.Y, $composer2, 0);
            int columnKeyHash = $composer2.P;
            C0.r0_2 columnLocalMap = $composer2.m();
            O0.q_2 columnMaterialized = O0.a_2.d($composer2, textColumnModifier);
            $composer2.U();
            if ($composer2.O) {
                $composer2.l(nodeFactory);
            } else {
                $composer2.d0();
            }
            C0.d_2.Q($composer2, setMeasurePolicy, columnMeasurePolicy);
            C0.d_2.Q($composer2, setLocalMap, columnLocalMap);
            if ($composer2.O || !kotlin.jvm.internal.Intrinsics.areEqual($composer2.G(), columnKeyHash)) {
                Y3.J0_2.t(columnKeyHash, $composer2, columnKeyHash, setKeyHash);
            }
            C0.d_2.Q($composer2, setModifier, columnMaterialized);
            C0.d1_2 localTypography = z0.n2_2.a;
            u1.I_2 titleStyle = ((z0.m2_2) $composer2.k(localTypography)).h;
            C0.d1_2 localColorScheme = z0.b0_2.a;
            // ($dirty >> 3) & 0xe moves the title slot (bits 4-6) into the first slot of the text
            // call. For example, an unchanged title holds 16, and 16 >> 3 gives 2, so the text
            // call also sees it as unchanged.
            z0.f2.b(title, null, ((z0.Z_2) $composer2.k(localColorScheme)).q, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
                    $composer2, ($dirty >> 3) & 0xe, 0, 65530);
            u1.I_2 subtitleStyle = ((z0.m2_2) $composer2.k(localTypography)).l;
            // The subtitle slot sits in bits 7-9, so it is shifted by 6: an unchanged 128 becomes
            // 2 for the text call.
            z0.f2.b(subtitle, null, ((z0.Z_2) $composer2.k(localColorScheme)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle,
                    $composer2, ($dirty >> 6) & 0xe, 0, 65530);
            // This p(true) closes the text column that was opened at the second U(). The one after
            // the trailing icon closes the row. The opens and closes must stay balanced.
            $composer2.p(true);
            // The trailing icon and its label both depend on isConfigured. The label is passed in
            // the second argument, where the leading icon passes null.
            a1.e_2 statusIcon = isConfigured ? AppIcons.checkCircle : AppIcons.warning;
            String statusLabel = isConfigured ? "Configured" : "Not configured";
            $composer2.Q(-369208622);
            long statusTint = isConfigured ? V0.r_2.c : ((z0.Z_2) $composer2.k(localColorScheme)).s;
            $composer2.p(false);
            z0.q0_2.a(statusIcon, statusLabel, androidx.compose.foundation.layout.c_2.j(modifierCompanion, 20), statusTint, $composer2, 384, 0);
            $composer2.p(true);
        }
        // The object returned by r() is null-checked. When it exists, its field d gets a
        // RevokeDialogContent built from the same five arguments and the original $changed, not
        // $dirty.
        C0.w0_2 endRestartGroup = $composer2.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new RevokeDialogContent(icon, title, subtitle, isConfigured, onClick, $changed);
        }
    }

    /**
     * Draws a section title in upper case, using the accent color and the app's monospace font
     * with a small padding. It has a single flags slot, which holds title.
     */
    public static final void SectionHeader(String title, C0.m_2 composer, int $changed) {
        C0.q_2 $composer2 = (C0.q_2) composer;
        $composer2.S(-699134452);
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= $composer2.f(title) ? 4 : 2;
        }
        // With one parameter, the mask is 3 and the test value is 2: title is unchanged and bit 0
        // is clear.
        if (($dirty & 3) == 2 && $composer2.x()) {
            $composer2.L();
        } else {
            // Locale.ROOT keeps the upper-casing the same on every device language. For example,
            // "Your ID" always becomes "YOUR ID" and is never changed by locale-specific case
            // rules.
            String upperCase = title.toUpperCase(Locale.ROOT);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
            u1.I_2 headerStyle = ((z0.m2_2) $composer2.k(z0.n2_2.a)).m;
            long headerColor = V0.r_2.c;
            z1.r_2 monoFont = AppTheme.monoFont;
            // The flags 432 are fixed for every call and do not depend on $dirty, since the shown
            // text is derived from title rather than passed through.
            z0.f2.b(upperCase, androidx.compose.foundation.layout.b_2.i(O0.n_2.b, 0.0F, 4, 1), headerColor, 0L, null, null, monoFont, 0L,
                    null, null, 0L, 0, false, 0, 0, null, headerStyle, $composer2, 432, 0, 65464);
        }
        C0.w0_2 endRestartGroup = $composer2.r();
        if (endRestartGroup != null) {
            // Stores a LabelComposable built from title and the original $changed on the object
            // returned by r(), as the other functions here do.
            endRestartGroup.d = new LabelComposable(title, $changed, 3);
        }
    }

    /**
     * Draws a 56-high, full-width, rounded danger box whose press handling is done by a
     * SelfDestructHandler. Inside the box are a tinted bar whose width fraction is
     * holdProgress.e() and a label. Three values live in composer slots: a float progress state
     * starting at 0, a coroutine scope wrapper, and a job holder that starts as null. All three
     * are given to the handler.
     */
    public static final void SelfDestructButton(j6.a_2 onSelfDestruct, C0.m_2 composer, int $changed) {
        C0.q_2 $composer2 = (C0.q_2) composer;
        $composer2.S(-1495477975);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer2.h(onSelfDestruct) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($dirty & 3) == 2 && $composer2.x()) {
            $composer2.L();
        } else {
            $composer2.Q(-2084933804);
            // This is the remember pattern. G() returns what the slot stored on an earlier pass,
            // and only the C0.l_2.a sentinel causes a new H(0.0F) to be created and stored with
            // a0(). Without this, each pass would start with a fresh progress value of 0.
            Object progressValue = $composer2.G();
            C0.a0_2 empty = C0.l_2.a;
            if (progressValue == empty) {
                progressValue = C0.d_2.H(0.0F);
                $composer2.a0(progressValue);
            }
            C0.j0_2 holdProgress = (C0.j0_2) progressValue;
            $composer2.p(false);
            Object scopeValue = $composer2.G();
            if (scopeValue == empty) {
                // The scope is created once from the composer and wrapped in C0.A_2 before being
                // stored. Later passes read it back through field M of that wrapper.
                A6.c_2 createdScope = C0.d_2.y($composer2);
                C0.A_2 scopeHolder = new C0.A_2(createdScope);
                $composer2.a0(scopeHolder);
                scopeValue = scopeHolder;
            }
            A6.c_2 coroutineScope = ((C0.A_2) scopeValue).M;
            $composer2.Q(-2084930550);
            Object jobValue = $composer2.G();
            if (jobValue == empty) {
                // The job holder is created once with a null initial value, so the handler starts
                // with no job recorded.
                jobValue = C0.d_2.J(null, C0.a0_2.R);
                $composer2.a0(jobValue);
            }
            C0.g0_2 holdJob = (C0.g0_2) jobValue;
            $composer2.p(false);
            // The haptic object is read from the composition local m1.c0_2.j. Because it is one of
            // the handler's inputs, a change in it rebuilds the handler.
            b1.a_2 haptic = (b1.a_2) $composer2.k(m1.c0_2.j);
            O0.n_2 modifierCompanion = O0.n_2.b;
            O0.q_2 clipped = Y3.t6_2.a(androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.d(modifierCompanion,
                    1.0F), 56), r0.e_2.a(12));
            long dangerColor = V0.r_2.c;
            // The box background uses dangerColor with factor 0.08, and the progress bar uses the
            // same color with factor 0.15. This lets the bar stand out from the box behind it.
            long backgroundColor = V0.r_2.b(dangerColor, 0.08F);
            G3.g_2 rectangle = V0.G_2.a;
            O0.q_2 background = androidx.compose.foundation.a_2.a(clipped, backgroundColor, rectangle);
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            $composer2.Q(-2084919304);
            // The handler is rebuilt when the onSelfDestruct slot reads 4 (changed), or when h()
            // reports that the scope or haptic object changed. The non-short-circuit | means both
            // h() calls run on every pass.
            boolean invalid = ($dirty & 0xe) == 4 | ($composer2.h(coroutineScope) | $composer2.h(haptic));
            Object pressValue = $composer2.G();
            // A rebuilt handler receives the same stored progress and job holders, so replacing it
            // does not reset those values.
            if (invalid || pressValue == empty) {
                SelfDestructHandler handler = new SelfDestructHandler(coroutineScope, haptic, onSelfDestruct, holdProgress, holdJob, null);
                $composer2.a0(handler);
                pressValue = handler;
            }
            j6.e_2 onPress = (j6.e_2) pressValue;
            $composer2.p(false);
            // onPress is attached to the background modifier together with the Unit constant, and
            // that modifier then becomes the box's modifier.
            O0.q_2 pointerModifier = f1.y_2.a(background, unit, onPress);
            j1.H_2 boxMeasurePolicy = m0.o_2.e(O0.b_2.Q, false);
            int boxKeyHash = $composer2.P;
            C0.r0_2 boxLocalMap = $composer2.m();
            O0.q_2 boxMaterialized = O0.a_2.d($composer2, pointerModifier);
            l1.i nodeFactory = l1.j_2.b;
            $composer2.U();
            if ($composer2.O) {
                $composer2.l(nodeFactory);
            } else {
                $composer2.d0();
            }
            C0.d_2.Q($composer2, l1.j_2.f, boxMeasurePolicy);
            C0.d_2.Q($composer2, l1.j_2.e, boxLocalMap);
            l1.h_2 setKeyHash = l1.j_2.g;
            if ($composer2.O || !kotlin.jvm.internal.Intrinsics.areEqual($composer2.G(), boxKeyHash)) {
                Y3.J0_2.t(boxKeyHash, $composer2, boxKeyHash, setKeyHash);
            }
            C0.d_2.Q($composer2, l1.j_2.d, boxMaterialized);
            // Bar whose width follows the hold progress
            m0.o_2.a(androidx.compose.foundation.layout.a_2.a.a(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.c(modifierCompanion,
                    1.0F), holdProgress.e()), V0.r_2.b(dangerColor, 0.15F), rectangle), O0.b_2.P), $composer2, 0);
            // The label switches as soon as the progress is above zero. At 0.0 it shows "HOLD TO
            // SELF-DESTRUCT"; at 0.3 it shows "HOLDING…". Because e() is read here, a change in
            // progress during a hold changes both the bar and the label.
            String label = holdProgress.e() > 0.0F ? "HOLDING\u2026" : "HOLD TO SELF-DESTRUCT";
            u1.I_2 labelStyle = ((z0.m2_2) $composer2.k(z0.n2_2.a)).i;
            z0.f2.b(label, null, dangerColor, 0L, null, null, AppTheme.monoFont, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, $composer2, 384, 0,
                    65466);
            $composer2.p(true);
        }
        C0.w0_2 endRestartGroup = $composer2.r();
        if (endRestartGroup != null) {
            // Stores a ForwardingComposable built from the original $changed and onSelfDestruct on
            // the object returned by r().
            endRestartGroup.d = new ForwardingComposable($changed, 1, onSelfDestruct);
        }
    }

    /**
     * Builds the whole settings screen from uiState and callbacks. Thirteen parameters need flag
     * slots, but one int holds only ten 3-bit slots after bit 0. So the first ten go in $changed,
     * and onDownload, onInstall and onRetry go in $changed1, in bits 1-3, 4-6 and 7-9.
     */
    public static final void SettingsContent(SetupUiState uiState, j6.a_2 onRecoveryClick, j6.a_2 onDesktopClick, j6.a_2 onBack, boolean incognito, j6.c_2 onIncognitoToggle, boolean backgroundSync,
            j6.c_2 onBackgroundToggle, j6.a_2 onSelfDestruct, j6.a_2 onCheck, j6.a_2 onDownload, j6.a_2 onInstall, j6.a_2 onRetry, C0.m_2 composer, int $changed, int $changed1) {
        // Only uiState, onRecoveryClick and onBack are checked for null here; the other callbacks
        // are passed on without a check.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uiState, "uiState");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onRecoveryClick, "onRecoveryClick");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onBack, "onBack");
        C0.q_2 $composer2 = (C0.q_2) composer;
        $composer2.S(-1364338152);
        int $dirty;
        if (($changed & 6) == 0) {
            // For uiState, bit 3 of $changed chooses the comparison: f() when it is clear and h()
            // when it is set. UpdateSection uses the same rule for its state.
            $dirty = ((($changed & 8) == 0 ? $composer2.f(uiState) : $composer2.h(uiState)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer2.h(onRecoveryClick) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer2.h(onDesktopClick) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer2.h(onBack) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer2.g(incognito) ? 16384 : 8192;
        }
        if (($changed & 0x30000) == 0) {
            $dirty |= $composer2.h(onIncognitoToggle) ? 131072 : 65536;
        }
        if (($changed & 0x180000) == 0) {
            $dirty |= $composer2.g(backgroundSync) ? 1048576 : 524288;
        }
        if (($changed & 0xc00000) == 0) {
            $dirty |= $composer2.h(onBackgroundToggle) ? 8388608 : 4194304;
        }
        if (($changed & 0x6000000) == 0) {
            $dirty |= $composer2.h(onSelfDestruct) ? 67108864 : 33554432;
        }
        if (($changed & 0x30000000) == 0) {
            $dirty |= $composer2.h(onCheck) ? 536870912 : 268435456;
        }
        int $dirty1;
        if (($changed1 & 6) == 0) {
            $dirty1 = $changed1 | ($composer2.h(onDownload) ? 4 : 2);
        } else {
            $dirty1 = $changed1;
        }
        if (($changed1 & 0x30) == 0) {
            $dirty1 |= $composer2.h(onInstall) ? 32 : 16;
        }
        if (($changed1 & 0x180) == 0) {
            $dirty1 |= $composer2.h(onRetry) ? 256 : 128;
        }
        // The body is skipped only when both ints pass. 0x12492493/306783378 covers bit 0 and the
        // lower bit of all ten slots in $dirty. 0x93/146 does the same for the three slots in
        // $dirty1. A single changed callback in either int forces a full rebuild.
        if (($dirty & 0x12492493) == 306783378 && ($dirty1 & 0x93) == 146 && $composer2.x()) {
            $composer2.L();
        } else {
            C0.a0_2 empty = C0.l_2.a;
            O0.n_2 modifierCompanion = O0.n_2.b;
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            C0.d1_2 localColorScheme = z0.b0_2.a;
            long screenBackground = ((z0.Z_2) $composer2.k(localColorScheme)).n;
            G3.g_2 rectangle = V0.G_2.a;
            O0.q_2 backgroundModifier = androidx.compose.foundation.a_2.a(fillMaxSize, screenBackground, rectangle);
            WeakHashMap insetsCache = m0.n0_2.v;
            // The root column fills the screen and paints the color scheme's field n. It then adds
            // a modifier built from field f of what m0.b_2.e returns for this composer.
            O0.q_2 rootModifier = m0.p0_2.a(backgroundModifier, m0.b_2.e($composer2).f);
            m0.d_2 top = m0.k_2.c;
            O0.g_2 start = O0.b_2.Y;
            m0.u_2 rootMeasurePolicy = m0.s_2.a(top, start, $composer2, 0);
            int rootKeyHash = $composer2.P;
            C0.r0_2 rootLocalMap = $composer2.m();
            O0.q_2 rootMaterialized = O0.a_2.d($composer2, rootModifier);
            l1.i nodeFactory = l1.j_2.b;
            $composer2.U();
            if ($composer2.O) {
                $composer2.l(nodeFactory);
            } else {
                $composer2.d0();
            }
            l1.h_2 setMeasurePolicy = l1.j_2.f;
            C0.d_2.Q($composer2, setMeasurePolicy, rootMeasurePolicy);
            l1.h_2 setLocalMap = l1.j_2.e;
            C0.d_2.Q($composer2, setLocalMap, rootLocalMap);
            l1.h_2 setKeyHash = l1.j_2.g;
            if ($composer2.O || !kotlin.jvm.internal.Intrinsics.areEqual($composer2.G(), rootKeyHash)) {
                Y3.J0_2.t(rootKeyHash, $composer2, rootKeyHash, setKeyHash);
            }
            l1.h_2 setModifier = l1.j_2.d;
            C0.d_2.Q($composer2, setModifier, rootMaterialized);
            O0.q_2 topBarWidth = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F);
            float small = 4;
            float medium = 8;
            // The top bar has a horizontal padding of 4 and a vertical padding of 8 around a row
            // holding the back button and the title.
            O0.q_2 topBarModifier = androidx.compose.foundation.layout.b_2.h(topBarWidth, small, medium);
            O0.h_2 centerVertically = O0.b_2.W;
            m0.f0_2 topBarMeasurePolicy = m0.e0_2.b(m0.k_2.a, centerVertically, $composer2, 48);
            int topBarKeyHash = $composer2.P;
            C0.r0_2 topBarLocalMap = $composer2.m();
            O0.q_2 topBarMaterialized = O0.a_2.d($composer2, topBarModifier);
            $composer2.U();
            if ($composer2.O) {
                $composer2.l(nodeFactory);
            } else {
                $composer2.d0();
            }
            C0.d_2.Q($composer2, setMeasurePolicy, topBarMeasurePolicy);
            C0.d_2.Q($composer2, setLocalMap, topBarLocalMap);
            if ($composer2.O || !kotlin.jvm.internal.Intrinsics.areEqual($composer2.G(), topBarKeyHash)) {
                Y3.J0_2.t(topBarKeyHash, $composer2, topBarKeyHash, setKeyHash);
            }
            C0.d_2.Q($composer2, setModifier, topBarMaterialized);
            // ($dirty >> 9) & 0xe moves the onBack slot (bits 10-12) into the button's first slot.
            // For example, an unchanged onBack holds 1024, and 1024 >> 9 gives 2. 0x30000 gives
            // the fixed content lambda a constant flag.
            z0.z0_2.e(onBack, null, false, null, null, SettingsLambdas.backButtonContent, $composer2, (($dirty >> 9) & 0xe) | 0x30000, 30);
            C0.d1_2 localTypography = z0.n2_2.a;
            u1.I_2 titleStyle = ((z0.m2_2) $composer2.k(localTypography)).g;
            long accent = V0.r_2.c;
            z0.f2.b("Settings", null, accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, $composer2, 390,
                    0, 65530);
            $composer2.p(true);
            // The scrolling content fills the rest of the screen. Its column uses an m0.h_2 of 12
            // as its arrangement, and the sections are also separated by explicit spacers of 4, 8,
            // 16, 48 and 32.
            O0.q_2 scrollModifier = Z3.I2_2.b(fillMaxSize, Z3.I2_2.a($composer2));
            float large = 16;
            O0.q_2 contentModifier = androidx.compose.foundation.layout.b_2.i(scrollModifier, large, 0.0F, 2);
            float cardSpacing = 12;
            m0.u_2 contentMeasurePolicy = m0.s_2.a(new m0.h_2(cardSpacing), start, $composer2, 6);
            int contentKeyHash = $composer2.P;
            C0.r0_2 contentLocalMap = $composer2.m();
            O0.q_2 contentMaterialized = O0.a_2.d($composer2, contentModifier);
            $composer2.U();
            if ($composer2.O) {
                $composer2.l(nodeFactory);
            } else {
                $composer2.d0();
            }
            C0.d_2.Q($composer2, setMeasurePolicy, contentMeasurePolicy);
            C0.d_2.Q($composer2, setLocalMap, contentLocalMap);
            if ($composer2.O || !kotlin.jvm.internal.Intrinsics.areEqual($composer2.G(), contentKeyHash)) {
                Y3.J0_2.t(contentKeyHash, $composer2, contentKeyHash, setKeyHash);
            }
            C0.d_2.Q($composer2, setModifier, contentMaterialized);
            m0.c_2.a($composer2, androidx.compose.foundation.layout.c_2.e(modifierCompanion, small));
            SectionHeader("Your ID", $composer2, 6);
            String userId = uiState.statusLabel;
            // An empty statusLabel shows "Loading…", and any other value is shown as-is in a
            // rounded card, in monospace and the accent color.
            String displayId = userId.length() == 0 ? "Loading\u2026" : userId;
            u1.I_2 idStyle = ((z0.m2_2) $composer2.k(localTypography)).h;
            z1.r_2 monoFont = AppTheme.monoFont;
            z0.f2.b(displayId,
                    androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.a_2.a(Y3.t6_2.a(androidx.compose.foundation.layout.c_2.d(modifierCompanion,
                    1.0F), r0.e_2.a(cardSpacing)), AppTheme.surfaceColor, rectangle), large), accent, 0L, null, null, monoFont, 0L, null, null, 0L, 0, false, 0, 0,
                    null, idStyle, $composer2, 384, 0, 65464);
            m0.c_2.a($composer2, androidx.compose.foundation.layout.c_2.e(modifierCompanion, small));
            SectionHeader("Recovery", $composer2, 6);
            // (($dirty << 9) & 0xe000) moves the onRecoveryClick slot (bits 4-6) to bits 13-15,
            // which is StatusCard's onClick slot. 0x1b0 sets both bits in the title (0x30) and
            // subtitle (0x180) slots. StatusCard then skips comparing those literal strings and
            // still counts them as unchanged in its skip test.
            StatusCard(AppIcons.key, "Paper Key", "24-word seed phrase written offline", uiState.paperKeyBackedUp.paperKeyBackedUp, onRecoveryClick, $composer2, (($dirty << 9) & 0xe000) | 0x1b0);
            m0.c_2.a($composer2, androidx.compose.foundation.layout.c_2.e(modifierCompanion, medium));
            SectionHeader("Desktop Companion", $composer2, 6);
            a1.e_2 desktopIcon = AppIcons.desktop;
            boolean desktopPaired = uiState.desktopPaired;
            // The subtitle depends on desktopPaired, so only the title slot gets fixed flags
            // (0x30). The subtitle and isConfigured slots stay zero, so StatusCard compares them
            // itself. (($dirty << 6) & 0xe000) moves the onDesktopClick slot from bits 7-9 to bits
            // 13-15.
            StatusCard(desktopIcon, "Paired desktops",
                    desktopPaired ? "Read-only mirror of your inbox over Tor \u00b7 active"
                    : "Read-only mirror of your inbox over Tor", desktopPaired, onDesktopClick, $composer2, (($dirty << 6) & 0xe000) | 0x30);
            m0.c_2.a($composer2, androidx.compose.foundation.layout.c_2.e(modifierCompanion, medium));
            SectionHeader("Privacy & Battery", $composer2, 6);
            // Shifting by 6 moves incognito (bits 13-15) to SwitchRow's checked slot (0x380) and
            // onIncognitoToggle (bits 16-18) to its callback slot (0x1c00). 0x36 marks both
            // literal strings as unchanged. For example, a changed incognito value holds 16384,
            // and 16384 >> 6 gives 256, which is SwitchRow's "changed" value.
            int incognitoFlags = $dirty >> 6;
            SwitchRow("Incognito Notifications", "Hide contact names from OS notification system", incognito, onIncognitoToggle, $composer2,
                    (incognitoFlags & 0x380) | 0x36 | (incognitoFlags & 0x1c00));
            // The shift of 12 does the same for the second row: backgroundSync moves from bits
            // 19-21 to 7-9, and onBackgroundToggle moves from bits 22-24 to 10-12.
            int syncFlags = $dirty >> 12;
            SwitchRow("Unrestricted Background Sync", "Real-time delivery (uses more battery)", backgroundSync, onBackgroundToggle, $composer2,
                    (syncFlags & 0x380) | 0x36 | (syncFlags & 0x1c00));
            m0.c_2.a($composer2, androidx.compose.foundation.layout.c_2.e(modifierCompanion, large));
            SectionHeader("Software Update", $composer2, 6);
            // highFlags brings onSelfDestruct (bits 25-27) down to bits 1-3 and onCheck (bits
            // 28-30) down to bits 4-6. updateFlags moves onDownload, onInstall and onRetry from
            // $changed1 up to bits 7-9, 10-12 and 13-15. UpdateSection's state slot stays zero, so
            // it compares updateState itself.
            int highFlags = $dirty >> 24;
            int updateFlags = $dirty1 << 6;
            UpdateSection(uiState.updateState, onCheck, onDownload, onInstall, onRetry, $composer2,
                    (updateFlags & 0x380) | (highFlags & 0x70) | (updateFlags & 0x1c00) | (0xe000 & updateFlags));
            m0.c_2.a($composer2, androidx.compose.foundation.layout.c_2.e(modifierCompanion, large));
            SectionHeader("Danger Zone", $composer2, 6);
            u1.I_2 warningStyle = ((z0.m2_2) $composer2.k(localTypography)).l;
            long warningColor = ((z0.Z_2) $composer2.k(localColorScheme)).s;
            z0.f2.b("Permanently erases all messages, media, contacts, encryption keys, and Tor data from this device. Your identity can only be recovered with your 24-word seed phrase.",
                    androidx.compose.foundation.layout.b_2.j(modifierCompanion, 0.0F, 0.0F, 0.0F, medium, 7), warningColor, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, warningStyle, $composer2, 54, 0, 65528);
            // highFlags & 0xe passes only the onSelfDestruct slot, which matches
            // SelfDestructButton's single parameter.
            SelfDestructButton(onSelfDestruct, $composer2, highFlags & 0xe);
            m0.c_2.a($composer2, androidx.compose.foundation.layout.c_2.e(modifierCompanion, 48));
            // The Context is read from a composition local and used only as the input for the
            // footer's click action.
            Context context = (Context) $composer2.k(AndroidCompositionLocals_androidKt.b);
            O0.q_2 footerModifier = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F);
            j1.H_2 footerMeasurePolicy = m0.o_2.e(O0.b_2.Q, false);
            int footerKeyHash = $composer2.P;
            C0.r0_2 footerLocalMap = $composer2.m();
            O0.q_2 footerMaterialized = O0.a_2.d($composer2, footerModifier);
            $composer2.U();
            if ($composer2.O) {
                $composer2.l(nodeFactory);
            } else {
                $composer2.d0();
            }
            C0.d_2.Q($composer2, setMeasurePolicy, footerMeasurePolicy);
            C0.d_2.Q($composer2, setLocalMap, footerLocalMap);
            if ($composer2.O || !kotlin.jvm.internal.Intrinsics.areEqual($composer2.G(), footerKeyHash)) {
                Y3.J0_2.t(footerKeyHash, $composer2, footerKeyHash, setKeyHash);
            }
            C0.d_2.Q($composer2, setModifier, footerMaterialized);
            // The footer text style is built here with size 13 and letter spacing 1 in the
            // monospace font, rather than taken from the typography, and its color comes from a
            // fixed packed value.
            long fontSize = Y3.D0_2.d(13);
            long letterSpacing = Y3.D0_2.d(1);
            u1.I_2 linkStyle = new u1.I_2(0L, fontSize, null, monoFont, letterSpacing, 0, 0L, 16777053);
            long linkColor = V0.G_2.d(4283782485L);
            $composer2.Q(-285741859);
            // The OpenLinkAction is rebuilt when h() reports a new context or the slot is still
            // empty. Otherwise the stored action, and the context it was built from, is reused.
            boolean contextChanged = $composer2.h(context);
            Object linkValue = $composer2.G();
            if (contextChanged || linkValue == empty) {
                linkValue = new OpenLinkAction(context, 2);
                $composer2.a0(linkValue);
            }
            j6.a_2 onLinkClick = (j6.a_2) linkValue;
            $composer2.p(false);
            z0.f2.b("app.example", androidx.compose.foundation.a_2.d(modifierCompanion, false, null, onLinkClick, 7), linkColor, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, linkStyle, $composer2, 390, 0, 65528);
            $composer2.p(true);
            m0.c_2.a($composer2, androidx.compose.foundation.layout.c_2.e(modifierCompanion, 32));
            // These two closes end the scrolling content column and then the root column. The
            // footer box was already closed just above, so the opens and closes balance here.
            $composer2.p(true);
            $composer2.p(true);
        }
        C0.w0_2 endRestartGroup = $composer2.r();
        if (endRestartGroup != null) {
            // Stores a SettingsContentLambda built from all thirteen arguments and both original
            // flag ints.
            endRestartGroup.d = new SettingsContentLambda(uiState, onRecoveryClick, onDesktopClick, onBack, incognito, onIncognitoToggle, backgroundSync, onBackgroundToggle, onSelfDestruct, onCheck, onDownload, onInstall, onRetry, $changed, $changed1);
        }
    }

    /**
     * Draws a rounded card row with a title and subtitle column and a trailing switch. Tapping the
     * row runs a ToggleAction built from onCheckedChange and checked, while the switch is given
     * onCheckedChange directly. Its slots are title 1-3, subtitle 4-6, checked 7-9 and
     * onCheckedChange 10-12.
     */
    public static final void SwitchRow(String title, String subtitle, boolean checked, j6.c_2 onCheckedChange, C0.m_2 composer, int $changed) {
        C0.q_2 $composer2 = (C0.q_2) composer;
        $composer2.S(1334231417);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer2.f(title) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer2.f(subtitle) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer2.g(checked) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer2.h(onCheckedChange) ? 2048 : 1024;
        }
        // 0x493 covers bit 0 and the lower bit of the four slots; 1170 is that mask without bit 0.
        if (($dirty & 0x493) == 1170 && $composer2.x()) {
            $composer2.L();
        } else {
            O0.q_2 fullWidth = androidx.compose.foundation.layout.c_2.d(O0.n_2.b, 1.0F);
            float cornerRadius = 12;
            O0.q_2 background = androidx.compose.foundation.a_2.a(Y3.t6_2.a(fullWidth, r0.e_2.a(cornerRadius)), AppTheme.surfaceColor, V0.G_2.a);
            $composer2.Q(1207896900);
            // The row action is rebuilt when the checked slot reads 256 or the callback slot reads
            // 2048. This matters because the action captures checked. If it were not rebuilt after
            // a toggle, a row tap would keep acting on the old checked value.
            int $changed$iv = (($dirty & 0x380) == 256 ? 1 : 0) | (($dirty & 0x1c00) == 2048 ? 1 : 0);
            Object value$iv = $composer2.G();
            if ($changed$iv != 0 || value$iv == C0.l_2.a) {
                value$iv = new ToggleAction(onCheckedChange, checked);
                $composer2.a0(value$iv);
            }
            j6.a_2 onRowClick = (j6.a_2) value$iv;
            $composer2.p(false);
            // The 16/12 padding comes after the clickable modifier, so the whole padded card
            // responds to taps.
            O0.q_2 rowModifier = androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.a_2.d(background, false, null,
                    onRowClick, 7), 16, cornerRadius);
            O0.h_2 centerVertically = O0.b_2.W;
            m0.f0_2 rowMeasurePolicy = m0.e0_2.b(m0.k_2.f, centerVertically, $composer2, 54);
            int rowKeyHash = $composer2.P;
            C0.r0_2 rowLocalMap = $composer2.m();
            O0.q_2 rowMaterialized = O0.a_2.d($composer2, rowModifier);
            l1.i nodeFactory = l1.j_2.b;
            $composer2.U();
            if ($composer2.O) {
                $composer2.l(nodeFactory);
            } else {
                $composer2.d0();
            }
            l1.h_2 setMeasurePolicy = l1.j_2.f;
            C0.d_2.Q($composer2, setMeasurePolicy, rowMeasurePolicy);
            l1.h_2 setLocalMap = l1.j_2.e;
            C0.d_2.Q($composer2, setLocalMap, rowLocalMap);
            l1.h_2 setKeyHash = l1.j_2.g;
            if ($composer2.O || !kotlin.jvm.internal.Intrinsics.areEqual($composer2.G(), rowKeyHash)) {
                Y3.J0_2.t(rowKeyHash, $composer2, rowKeyHash, setKeyHash);
            }
            l1.h_2 setModifier = l1.j_2.d;
            C0.d_2.Q($composer2, setModifier, rowMaterialized);
            O0.q_2 textColumnModifier = m0.g0_2.a();
            m0.u_2 columnMeasurePolicy = m0.s_2.a(m0.k_2.c, O0.b_2.Y, $composer2, 0);
            int columnKeyHash = $composer2.P;
            C0.r0_2 columnLocalMap = $composer2.m();
            O0.q_2 columnMaterialized = O0.a_2.d($composer2, textColumnModifier);
            $composer2.U();
            if ($composer2.O) {
                $composer2.l(nodeFactory);
            } else {
                $composer2.d0();
            }
            C0.d_2.Q($composer2, setMeasurePolicy, columnMeasurePolicy);
            C0.d_2.Q($composer2, setLocalMap, columnLocalMap);
            if ($composer2.O || !kotlin.jvm.internal.Intrinsics.areEqual($composer2.G(), columnKeyHash)) {
                Y3.J0_2.t(columnKeyHash, $composer2, columnKeyHash, setKeyHash);
            }
            C0.d_2.Q($composer2, setModifier, columnMaterialized);
            C0.d1_2 localTypography = z0.n2_2.a;
            u1.I_2 titleStyle = ((z0.m2_2) $composer2.k(localTypography)).k;
            C0.d1_2 localColorScheme = z0.b0_2.a;
            z0.f2.b(title, null, ((z0.Z_2) $composer2.k(localColorScheme)).q, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
                    $composer2, $dirty & 0xe, 0, 65530);
            u1.I_2 subtitleStyle = ((z0.m2_2) $composer2.k(localTypography)).l;
            z0.f2.b(subtitle, null, ((z0.Z_2) $composer2.k(localColorScheme)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle,
                    $composer2, ($dirty >> 3) & 0xe, 0, 65530);
            $composer2.p(true);
            // Switch colors: checked, unchecked, then the disabled variants of both
            long checkedTrackColor = V0.r_2.c;
            float switchTokenValue = B0.r_2.a;
            // Most switch colors come from z0.b0_2.d with fixed keys. Transparent is used for both
            // the checked and the disabled-checked border.
            long checkedThumbColor = z0.b0_2.d($composer2, 10);
            long transparent = V0.r_2.f;
            long checkedIconColor = z0.b0_2.d($composer2, 11);
            long uncheckedThumbColor = z0.b0_2.d($composer2, 24);
            long uncheckedTrackColor = z0.b0_2.d($composer2, 39);
            long uncheckedBorderColor = z0.b0_2.d($composer2, 24);
            long uncheckedIconColor = z0.b0_2.d($composer2, 39);
            // Each disabled color is built by adjusting a token color with factor 1.0, 0.12 or
            // 0.38, then combining it through V0.G_2.l with field p of the color scheme.
            long disabledCheckedThumbColor = V0.G_2.l(V0.r_2.b(z0.b0_2.d($composer2, 35), 1.0F), ((z0.Z_2) $composer2.k(localColorScheme)).p);
            long disabledCheckedTrackColor = V0.G_2.l(V0.r_2.b(z0.b0_2.d($composer2, 18), 0.12F), ((z0.Z_2) $composer2.k(localColorScheme)).p);
            long disabledCheckedIconColor = V0.G_2.l(V0.r_2.b(z0.b0_2.d($composer2, 18), 0.38F), ((z0.Z_2) $composer2.k(localColorScheme)).p);
            long disabledUncheckedThumbColor = V0.G_2.l(V0.r_2.b(z0.b0_2.d($composer2, 18), 0.38F), ((z0.Z_2) $composer2.k(localColorScheme)).p);
            long disabledUncheckedTrackColor = V0.G_2.l(V0.r_2.b(z0.b0_2.d($composer2, 39), 0.12F), ((z0.Z_2) $composer2.k(localColorScheme)).p);
            long disabledUncheckedBorderColor = V0.G_2.l(V0.r_2.b(z0.b0_2.d($composer2, 18), 0.12F), ((z0.Z_2) $composer2.k(localColorScheme)).p);
            long disabledUncheckedIconColor = V0.G_2.l(V0.r_2.b(z0.b0_2.d($composer2, 39), 0.38F), ((z0.Z_2) $composer2.k(localColorScheme)).p);
            // ($dirty >> 6) & 0x7e moves checked (bits 7-9) to bits 1-3 and onCheckedChange (bits
            // 10-12) to bits 4-6 for the switch. For example, a changed checked value holds 256,
            // and 256 >> 6 gives 4.
            androidx.compose.material3.a_2.a(checked, onCheckedChange, null, null, false,
                    new z0.Q1_2(checkedThumbColor, checkedTrackColor, transparent, checkedIconColor, uncheckedThumbColor, uncheckedTrackColor, uncheckedBorderColor,
                            uncheckedIconColor, disabledCheckedThumbColor, disabledCheckedTrackColor, transparent, disabledCheckedIconColor,
                            disabledUncheckedThumbColor, disabledUncheckedTrackColor, disabledUncheckedBorderColor, disabledUncheckedIconColor), null, $composer2,
                    ($dirty >> 6) & 0x7e, 92);
            $composer2.p(true);
        }
        C0.w0_2 endRestartGroup = $composer2.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ToggleRowComposable(title, subtitle, checked, onCheckedChange, $changed);
        }
    }

    /**
     * Draws the update card. Its content depends on which of the eight handled UpdateState classes
     * state belongs to. Each branch has its own Q key and ends with p(false), so moving from one
     * state to another swaps the whole group. Only the idle and up-to-date rows are tappable, and
     * only the available, ready and error states show a button.
     */
    public static final void UpdateSection(UpdateState state, j6.a_2 onCheckForUpdates, j6.a_2 onDownloadAndInstall, j6.a_2 onInstall, j6.a_2 onRetry, C0.m_2 composer, int $changed) {
        C0.q_2 $composer2 = (C0.q_2) composer;
        $composer2.S(-658902859);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ((($changed & 8) == 0 ? $composer2.f(state) : $composer2.h(state)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer2.h(onCheckForUpdates) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer2.h(onDownloadAndInstall) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer2.h(onInstall) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer2.h(onRetry) ? 16384 : 8192;
        }
        if (($dirty & 0x2493) == 9362 && $composer2.x()) {
            $composer2.L();
        } else {
            O0.n_2 modifierCompanion = O0.n_2.b;
            O0.q_2 fullWidth = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F);
            float spacing = 12;
            O0.q_2 cardModifier = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.a_2.a(Y3.t6_2.a(fullWidth,
                    r0.e_2.a(spacing)), AppTheme.surfaceColor, V0.G_2.a), 16);
            m0.d_2 top = m0.k_2.c;
            O0.g_2 start = O0.b_2.Y;
            m0.u_2 cardMeasurePolicy = m0.s_2.a(top, start, $composer2, 0);
            int cardKeyHash = $composer2.P;
            C0.r0_2 cardLocalMap = $composer2.m();
            O0.q_2 cardMaterialized = O0.a_2.d($composer2, cardModifier);
            l1.i nodeFactory = l1.j_2.b;
            $composer2.U();
            if ($composer2.O) {
                $composer2.l(nodeFactory);
            } else {
                $composer2.d0();
            }
            l1.h_2 setMeasurePolicy = l1.j_2.f;
            C0.d_2.Q($composer2, setMeasurePolicy, cardMeasurePolicy);
            l1.h_2 setLocalMap = l1.j_2.e;
            C0.d_2.Q($composer2, setLocalMap, cardLocalMap);
            l1.h_2 setKeyHash = l1.j_2.g;
            if ($composer2.O || !kotlin.jvm.internal.Intrinsics.areEqual($composer2.G(), cardKeyHash)) {
                Y3.J0_2.t(cardKeyHash, $composer2, cardKeyHash, setKeyHash);
            }
            l1.h_2 setModifier = l1.j_2.d;
            C0.d_2.Q($composer2, setModifier, cardMaterialized);
            // The instanceof tests run in order. The first match opens its group, and every branch
            // must close both its group and any layout nodes it opened before the shared p(true)
            // that closes the card.
            boolean isIdle = state instanceof IdleState;
            C0.a0_2 empty = C0.l_2.a;
            O0.h_2 centerVertically = O0.b_2.W;
            if (isIdle) {
                $composer2.Q(-675782929);
                O0.q_2 rowWidth = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F);
                $composer2.Q(393845740);
                // The click action is rebuilt only when the onCheckForUpdates slot reads 32
                // (changed) or nothing is stored yet.
                int checkChanged = ($dirty & 0x70) == 32 ? 1 : 0;
                Object clickValue = $composer2.G();
                if (checkChanged != 0 || clickValue == empty) {
                    // The idle branch builds its InvokeDelegate with 3, and the up-to-date branch
                    // builds one with 4. Because each branch has its own group, the two stored
                    // actions do not share a slot.
                    clickValue = new InvokeDelegate(onCheckForUpdates, 3);
                    $composer2.a0(clickValue);
                }
                j6.a_2 onRowClick = (j6.a_2) clickValue;
                $composer2.p(false);
                O0.q_2 rowModifier = androidx.compose.foundation.a_2.d(rowWidth, false, null, onRowClick, 7);
                m0.f0_2 rowMeasurePolicy = m0.e0_2.b(m0.k_2.a, centerVertically, $composer2, 48);
                int rowKeyHash = $composer2.P;
                C0.r0_2 rowLocalMap = $composer2.m();
                O0.q_2 rowMaterialized = O0.a_2.d($composer2, rowModifier);
                $composer2.U();
                if ($composer2.O) {
                    $composer2.l(nodeFactory);
                } else {
                    $composer2.d0();
                }
                C0.d_2.Q($composer2, setMeasurePolicy, rowMeasurePolicy);
                C0.d_2.Q($composer2, setLocalMap, rowLocalMap);
                if ($composer2.O || !kotlin.jvm.internal.Intrinsics.areEqual($composer2.G(), rowKeyHash)) {
                    Y3.J0_2.t(rowKeyHash, $composer2, rowKeyHash, setKeyHash);
                }
                C0.d_2.Q($composer2, setModifier, rowMaterialized);
                a1.e_2 updateIcon = AppIcons.systemUpdate;
                long accent = V0.r_2.c;
                z0.q0_2.a(updateIcon, null, androidx.compose.foundation.layout.c_2.j(modifierCompanion, 24), accent, $composer2, 3504, 0);
                m0.c_2.a($composer2, androidx.compose.foundation.layout.c_2.n(spacing));
                C0.d1_2 localTypography = z0.n2_2.a;
                u1.I_2 titleStyle = ((z0.m2_2) $composer2.k(localTypography)).h;
                C0.d1_2 localColorScheme = z0.b0_2.a;
                z0.f2.b("Check for updates", null, ((z0.Z_2) $composer2.k(localColorScheme)).q, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, titleStyle, $composer2, 6, 0, 65530);
                $composer2.p(true);
                m0.c_2.a($composer2, androidx.compose.foundation.layout.c_2.e(modifierCompanion, 4));
                u1.I_2 versionStyle = ((z0.m2_2) $composer2.k(localTypography)).l;
                z1.r_2 monoFont = AppTheme.monoFont;
                // The current version shown is a fixed literal and is not read from state.
                z0.f2.b("Current: v2.0.1", null, ((z0.Z_2) $composer2.k(localColorScheme)).s, 0L, null, null, monoFont, 0L, null, null, 0L, 0,
                        false, 0, 0, null, versionStyle, $composer2, 0, 0, 65466);
                $composer2.p(false);
            } else if (state instanceof UpToDateState) {
                $composer2.Q(-674478697);
                O0.q_2 rowWidth = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F);
                $composer2.Q(393887756);
                int checkChanged = ($dirty & 0x70) == 32 ? 1 : 0;
                Object clickValue = $composer2.G();
                if (checkChanged != 0 || clickValue == empty) {
                    clickValue = new InvokeDelegate(onCheckForUpdates, 4);
                    $composer2.a0(clickValue);
                }
                j6.a_2 onRowClick = (j6.a_2) clickValue;
                $composer2.p(false);
                O0.q_2 rowModifier = androidx.compose.foundation.a_2.d(rowWidth, false, null, onRowClick, 7);
                m0.f0_2 rowMeasurePolicy = m0.e0_2.b(m0.k_2.a, centerVertically, $composer2, 48);
                int rowKeyHash = $composer2.P;
                C0.r0_2 rowLocalMap = $composer2.m();
                O0.q_2 rowMaterialized = O0.a_2.d($composer2, rowModifier);
                $composer2.U();
                if ($composer2.O) {
                    $composer2.l(nodeFactory);
                } else {
                    $composer2.d0();
                }
                C0.d_2.Q($composer2, setMeasurePolicy, rowMeasurePolicy);
                C0.d_2.Q($composer2, setLocalMap, rowLocalMap);
                if ($composer2.O || !kotlin.jvm.internal.Intrinsics.areEqual($composer2.G(), rowKeyHash)) {
                    Y3.J0_2.t(rowKeyHash, $composer2, rowKeyHash, setKeyHash);
                }
                C0.d_2.Q($composer2, setModifier, rowMaterialized);
                a1.e_2 upToDateIcon = AppIcons.checkCircle;
                long accent = V0.r_2.c;
                z0.q0_2.a(upToDateIcon, null, androidx.compose.foundation.layout.c_2.j(modifierCompanion, 24), accent, $composer2, 3504, 0);
                m0.c_2.a($composer2, androidx.compose.foundation.layout.c_2.n(spacing));
                m0.u_2 textMeasurePolicy = m0.s_2.a(top, start, $composer2, 0);
                int textKeyHash = $composer2.P;
                C0.r0_2 textLocalMap = $composer2.m();
                O0.q_2 textMaterialized = O0.a_2.d($composer2, modifierCompanion);
                $composer2.U();
                if ($composer2.O) {
                    $composer2.l(nodeFactory);
                } else {
                    $composer2.d0();
                }
                C0.d_2.Q($composer2, setMeasurePolicy, textMeasurePolicy);
                C0.d_2.Q($composer2, setLocalMap, textLocalMap);
                if ($composer2.O || !kotlin.jvm.internal.Intrinsics.areEqual($composer2.G(), textKeyHash)) {
                    Y3.J0_2.t(textKeyHash, $composer2, textKeyHash, setKeyHash);
                }
                C0.d_2.Q($composer2, setModifier, textMaterialized);
                C0.d1_2 localTypography = z0.n2_2.a;
                u1.I_2 titleStyle = ((z0.m2_2) $composer2.k(localTypography)).h;
                C0.d1_2 localColorScheme = z0.b0_2.a;
                z0.f2.b("You're up to date", null, ((z0.Z_2) $composer2.k(localColorScheme)).q, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, titleStyle, $composer2, 6, 0, 65530);
                u1.I_2 versionStyle = ((z0.m2_2) $composer2.k(localTypography)).l;
                z1.r_2 monoFont = AppTheme.monoFont;
                z0.f2.b("v2.0.1", null, ((z0.Z_2) $composer2.k(localColorScheme)).s, 0L, null, null, monoFont, 0L, null, null, 0L, 0, false, 0, 0,
                        null, versionStyle, $composer2, 0, 0, 65466);
                $composer2.p(true);
                $composer2.p(true);
                // This branch nests a text column inside the row, so it needs two p(true) calls
                // before the branch group's p(false).
                $composer2.p(false);
            } else if (state instanceof CheckingState) {
                $composer2.Q(-673141388);
                m0.f0_2 rowMeasurePolicy = m0.e0_2.b(m0.k_2.a, centerVertically, $composer2, 48);
                int rowKeyHash = $composer2.P;
                C0.r0_2 rowLocalMap = $composer2.m();
                O0.q_2 rowMaterialized = O0.a_2.d($composer2, modifierCompanion);
                $composer2.U();
                if ($composer2.O) {
                    $composer2.l(nodeFactory);
                } else {
                    $composer2.d0();
                }
                C0.d_2.Q($composer2, setMeasurePolicy, rowMeasurePolicy);
                C0.d_2.Q($composer2, setLocalMap, rowLocalMap);
                if ($composer2.O || !kotlin.jvm.internal.Intrinsics.areEqual($composer2.G(), rowKeyHash)) {
                    Y3.J0_2.t(rowKeyHash, $composer2, rowKeyHash, setKeyHash);
                }
                C0.d_2.Q($composer2, setModifier, rowMaterialized);
                // The checking and verifying branches use the same size-20 element with the accent
                // color, differing only in the text next to it.
                z0.v1_2.a(androidx.compose.foundation.layout.c_2.j(modifierCompanion, 20), V0.r_2.c, 2, 0L, 0, $composer2, 438, 24);
                m0.c_2.a($composer2, androidx.compose.foundation.layout.c_2.n(spacing));
                u1.I_2 statusStyle = ((z0.m2_2) $composer2.k(z0.n2_2.a)).k;
                z0.f2.b("Checking for updates...", null, ((z0.Z_2) $composer2.k(z0.b0_2.a)).q, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, statusStyle, $composer2, 6, 0, 65530);
                $composer2.p(true);
                $composer2.p(false);
            } else if (state instanceof AvailableState) {
                $composer2.Q(-672433937);
                AvailableState available = (AvailableState) state;
                String headline = "Update available: v" + available.metadata.versionName;
                C0.d1_2 localTypography = z0.n2_2.a;
                u1.I_2 headlineStyle = ((z0.m2_2) $composer2.k(localTypography)).h;
                long accent = V0.r_2.c;
                z0.f2.b(headline, null, accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headlineStyle, $composer2, 384, 0,
                        65530);
                m0.c_2.a($composer2, androidx.compose.foundation.layout.c_2.e(modifierCompanion, 4));
                UpdateChecker$UpdateMetadata metadata = available.metadata;
                // Integer division by 1048576 (2^20) rounds down. For example, 15,000,000 bytes
                // shows "14 MB", and any size under 1048576 shows "0 MB".
                long sizeMb = metadata.apkSize / 1048576;
                // The details line joins the MB figure, a middle dot, metadata.chunkCount and a
                // fixed suffix.
                String details = k6.i.h(new StringBuilder().append(sizeMb).append(" MB \u00b7 "), metadata.chunkCount, " chunks over Tor");
                u1.I_2 detailsStyle = ((z0.m2_2) $composer2.k(localTypography)).l;
                z0.f2.b(details, null, ((z0.Z_2) $composer2.k(z0.b0_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, detailsStyle, $composer2, 0, 0, 65530);
                m0.c_2.a($composer2, androidx.compose.foundation.layout.c_2.e(modifierCompanion, spacing));
                O0.q_2 buttonModifier = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F);
                z0.A_2 buttonColors = z0.B_2.a(accent, 0L, $composer2, 14);
                // ($dirty >> 6) & 0xe moves the onDownloadAndInstall slot (bits 7-9) into the
                // button's first slot.
                z0.z0_2.b(onDownloadAndInstall, buttonModifier, false, r0.e_2.a(spacing), buttonColors, null, null, null, null, SettingsLambdas.downloadButtonContent, $composer2,
                        (($dirty >> 6) & 0xe) | 0x30000030, 484);
                $composer2.p(false);
            } else if (state instanceof DownloadingState) {
                $composer2.Q(-671359353);
                // The progress is multiplied by 100 and truncated by the int cast, then placed
                // between the prefix and "%". For example, 0.456 becomes 45.6 and then 45, giving
                // "…45%".
                String progressText = s.t_2.c((int) (((DownloadingState) state).progress * 100), "Downloading over Tor... ", "%");
                u1.I_2 progressStyle = ((z0.m2_2) $composer2.k(z0.n2_2.a)).k;
                C0.d1_2 localColorScheme = z0.b0_2.a;
                z0.f2.b(progressText, null, ((z0.Z_2) $composer2.k(localColorScheme)).q, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        progressStyle, $composer2, 0, 0, 65530);
                m0.c_2.a($composer2, androidx.compose.foundation.layout.c_2.e(modifierCompanion, 8));
                $composer2.Q(393997009);
                // A new ValueSupplier is stored when the state slot reads 4, or when bit 3 is set
                // and h(state) reports a change. This keeps the supplier from holding an older
                // DownloadingState and showing stale progress.
                int stateChanged = ($dirty & 0xe) != 4 && (($dirty & 8) == 0 || !$composer2.h(state)) ? 0 : 1;
                Object progressValue = $composer2.G();
                if (stateChanged != 0 || progressValue == empty) {
                    progressValue = new ValueSupplier(7, state);
                    $composer2.a0(progressValue);
                }
                j6.a_2 progressProvider = (j6.a_2) progressValue;
                $composer2.p(false);
                // The bar is full width, 4 high and clipped to radius 2. It receives the supplier
                // rather than a number, so it asks for the progress itself.
                z0.v1_2.b(progressProvider,
                        Y3.t6_2.a(androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.d(modifierCompanion,
                        1.0F), 4), r0.e_2.a(2)), V0.r_2.c, ((z0.Z_2) $composer2.k(localColorScheme)).r, 0, 0.0F, null, $composer2, 384);
                $composer2.p(false);
            } else if (state instanceof VerifyingState) {
                $composer2.Q(-670556422);
                m0.f0_2 rowMeasurePolicy = m0.e0_2.b(m0.k_2.a, centerVertically, $composer2, 48);
                int rowKeyHash = $composer2.P;
                C0.r0_2 rowLocalMap = $composer2.m();
                O0.q_2 rowMaterialized = O0.a_2.d($composer2, modifierCompanion);
                $composer2.U();
                if ($composer2.O) {
                    $composer2.l(nodeFactory);
                } else {
                    $composer2.d0();
                }
                C0.d_2.Q($composer2, setMeasurePolicy, rowMeasurePolicy);
                C0.d_2.Q($composer2, setLocalMap, rowLocalMap);
                if ($composer2.O || !kotlin.jvm.internal.Intrinsics.areEqual($composer2.G(), rowKeyHash)) {
                    Y3.J0_2.t(rowKeyHash, $composer2, rowKeyHash, setKeyHash);
                }
                C0.d_2.Q($composer2, setModifier, rowMaterialized);
                z0.v1_2.a(androidx.compose.foundation.layout.c_2.j(modifierCompanion, 20), V0.r_2.c, 2, 0L, 0, $composer2, 438, 24);
                m0.c_2.a($composer2, androidx.compose.foundation.layout.c_2.n(spacing));
                u1.I_2 statusStyle = ((z0.m2_2) $composer2.k(z0.n2_2.a)).k;
                z1.r_2 monoFont = AppTheme.monoFont;
                z0.f2.b("Verifying Ed25519 signature...", null, ((z0.Z_2) $composer2.k(z0.b0_2.a)).q, 0L, null, null, monoFont, 0L,
                        null, null, 0L, 0, false, 0, 0, null, statusStyle, $composer2, 6, 0, 65466);
                $composer2.p(true);
                $composer2.p(false);
            } else if (state instanceof ReadyToInstallState) {
                $composer2.Q(-669760280);
                // The headline joins "Verified: v" with the state's versionName.
                String headline = s.t_2.d("Verified: v", ((ReadyToInstallState) state).versionName);
                C0.d1_2 localTypography = z0.n2_2.a;
                u1.I_2 headlineStyle = ((z0.m2_2) $composer2.k(localTypography)).h;
                long accent = V0.r_2.c;
                z0.f2.b(headline, null, accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headlineStyle, $composer2, 384, 0,
                        65530);
                m0.c_2.a($composer2, androidx.compose.foundation.layout.c_2.e(modifierCompanion, 4));
                u1.I_2 detailsStyle = ((z0.m2_2) $composer2.k(localTypography)).l;
                z0.f2.b("Signature valid. Tap to install.", null, ((z0.Z_2) $composer2.k(z0.b0_2.a)).s, 0L, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, detailsStyle, $composer2, 6, 0, 65530);
                m0.c_2.a($composer2, androidx.compose.foundation.layout.c_2.e(modifierCompanion, spacing));
                O0.q_2 buttonModifier = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F);
                z0.A_2 buttonColors = z0.B_2.a(accent, 0L, $composer2, 14);
                // ($dirty >> 9) & 0xe moves the onInstall slot (bits 10-12) into the button's
                // first slot.
                z0.z0_2.b(onInstall, buttonModifier, false, r0.e_2.a(spacing), buttonColors, null, null, null, null, SettingsLambdas.installButtonContent, $composer2,
                        (($dirty >> 9) & 0xe) | 0x30000030, 484);
                $composer2.p(false);
            } else {
                // Any UpdateState class not listed above opens and closes an empty group and then
                // throws A6.B_2. This means a new state class needs its own branch here, or the
                // screen fails whenever that state is shown.
                if (!(state instanceof ErrorState)) {
                    $composer2.Q(393846315);
                    $composer2.p(false);
                    throw new A6.B_2();
                }
                $composer2.Q(-668780866);
                String message = ((ErrorState) state).message;
                u1.I_2 messageStyle = ((z0.m2_2) $composer2.k(z0.n2_2.a)).l;
                // The error text uses the color scheme's field w, unlike the other branches, and
                // the retry button below uses the accent color.
                z0.f2.b(message, null, ((z0.Z_2) $composer2.k(z0.b0_2.a)).w, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, messageStyle, $composer2, 0, 0, 65530);
                m0.c_2.a($composer2, androidx.compose.foundation.layout.c_2.e(modifierCompanion, 8));
                O0.q_2 buttonModifier = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F);
                m0.a0_2 buttonPadding = z0.B_2.a;
                z0.A_2 buttonColors = z0.B_2.a(V0.r_2.c, 0L, $composer2, 14);
                // ($dirty >> 12) & 0xe moves the onRetry slot (bits 13-15) into the button's first
                // slot.
                z0.z0_2.b(onRetry, buttonModifier, false, r0.e_2.a(spacing), buttonColors, null, null, null, null, SettingsLambdas.retryButtonContent, $composer2,
                        (($dirty >> 12) & 0xe) | 0x30000030, 484);
                $composer2.p(false);
            }
            // This closes the card column opened before the branch, so every branch shares one
            // close.
            $composer2.p(true);
        }
        C0.w0_2 endRestartGroup = $composer2.r();
        if (endRestartGroup != null) {
            // Stores a ScanScreenContent built from the five arguments and the original $changed
            // on the object returned by r().
            endRestartGroup.d = new ScanScreenContent(state, onCheckForUpdates, onDownloadAndInstall, onInstall, onRetry, $changed);
        }
    }
}
