// Stand-in for Z3.j_2, androidx.activity.compose.ActivityResultRegistryKt: a(contract, onResult,
// composer, changed) = rememberLauncherForActivityResult, registered in the hosting activity's
// ActivityResultRegistry under a key of its own; results go to onResult.
package Z3;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.activity.result.ActivityResultRegistryOwner;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.compose.runtime.ComposerImpl;

import kotlin.jvm.functions.Function1;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class j_2 {
    private static int next;

    private j_2() {
    }

    public static c.i a(ActivityResultContract contract, Function1 onResult, Object composer, int changed) {
        ComposerImpl c = (ComposerImpl) composer;
        Object value = c.rememberedValue();
        if (value == C0.l_2.a) {
            Context context = c.getView().getContext();
            while (!(context instanceof ActivityResultRegistryOwner) && context instanceof ContextWrapper) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (!(context instanceof ActivityResultRegistryOwner)) {
                throw new IllegalStateException("No ActivityResultRegistryOwner was provided");
            }
            // Registered once with the first onResult and never unregistered, unlike
            // activity-compose, which unregisters on leaving the composition and calls the newest
            // onResult.
            value = new c.i(((ActivityResultRegistryOwner) context).getActivityResultRegistry()
                    .register("compose-launcher:" + c.compoundKeyHash + ":" + next++, contract, onResult::invoke));
            c.updateRememberedValue(value);
        }
        return (c.i) value;
    }
}
