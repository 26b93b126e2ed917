/*
 * Handles a permission result map before a group call. If every grant is true it looks for an
 * o2.q_2 among the context's wrappers, then either launches a CallLinkMinter on the stored scope,
 * shows an error when a link creator exists but no o2.q_2 was found, or starts the call at once
 * with the member count and option flag. The two state objects are read only on the direct path
 * and are passed on to the minter otherwise.
 */
package app.chat;

import android.content.Context;
import android.content.ContextWrapper;
import android.widget.Toast;

import java.util.Map;

/** Handles the result of the microphone permission request before a group call. */
public final class MicPermissionHandler implements j6.c_2 {
    public final Context context;
    public final j6.e_2 createCallLink;
    public final A6.c_2 scope;
    public final j6.e_2 onStartCall;
    public final C0.g0_2 selectedState;
    public final C0.g0_2 optionState;

    public MicPermissionHandler(Context context, j6.e_2 createCallLink, A6.c_2 scope, j6.e_2 onStartCall, C0.g0_2 selectedState, C0.g0_2 optionState) {
        this.context = context;
        this.createCallLink = createCallLink;
        this.scope = scope;
        this.onStartCall = onStartCall;
        this.selectedState = selectedState;
        this.optionState = optionState;
    }

    @Override
    public final Object invoke(Object obj) {
        Map grants = (Map) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(grants, "grants");
        Context context = this.context;
        // Any denied permission stops here.
        for (Object granted : grants.values()) {
            if (!(Boolean) granted) {
                Toast.makeText(context, "Microphone permission required for group calls", Toast.LENGTH_SHORT).show();
                return kotlin.Unit.INSTANCE;
            }
        }
        // Unwraps the context until the owning component is found.
        Context current = context;
        // Stops at the first o2.q_2 or at the first context that is not a ContextWrapper, which
        // then yields a null owner.
        while (current instanceof ContextWrapper && !(current instanceof o2.q_2)) {
            current = ((ContextWrapper) current).getBaseContext();
        }
        o2.q_2 owner = current instanceof o2.q_2 ? (o2.q_2) current : null;
        j6.e_2 createCallLink = this.createCallLink;
        // The three branches cover every combination: a link creator without an owner shows an
        // error, both present mint a link asynchronously, and no link creator starts the call
        // directly whether an owner exists or not.
        if (createCallLink != null && owner == null) {
            Toast.makeText(context, "Can't show the unlock prompt — call link not created", Toast.LENGTH_SHORT).show();
        } else if (owner != null && createCallLink != null) {
            CallLinkMinter minter = new CallLinkMinter(createCallLink, owner, this.onStartCall, context, this.selectedState, this.optionState);
            // The minter runs on the stored scope, so invoke returns before the link exists;
            // onStartCall is handed to the minter instead of being called here.
            v6.A_2.x(this.scope, null, null, minter, 3);
        } else {
            Integer selected = InviteDialog.memberCount(this.selectedState);
            Boolean option = (Boolean) this.optionState.getValue();
            // Unboxes the stored flag, so a null option value throws NullPointerException before
            // onStartCall runs.
            option.booleanValue();
            this.onStartCall.invoke(selected, option);
        }
        return kotlin.Unit.INSTANCE;
    }
}
