/*
 * Composable icon content for call and chat controls. kind picks which control is drawn and flag
 * is its current on/off state. Each branch either skips or emits one icon through z0.q0_2.a.
 */
package app.chat;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.ui.icons.AppIcons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ControlButtonsLambda implements Function2 {
    public final int kind;
    public final boolean flag;

    public ControlButtonsLambda(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) o;
                    // When the low two bits of the flags in o1 equal 2 (for example 6 & 3 == 2)
                    // and the composer is skipping, the group is skipped rather than redrawn.
                    if ((((Number) o1).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        boolean muted = flag;
                        // The icon and text name the action a tap performs, not the current state:
                        // muted shows the unmute icon, described as "Unmute".
                        a1.e_2 icon = muted ? AppIcons.unmute : AppIcons.mute;
                        String description = muted ? "Unmute" : "Mute";
                        long tint = V0.r_2.c;
                        z0.q0_2.a(icon, description,
                                androidx.compose.foundation.layout.c_2.j(Modifier.Companion, 28), tint, composer,
                                3456, 0);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) o;
                    if ((((Number) o1).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        boolean speakerOn = flag;
                        // Same inversion as kind 0: with the speaker on, the speaker-off icon and
                        // "Speaker off" are shown.
                        a1.e_2 icon = speakerOn ? AppIcons.speakerOff : AppIcons.speakerOn;
                        String description = speakerOn ? "Speaker off" : "Speaker on";
                        long tint = V0.r_2.c;
                        z0.q0_2.a(icon, description,
                                androidx.compose.foundation.layout.c_2.j(Modifier.Companion, 28), tint, composer,
                                3456, 0);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) o;
                    if ((((Number) o1).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Any kind other than 0 or 1 lands here. flag only swaps the icon, the
                        // description stays "Search messages", and null is passed in place of a
                        // modifier.
                        z0.q0_2.a(flag ? AppIcons.searchActive : AppIcons.search, "Search messages", null,
                                V0.r_2.c, composer, 3120, 4);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
