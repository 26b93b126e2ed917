package app.chat;

/** Helpers of the group call invite dialog. */
public final class InviteDialog {
    private InviteDialog() {
    }

    /** The participant count the dialog holds (2 to 9, including the caller). */
    public static final int memberCount(C0.g0_2 countState) {
        return ((Number) countState.getValue()).intValue();
    }
}
