/*
 * Single Runnable that carries a deferred callback for several unrelated owners, selected by kind.
 * The constructor stores an int code, an owner and a payload, and run casts both to the types that
 * kind implies. Kind 0 delivers an asset-load result, 1 and 2 deliver activity results through a
 * ResultRegistry, 3 reports an authentication error, 4 sends an event and any other value sends a
 * shape to a ShapeObserver. A kind paired with the wrong owner or payload type fails with
 * ClassCastException when run.
 */
package app.loader;

import app.auth.AuthPrompt;
import app.auth.DefaultAuthCallback;
import app.auth.InitCoroutine;
import app.callback.CallbackEntry;
import app.callback.ResultCallback;
import app.events.Event;
import app.result.ResultRegistry;
import kotlin.jvm.internal.Intrinsics;
import app.shapes.Shape;
import app.shapes.ShapeObserver;
import app.value.ResultHolder;

import android.content.Intent;
import android.content.IntentSender;

import java.io.Serializable;

public final class ResultDispatchTask implements Runnable {
    /**
     * Values outside 0 to 4 all take the shape branch, so kind 5 and kind 42 behave alike.
     */
    public final int kind;

    public final Object owner;

    public final int code;

    public final Object payload;

    public ResultDispatchTask(int code, int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.code = code;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((AssetStreamLoader) owner).listener.onResult(this.code, (Serializable) payload);
                return;
            case 1:
                ResultRegistry registry = (ResultRegistry) this.owner;
                Intrinsics.checkNotNull(registry, "this$0");
                ResultHolder holder = (ResultHolder) this.payload;
                Serializable serializable = (Serializable) holder.value;
                // A code with no registered key drops the result without any callback.
                String key = (String) registry.codeToKey.get(this.code);
                if (key != null) {
                    CallbackEntry entry = (CallbackEntry) registry.keyToCallback.get(key);
                    ResultCallback callback = entry != null ? entry.callback : null;
                    // When a callback exists, launchedKeys.remove succeeds only once per launch,
                    // so a second result for the same key is ignored instead of reaching the
                    // callback twice.
                    if (callback == null) {
                        // No receiver yet: keep the result until one registers
                        registry.savedResults.remove(key);
                        registry.pendingResults.put(key, serializable);
                    } else if (registry.launchedKeys.remove(key)) {
                        callback.onResult(serializable);
                    }
                }
                return;
            case 2:
                ResultRegistry cancelRegistry = (ResultRegistry) this.owner;
                Intrinsics.checkNotNull(cancelRegistry, "this$0");
                IntentSender.SendIntentException sendIntentException = (IntentSender.SendIntentException) this.payload;
                Intrinsics.checkNotNull(sendIntentException, "$e");
                // The SendIntentException travels as an extra on an intent-sender request intent,
                // dispatched under the same request code as a normal result.
                Intent intent = new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", sendIntentException);
                cancelRegistry.dispatchResult(this.code, 0, intent);
                return;
            case 3:
                AuthPrompt prompt = (AuthPrompt) this.owner;
                InitCoroutine initCoroutine = prompt.initCoroutine;
                // The default callback is created lazily and kept on initCoroutine, so later
                // errors reuse it.
                if (initCoroutine.callback == null) {
                    initCoroutine.callback = new DefaultAuthCallback();
                }
                initCoroutine.callback.onAuthenticationError(this.code, (CharSequence) this.payload);
                return;
            case 4:
                ((ShapeObserver) this.owner).onEvent(this.code, (Event) this.payload);
                return;
            default:
                ((ShapeObserver) this.owner).onShape(this.code, (Shape) this.payload);
                return;
        }
    }
}
