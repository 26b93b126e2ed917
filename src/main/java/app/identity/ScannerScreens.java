/*
 * Builds the scanner screen from three values kept across recompositions: a camera-permission
 * holder made from the Android context, and two boolean flags that both start false. On every
 * composition the result of Z3.j_2.a is assigned to the holder's field d, and its callback writes
 * the granted or denied status into the holder. The holder, scanner, context, onResult and both
 * flags go to ScannerScreenContent as the scaffold's body, while the top bar holds only the title
 * and a close icon that runs onClose. ScanFrame is the separate outline around the scan area,
 * coloured by its detected argument.
 */
package app.identity;

import android.content.Context;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.foundation.BorderModifierNodeElement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.contacts.CameraPermissionEffect;
import app.contacts.ScannerContentLambda;
import app.contacts.ScannerScreenContent;
import app.scanner.QrScanner;
import app.ui.icons.AppIcons;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The QR scanner screen: a top bar with a close button over the camera preview
 * (ScannerScreenContent). The camera permission is asked for on entry; each decoded code is handed
 * to onResult as a ContactInput (see app.callbacks.ScanCallback), and onClose leaves the screen.
 */
public final class ScannerScreens {
    private ScannerScreens() {
    }

    public static final void ScannerScreen(QrScanner scanner, Function1 onResult, Function0 onClose,
            Composer parentComposer, int changed) {
        C0.q_2 composer = (C0.q_2) parentComposer;
        composer.S(-1788361940);
        Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
        // Each of the three values below is created only when composer.G() returns the marker held
        // in empty, and is then stored with a0, in the fixed order permission, flash, torch.
        Object empty = C0.l_2.a;
        Object rememberedPermission = composer.G();
        if (rememberedPermission == empty) {
            rememberedPermission = new o3.a_2("android.permission.CAMERA", context);
            composer.a0(rememberedPermission);
        }
        o3.a_2 permissionState = (o3.a_2) rememberedPermission;
        // The answer of the permission dialog becomes the new status, which recomposes the content.
        permissionState.d = Z3.j_2.a(new ActivityResultContracts.RequestPermission(), (Function1) granted -> {
            // Any answer other than Boolean.TRUE, null included, is stored as a Denied status
            // built with false.
            permissionState.c.setValue(Boolean.TRUE.equals(granted) ? o3.d_2.a : new o3.e_2.Denied(false));
            return Unit.INSTANCE;
        }, composer, 0);
        // The holder's field d is assigned before this line, so it is already set when
        // CameraPermissionEffect receives the holder.
        C0.d_2.e(composer, new CameraPermissionEffect(permissionState, null), permissionState);
        // flashState lights the scan frame; torchState follows the torch button.
        Object rememberedFlash = composer.G();
        if (rememberedFlash == empty) {
            // Both flags start as Boolean.FALSE; this method only creates them and passes them on
            // to ScannerScreenContent.
            rememberedFlash = C0.d_2.J(Boolean.FALSE, C0.a0_2.R);
            composer.a0(rememberedFlash);
        }
        C0.g0_2 flashState = (C0.g0_2) rememberedFlash;
        Object rememberedTorch = composer.G();
        if (rememberedTorch == empty) {
            rememberedTorch = C0.d_2.J(Boolean.FALSE, C0.a0_2.R);
            composer.a0(rememberedTorch);
        }
        C0.g0_2 torchState = (C0.g0_2) rememberedTorch;
        z0.B1_2.a(null,
                K0.g_2.b(-1788350221, (kotlin.jvm.functions.Function2) (c, f) -> {
                    z0.u_2.b(K0.g_2.b(-1788349100, (kotlin.jvm.functions.Function2) (c2, f2) -> {
                        z0.f2.b("Scan QR code", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, (C0.q_2) c2, 0, 0, 131070);
                        return Unit.INSTANCE;
                    }, (C0.q_2) c), null, K0.g_2.b(-1788345002, (kotlin.jvm.functions.Function2) (c2, f2) -> {
                        z0.z0_2.e(onClose, null, false, null, null, K0.g_2.b(-1788343881, (kotlin.jvm.functions.Function2) (c3, f3) -> {
                            z0.q0_2.a(AppIcons.back, "Close", null, 0L, (C0.q_2) c3, 48, 12);
                            return Unit.INSTANCE;
                        }, (C0.q_2) c2), (C0.q_2) c2, 0x30000, 30);
                        return Unit.INSTANCE;
                    }, (C0.q_2) c), null, 0.0F, null, null, (C0.q_2) c, 390, 0);
                    return Unit.INSTANCE;
                }, composer),
                null, null, null, 0, V0.r_2.b, 0L, null,
                K0.g_2.b(-1788330644, new ScannerScreenContent(permissionState, scanner, context, onResult, flashState,
                        torchState), composer),
                composer, 805306416, 445);
        C0.w0_2 scope = composer.r();
        if (scope != null) {
            // The callback stored on a non-null scope carries scanner, onResult, onClose and
            // changed, as kind 0 of ScannerContentLambda.
            scope.d = new ScannerContentLambda(scanner, onResult, onClose, changed, 0);
        }
    }

    /** The frame the code is to be held in: white while searching, green once flashState is set. */
    public static final void ScanFrame(O0.q_2 modifier, boolean detected, Composer parentComposer, int changed) {
        C0.q_2 composer = (C0.q_2) parentComposer;
        composer.S(1201526112);
        // Only the colour depends on detected: the fixed ARGB value when true, V0.r_2.c otherwise;
        // the corner radius 16, border width 3 and the values 48 and 160 stay fixed.
        long color = detected ? V0.G_2.d(0xFF4CAF50L) : V0.r_2.c;
        r0.d_2 shape = r0.e_2.a(16);
        O0.q_2 frame = androidx.compose.foundation.layout.b_2.h(modifier, 48, 160)
                .k(new BorderModifierNodeElement(3, new V0.M_2(color), shape));
        m0.o_2.a(frame, composer, 0);
        C0.w0_2 scope = composer.r();
        if (scope != null) {
            // PreviewStateLambda is built here from modifier, detected and changed, while
            // BackupScreens.BackupButton builds it from enabled, onClick and changed.
            scope.d = new app.contacts.PreviewStateLambda(modifier, detected, changed);
        }
    }
}
