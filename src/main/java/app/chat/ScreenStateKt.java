package app.chat;

import androidx.compose.runtime.MutableState;

/** Shows or hides a dialog or panel whose visibility is held in a MutableState. */
public final class ScreenStateKt {
    private ScreenStateKt() {
    }

    public static void setVisible(MutableState state, boolean visible) {
        state.setValue(Boolean.valueOf(visible));
    }
}
