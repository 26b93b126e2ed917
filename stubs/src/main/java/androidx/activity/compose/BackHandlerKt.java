// Stand-in for androidx.activity.compose.BackHandlerKt (activity-compose is not served): BackHandler
// adds an OnBackPressedCallback to the hosting activity's OnBackPressedDispatcher (the real one, from
// androidx.activity) while the call is in the composition. The callback is remembered, follows
// enabled on every pass and runs the newest onBack. defaults bit 0 set means enabled was left at true.
package androidx.activity.compose;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcherOwner;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.jvm.functions.Function0;

public final class BackHandlerKt {
    private BackHandlerKt() {
    }

    public static void BackHandler(boolean enabled, Function0 onBack, Composer composer, int changed, int defaults) {
        if ((defaults & 1) != 0) {
            enabled = true;
        }
        ComposerImpl c = (ComposerImpl) composer;
        Object remembered = c.rememberedValue();
        if (remembered == C0.l_2.a) {
            remembered = new Callback(enabled, onBack);
            c.updateRememberedValue(remembered);
        }
        Callback callback = (Callback) remembered;
        callback.onBack = onBack;
        callback.setEnabled(enabled);
        OnBackPressedDispatcherOwner owner = ownerOf(c.getView() == null ? null : c.getView().getContext());
        C0.d_2.c(owner, scope -> {
            if (owner != null) {
                owner.getOnBackPressedDispatcher().addCallback(callback);
            }
            return (C0.L_2) callback::remove;
        }, composer);
    }

    private static OnBackPressedDispatcherOwner ownerOf(Context context) {
        while (context != null) {
            if (context instanceof OnBackPressedDispatcherOwner) {
                return (OnBackPressedDispatcherOwner) context;
            }
            context = context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : null;
        }
        return null;
    }

    static final class Callback extends OnBackPressedCallback {
        Function0 onBack;

        Callback(boolean enabled, Function0 onBack) {
            super(enabled);
            this.onBack = onBack;
        }

        @Override
        public void handleOnBackPressed() {
            onBack.invoke();
        }
    }
}
