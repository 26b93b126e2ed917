package app.update;

/**
 * Verifying state. Has no fields, so one instance stands for it.
 */
public final class VerifyingState implements UpdateState {
    public static final VerifyingState INSTANCE = new VerifyingState();

    private VerifyingState() {
    }

    @Override
    public final String toString() {
        return "Verifying";
    }
}
