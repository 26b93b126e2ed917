/*
 * Renders the body of the QR scanner screen inside the padding it is given. On every pass it reads
 * the camera permission status and picks one of two layouts. When permission is granted, it
 * remembers one `PreviewView`, launches `ScannerStartCoroutine` to bind the camera to it, and
 * registers a dispose effect keyed on the scanner. It then lays out a box holding the embedded
 * preview, the scan frame, a torch toggle and two hint lines. Without permission, it only shows an
 * explanatory title and body text and starts no camera work. The flash and torch state holders are
 * shared with the start coroutine and the toggle button.
 */
package app.contacts;

import C0.a0_2;
import C0.d1_2;
import C0.g0_2;
import C0.r0_2;

import Y3.J0_2;
import Y3.t6_2;

import android.content.Context;

import androidx.camera.view.PreviewView;
import androidx.compose.foundation.layout.FillElement;
import androidx.lifecycle.LifecycleOwner;

import app.actions.ButtonContent;
import app.callbacks.ScannerAction;
import app.guest.SignalActionDispatcher;
import app.identity.ScannerScreens;
import app.scanner.QrScanner;

import j1.H_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import m0.Z_2;

import u1.I_2;

import z0.b0_2;
import z0.f2;
import z0.m2_2;
import z0.n2_2;
import z0.z0_2;

public final class ScannerScreenContent implements j6.f_2 {
    public final o3.a_2 permissionState;
    public final QrScanner scanner;
    public final Context context;
    /**
     * Frame handler passed into the start coroutine; it is one of the inputs whose change causes
     * the coroutine to be rebuilt.
     */
    public final Function1 analyzer;
    /**
     * Shared with the start coroutine and read as a `Boolean` for the scan frame, so it must hold
     * a non-null `Boolean`.
     */
    public final g0_2 flashState;
    /**
     * Shared by the toggle's click handler and its content lambda; it is not a remember key, so
     * replacing it alone keeps the old handler.
     */
    public final g0_2 torchState;

    public ScannerScreenContent(o3.a_2 permissionState, QrScanner scanner, Context context, Function1 analyzer,
            g0_2 flashState, g0_2 torchState) {
        this.permissionState = permissionState;
        this.scanner = scanner;
        this.context = context;
        this.analyzer = analyzer;
        this.flashState = flashState;
        this.torchState = torchState;
    }

