/*
 * Composable content for a conversation top bar. It wraps three slot lambdas with K0.g_2.b: a
 * title from ChatTitleContent, a navigation control from ButtonContentLambda on onBack, and an
 * actions area from TopAppBarActions. It then passes them, with a color, to z0.u_2.b. The captured
 * callbacks and the CallState are only forwarded into those slots; nothing here calls them.
 */
package app.chat;

import androidx.compose.runtime.Composer;
import app.call.CallState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import z0.l2_2;

public final class ConversationScreenContent implements Function2 {
    public final ConversationUiState scaffoldStyle;
    public final Function0 onBack;
    public final Function0 onPrimaryAction;
    public final CallState state;
    public final Function0 onSecondaryAction;
    public final Function1 onTextChange;
    public final Function0 onConfirm;
    public final Function0 onCancel;
    public final boolean showTitle;

    public ConversationScreenContent(final ConversationUiState conversationUiState, final Function0 onBack, final Function0 onPrimaryAction, final CallState callState, final Function0 onSecondaryAction, final Function1 onTextChange, final Function0 onConfirm, final Function0 onCancel, final boolean showTitle) {
        this.scaffoldStyle = conversationUiState;
        this.onBack = onBack;
        this.onPrimaryAction = onPrimaryAction;
        this.state = callState;
        this.onSecondaryAction = onSecondaryAction;
        this.onTextChange = onTextChange;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.showTitle = showTitle;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        Composer composer = (Composer) obj;
        int changedFlags = ((Number) obj2).intValue();
        C0.q_2 skippable;
        // Skip when nothing changed since the last composition
        if ((changedFlags & 3) == 2 && (skippable = (C0.q_2) composer).x()) {
            skippable.L();
        } else {
            // The title slot receives the whole ConversationUiState together with kind 0.
            K0.b_2 titleContent = K0.g_2.b(-1800590479, new ChatTitleContent(this.scaffoldStyle, 0), composer);
            K0.b_2 navigationContent = K0.g_2.b(441200943, new ButtonContentLambda((j6.a_2) this.onBack, 0), composer);
            // onBack, onPrimaryAction, onSecondaryAction, onConfirm and onCancel are cast to
            // j6.a_2, and onTextChange is cast to j6.c_2. Callers must pass objects of those
            // types, or a ClassCastException is thrown here.
            K0.b_2 actionsContent = K0.g_2.b(-665650330, new TopAppBarActions((j6.a_2) this.onPrimaryAction, this.state, (j6.a_2) this.onSecondaryAction, (j6.c_2) this.onTextChange, (j6.a_2) this.onConfirm, (j6.a_2) this.onCancel, this.showTitle), composer);
            float f = l2_2.a;
            C0.d1_2 colorsLocal = z0.b0_2.a;
            // The color is field n of the value read with k(z0.b0_2.a), passed through l2_2.a
            // together with the composer.
            z0.u_2.b(titleContent, null, navigationContent, actionsContent, 0.0f, null, l2_2.a(((z0.Z_2) ((C0.q_2) composer).k(colorsLocal)).n, composer), composer, 3462, 178);
        }
        return Unit.INSTANCE;
    }
}
