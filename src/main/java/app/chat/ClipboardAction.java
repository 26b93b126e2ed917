/*
 * Zero-argument action whose behaviour depends on kind, with three Object fields that are cast to
 * different types for each kind. Kind 0 sends a Conversation's id to a callback and then clears a
 * MutableState to null. Kind 1 clears a pending flag and asks a c.i launcher for audio permission,
 * and camera permission when a flag is set. Kind 2 reads the primary clipboard text and forwards
 * it only when it is non-empty. Every other kind sends a PairedDesktopEntity's pairing id and then
 * clears the state. b() just delegates to invoke().
 */
package app.chat;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import androidx.compose.runtime.MutableState;
import app.model.Conversation;
import com.telvinex.app.data.local.entity.PairedDesktopEntity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClipboardAction implements j6.a_2 {
    // Selects which of the actions below this instance performs
    public final int kind;
    /**
     * Each of source, context and callback must match the type its kind casts it to, or invoke
     * throws ClassCastException.
     */
    public final Object source;
    public final Object context;
    public final Object callback;

    public ClipboardAction(final Function1 callback, final Object source, final MutableState state, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.source = source;
        this.context = state;
    }

    @Override
    public final Object b() {
        return invoke();
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                String id = ((Conversation) this.source).id;
                ((Function1) this.callback).invoke(id);
                ((MutableState) this.context).setValue(null);
                return Unit.INSTANCE;
            case 1:
                ((MutableState) this.context).setValue(Boolean.FALSE);
                boolean withCamera = ((Boolean) ((MutableState) this.source).getValue()).booleanValue();
                // true yields two permissions, RECORD_AUDIO and CAMERA; false yields RECORD_AUDIO
                // alone.
                String[] permissions = withCamera ? new String[]{"android.permission.RECORD_AUDIO", "android.permission.CAMERA"} : new String[]{"android.permission.RECORD_AUDIO"};
                ((c.i) this.callback).a(permissions);
                return Unit.INSTANCE;
            case 2:
                ClipData primaryClip = ((ClipboardManager) this.source).getPrimaryClip();
                String text = "";
                // A null clip or a clip with zero items leaves text empty, and only item 0 is ever
                // read.
                if (primaryClip != null && primaryClip.getItemCount() > 0) {
                    CharSequence clipText = primaryClip.getItemAt(0).coerceToText((Context) this.context);
                    String rawText = clipText != null ? clipText.toString() : null;
                    if (rawText != null) {
                        text = s6.n_2.R(rawText).toString();
                    }
                }
                // An empty result skips the callback entirely.
                if (text.length() > 0) {
                    ((Function1) this.callback).invoke(text);
                }
                return Unit.INSTANCE;
            default:
                String pairingId = ((PairedDesktopEntity) this.source).getPairingId();
                ((Function1) this.callback).invoke(pairingId);
                ((MutableState) this.context).setValue(null);
                return Unit.INSTANCE;
        }
    }

    public ClipboardAction(final ClipboardManager clipboardManager, final Context context, final Function1 function1) {
        this.kind = 2;
        this.source = clipboardManager;
        this.context = context;
        this.callback = function1;
    }

    /**
     * Kind 1 stores pending in context, which is cleared before launching, and permissionsGranted
     * in source, which is read to pick the permission set.
     */
    public ClipboardAction(final c.i launcher, final MutableState pending, final MutableState permissionsGranted) {
        this.kind = 1;
        this.callback = launcher;
        this.context = pending;
        this.source = permissionsGranted;
    }
}