    @Override
    public final Object c(Object p0, Object p1, Object p2) {
        Z_2 paddingValues = (Z_2) p0;
        C0.m_2 composer = (C0.m_2) p1;
        int changed = ((Number) p2).intValue();
        Intrinsics.checkNotNullParameter(paddingValues, "paddingValues");
        // If bits 6 of `changed` are clear, the composer is asked about `paddingValues`: 4 means
        // it changed and 2 means it did not. The result is masked with 0x13. For example,
        // `changed` 16 with unchanged padding gives 16|2 = 18, and 18 & 0x13 = 18.
        int dirty = ((changed & 6) == 0 ? changed | (((C0.q_2) composer).f(paddingValues) ? 4 : 2) : changed) & 0x13;
        Unit unit = Unit.INSTANCE;
        // 18 means padding is unchanged; when `x()` also reports true, `L()` is called and the
        // whole body is skipped.
        if (dirty == 18) {
            C0.q_2 composerImpl = (C0.q_2) composer;
            if (composerImpl.x()) {
                composerImpl.L();
                return unit;
            }
        }
        o3.e_2 permissionStatus = (o3.e_2) this.permissionState.c.getValue();
        Intrinsics.checkNotNullParameter(permissionStatus, "<this>");
        // The status is re-read on every pass, so a later grant switches this screen to the camera
        // layout on the next run.
        boolean granted = permissionStatus.equals(o3.d_2.a);
        O0.g_2 horizontalAlignment = O0.b_2.Z;
        O0.n_2 emptyModifier = O0.n_2.b;
        if (granted) {
            // Camera preview with the scan frame, a toggle button and hint texts.
            C0.q_2 composerImpl = (C0.q_2) composer;
            // Each branch opens its own keyed group and closes it with the final `p(false)`,
            // keeping the two layouts' remembered slots apart.
            composerImpl.Q(-1626372791);
            LifecycleOwner lifecycleOwner = (LifecycleOwner) composerImpl.k(t2.e_2.a);
            composerImpl.Q(-606653827);
            Object rememberedView = composerImpl.G();
            a0_2 empty = C0.l_2.a;
            Context context = this.context;
            // `G()` returns the stored slot value; only the empty sentinel triggers creation. The
            // same `PreviewView` is therefore reused across passes instead of a new view per pass.
            if (rememberedView == empty) {
                rememberedView = new PreviewView(context);
                composerImpl.a0(rememberedView);
            }
            PreviewView previewView = (PreviewView) rememberedView;
            composerImpl.p(false);
            composerImpl.Q(-606649993);
            QrScanner scanner = this.scanner;
            boolean scannerChanged = composerImpl.h(scanner);
            // The non-short-circuit `|` runs every comparison on every pass. A change to any of
            // context, scanner, lifecycle owner, preview view or analyzer rebuilds the start
            // coroutine.
            boolean invalid = composerImpl.h(context) | scannerChanged | composerImpl.h(lifecycleOwner)
                    | composerImpl.h(previewView) | composerImpl.f(this.analyzer);
            Object rememberedStart = composerImpl.G();
            // The flash state is captured but is not a key, so swapping only the flash holder
            // keeps the previously built coroutine.
            if (invalid || rememberedStart == empty) {
                Context startContext = this.context;
                QrScanner startScanner = this.scanner;
                Function1 startAnalyzer = this.analyzer;
                g0_2 startFlashState = this.flashState;
                ScannerStartCoroutine startCoroutine = new ScannerStartCoroutine(startScanner, startContext, lifecycleOwner,
                        previewView, startAnalyzer, startFlashState, null);
                composerImpl.a0(startCoroutine);
                rememberedStart = startCoroutine;
            }
            Function2 startEffect = (Function2) rememberedStart;
            composerImpl.p(false);
            // The camera setup runs only through this call, with `previewView` as its key. Because
            // the view is remembered, that key stays the same across ordinary passes.
            C0.d_2.e(composerImpl, startEffect, previewView);
            composerImpl.Q(-606603290);
            boolean scannerChangedForDispose = composerImpl.h(scanner);
            Object rememberedDispose = composerImpl.G();
            // Rebuilt only when the scanner instance changes, so the handler always holds the
            // scanner currently on screen.
            if (scannerChangedForDispose || rememberedDispose == empty) {
                rememberedDispose = new SignalActionDispatcher(6, scanner);
                composerImpl.a0(rememberedDispose);
            }
            Function1 disposeEffect = (Function1) rememberedDispose;
            composerImpl.p(false);
            // Keyed on `Unit`, which never changes, so this registration does not restart when
            // other inputs change.
            C0.d_2.c(unit, disposeEffect, composerImpl);
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            O0.q_2 paddedModifier = androidx.compose.foundation.layout.b_2.f(fillMaxSize, paddingValues);
            H_2 boxPolicy = m0.o_2.e(O0.b_2.M, false);
            int boxKeyHash = composerImpl.P;
            r0_2 boxLocals = composerImpl.m();
            O0.q_2 boxModifier = O0.a_2.d(composerImpl, paddedModifier);
            l1.k_2.K.getClass();
            l1.i nodeFactory = l1.j_2.b;
            composerImpl.U();
            // `O` true means nodes are being inserted, so a new node is created from the factory;
            // otherwise `d0()` reuses the existing one.
            if (composerImpl.O) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.d0();
            }
            l1.h_2 setMeasurePolicy = l1.j_2.f;
            C0.d_2.Q(composerImpl, setMeasurePolicy, boxPolicy);
            l1.h_2 setLocals = l1.j_2.e;
            C0.d_2.Q(composerImpl, setLocals, boxLocals);
            l1.h_2 setKeyHash = l1.j_2.g;
            // The key hash is written only on insertion or when the stored value differs, which
            // avoids redundant writes on passes where nothing moved.
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.G(), boxKeyHash)) {
                J0_2.t(boxKeyHash, composerImpl, boxKeyHash, setKeyHash);
            }
            l1.h_2 setModifier = l1.j_2.d;
            // After the measure policy, locals and key hash, the box's modifier is applied last.
            C0.d_2.Q(composerImpl, setModifier, boxModifier);
            androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
            composerImpl.Q(2014760330);
            boolean previewChanged = composerImpl.h(previewView);
            Object rememberedFactory = composerImpl.G();
            // The factory is rebuilt only when the remembered view changes; it is handed to the
            // view-interop call that embeds the Android view at full size.
            if (previewChanged || rememberedFactory == empty) {
                rememberedFactory = new SignalActionDispatcher(7, previewView);
                composerImpl.a0(rememberedFactory);
            }
            Function1 viewFactory = (Function1) rememberedFactory;
            composerImpl.p(false);
            androidx.compose.ui.viewinterop.a_2.a(viewFactory, fillMaxSize, null, composerImpl, 48, 4);
            // The flag is unboxed from the flash state, so a null value would throw
            // `NullPointerException` here.
            ScannerScreens.ScanFrame(fillMaxSize, (Boolean) this.flashState.getValue(), composerImpl, 6);
            composerImpl.Q(2014769162);
            boolean scannerChangedForClick = composerImpl.h(scanner);
            Object rememberedClick = composerImpl.G();
            g0_2 torchState = this.torchState;
            // The click handler is keyed only on the scanner; it captures `torchState` at build
            // time.
            if (scannerChangedForClick || rememberedClick == empty) {
                rememberedClick = new ScannerAction(scanner, 6, torchState);
                composerImpl.a0(rememberedClick);
            }
            Function0 onClick = (Function0) rememberedClick;
            composerImpl.p(false);
            O0.i bottomCenter = O0.b_2.T;
            // A 56-size button sits at the bottom center, 32 above the box's bottom edge. Its
            // shape is `r0.e_2.a` and its fill is color `V0.r_2.b` at 50% alpha. Its content is a
            // `ButtonContent` built around the same `torchState` as the click handler.
            z0_2.e(onClick,
                    androidx.compose.foundation.a_2.a(t6_2.a(androidx.compose.foundation.layout.c_2.j(androidx.compose.foundation.layout.b_2.j(boxScope.a(emptyModifier,
                    bottomCenter), 0.0F, 0.0F, 0.0F, 32, 7), 56), r0.e_2.a), V0.r_2.b(V0.r_2.b, 0.5F), V0.G_2.a), false, null,
                    null, K0.g_2.b(1290027669, new ButtonContent(5, torchState), composerImpl), composerImpl, 196608, 28);
            // The bottom offset of 100 clears the button: 32 + 56 = 88, which leaves a gap of 12
            // between the button's top and the hint column.
            O0.q_2 hintModifier = androidx.compose.foundation.layout.b_2.j(boxScope.a(androidx.compose.foundation.layout.c_2.d(emptyModifier, 1.0F),
                    bottomCenter), 0.0F, 0.0F, 0.0F, 100, 7);
            m0.u_2 columnPolicy = m0.s_2.a(m0.k_2.c, horizontalAlignment, composerImpl, 48);
            int columnKeyHash = composerImpl.P;
            r0_2 columnLocals = composerImpl.m();
            O0.q_2 columnModifier = O0.a_2.d(composerImpl, hintModifier);
            composerImpl.U();
            if (composerImpl.O) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.d0();
            }
            C0.d_2.Q(composerImpl, setMeasurePolicy, columnPolicy);
            C0.d_2.Q(composerImpl, setLocals, columnLocals);
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.G(), columnKeyHash)) {
                J0_2.t(columnKeyHash, composerImpl, columnKeyHash, setKeyHash);
            }
            C0.d_2.Q(composerImpl, setModifier, columnModifier);
            d1_2 localTypography = n2_2.a;
            I_2 titleStyle = ((m2_2) composerImpl.k(localTypography)).h;
            long textColor = V0.r_2.c;
            // The title uses full `textColor`, while the line below uses the same color at 60%
            // alpha.
            f2.b("Point at an Ivy QR code", null, textColor, 0L, null, null, null, 0L, null, new F1.i(3), 0L, 0, false, 0, 0,
                    null, titleStyle, composerImpl, 390, 0, 65018);
            m0.c_2.a(composerImpl, androidx.compose.foundation.layout.c_2.e(emptyModifier, 4));
            I_2 bodyStyle = ((m2_2) composerImpl.k(localTypography)).l;
            f2.b("Hold steady \u2022 Good lighting helps", null, V0.r_2.b(textColor, 0.6F), 0L, null, null, null, 0L, null,
                    new F1.i(3), 0L, 0, false, 0, 0, null, bodyStyle, composerImpl, 390, 0, 65018);
            // The two `p(true)` calls close the column and box nodes, innermost first; `p(false)`
            // then closes the group opened at the start of the branch.
            composerImpl.p(true);
            composerImpl.p(true);
            composerImpl.p(false);
        } else {
            // Explains that the camera permission is needed.
            C0.q_2 composerImpl = (C0.q_2) composer;
            composerImpl.Q(-1622622256);
            O0.q_2 paddedModifier = androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.layout.c_2.c, paddingValues);
            // Unlike the granted branch, this layout launches no coroutine and registers no
            // dispose effect, so no camera work happens until permission is granted.
            H_2 boxPolicy = m0.o_2.e(O0.b_2.Q, false);
            int boxKeyHash = composerImpl.P;
            r0_2 boxLocals = composerImpl.m();
            O0.q_2 boxModifier = O0.a_2.d(composerImpl, paddedModifier);
            l1.k_2.K.getClass();
            l1.i nodeFactory = l1.j_2.b;
            composerImpl.U();
            if (composerImpl.O) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.d0();
            }
            l1.h_2 setMeasurePolicy = l1.j_2.f;
            C0.d_2.Q(composerImpl, setMeasurePolicy, boxPolicy);
            l1.h_2 setLocals = l1.j_2.e;
            C0.d_2.Q(composerImpl, setLocals, boxLocals);
            l1.h_2 setKeyHash = l1.j_2.g;
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.G(), boxKeyHash)) {
                J0_2.t(boxKeyHash, composerImpl, boxKeyHash, setKeyHash);
            }
            l1.h_2 setModifier = l1.j_2.d;
            C0.d_2.Q(composerImpl, setModifier, boxModifier);
            m0.u_2 columnPolicy = m0.s_2.a(m0.k_2.c, horizontalAlignment, composerImpl, 48);
            int columnKeyHash = composerImpl.P;
            r0_2 columnLocals = composerImpl.m();
            O0.q_2 columnModifier = O0.a_2.d(composerImpl, emptyModifier);
            composerImpl.U();
            if (composerImpl.O) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.d0();
            }
            C0.d_2.Q(composerImpl, setMeasurePolicy, columnPolicy);
            C0.d_2.Q(composerImpl, setLocals, columnLocals);
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.G(), columnKeyHash)) {
                J0_2.t(columnKeyHash, composerImpl, columnKeyHash, setKeyHash);
            }
            C0.d_2.Q(composerImpl, setModifier, columnModifier);
            d1_2 localTypography = n2_2.a;
            I_2 titleStyle = ((m2_2) composerImpl.k(localTypography)).h;
            d1_2 localColorScheme = b0_2.a;
            f2.b("Camera permission required", null, ((z0.Z_2) composerImpl.k(localColorScheme)).s, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, titleStyle, composerImpl, 6, 0, 65530);
            m0.c_2.a(composerImpl, androidx.compose.foundation.layout.c_2.e(emptyModifier, 8));
            I_2 bodyStyle = ((m2_2) composerImpl.k(localTypography)).k;
            // The body text uses the title color at 70% alpha, and an 8-high spacer separates the
            // two lines.
            f2.b("Grant camera access to scan QR codes", null, V0.r_2.b(((z0.Z_2) composerImpl.k(localColorScheme)).s, 0.7F), 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composerImpl, 6, 0, 65530);
            composerImpl.p(true);
            composerImpl.p(true);
            composerImpl.p(false);
        }
        return unit;
    }
}
