package app.update;

/**
 * Checking state. Has no fields, so one instance stands for it.
 */
public final class CheckingState implements UpdateState {
    public static final CheckingState INSTANCE = new CheckingState();

    private CheckingState() {
    }

    @Override
    public final String toString() {
        return "Checking";
    }
}
