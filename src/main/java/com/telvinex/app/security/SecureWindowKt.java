/*
 * Marks the window that hosts the current composition as secure, from inside a composable.
 * SecureDialogWindow reads the current View from LocalView, remembers a lambda keyed on that View,
 * and passes that lambda with the composer to d_2.g. The lambda looks for a window first through a
 * DialogWindowProvider parent and then through an Activity context, and sets the flag on whichever
 * it finds. The restart lambda re-enters SecureDialogWindow through the public bridge methods, so
 * recomposition repeats the same steps.
 */
package com.telvinex.app.security;

import C0.d_2;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.window.DialogWindowProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SecureWindowKt {
    public static final void SecureDialogWindow(Composer $composer, final int $changed) {
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        $composer2.startRestartGroup(-752530194);
        // Runs the body unless $changed is 0 and the composer reports skipping; in that case
        // skipToGroupEnd keeps the group as it was.
        if (($changed == 0 && $composer2.getSkipping()) ? false : true) {
            final View view = (View) $composer2.consume(AndroidCompositionLocals_androidKt.getLocalView());
            $composer2.startReplaceGroup(260769070);
            boolean invalid$iv = $composer2.changed(view);
            Object it$iv = $composer2.rememberedValue();
            // A new lambda is built only when the View differs from the last composition or
            // nothing has been remembered yet; otherwise the stored lambda is reused.
            if (invalid$iv || it$iv == Composer.Companion.getEmpty()) {
                it$iv = (Function0<Unit>) () -> applySecureFlag(view);
                $composer2.updateRememberedValue(it$iv);
            }
            Function0 effect = (Function0) it$iv;
            // closes the replace group opened above
            $composer2.p(false);
            d_2.g(effect, $composer2);
        } else {
            $composer2.skipToGroupEnd();
        }
        final RecomposeScopeImpl endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.d = (restartComposer, changedFlags) -> restartSecureDialogWindow($changed, restartComposer, changedFlags);
        }
    }

    private static final Unit SecureDialogWindow$lambda$2$lambda$1(View view) {
        Window window;
        ViewParent parent = view.getParent();
        // A parent that provides a dialog window supplies the dialog's own window, and that window
        // takes precedence over the activity's window.
        DialogWindowProvider dialogWindowProvider = parent instanceof DialogWindowProvider ? (DialogWindowProvider) parent : null;
        Window window2 = dialogWindowProvider == null ? null : dialogWindowProvider.getWindow();
        if (window2 == null) {
            Context context = view.getContext();
            Activity activity = context instanceof Activity ? (Activity) context : null;
            // If the context is not an Activity, or the activity has no window, window2 is still
            // null here, so nothing gets flagged.
            if (activity == null || (window = activity.getWindow()) == null) {
                window = window2;
            }
        } else {
            window = window2;
        }
        if (window != null) {
            // FLAG_SECURE: blocks screenshots and screen recording of this window
            window.setFlags(8192, 8192);
        }
        return Unit.INSTANCE;
    }

    private static final Unit SecureDialogWindow$lambda$3(int $changed, Composer composer, int i) {
        SecureDialogWindow(composer, d_2.U($changed | 1));
        return Unit.INSTANCE;
    }

    public static Unit restartSecureDialogWindow(int $changed, Composer composer, int i) {
        return SecureDialogWindow$lambda$3($changed, composer, i);
    }

    public static Unit applySecureFlag(View view) {
        return SecureDialogWindow$lambda$2$lambda$1(view);
    }
}
