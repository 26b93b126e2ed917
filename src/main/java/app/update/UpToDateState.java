package app.update;

/**
 * UpToDate state. Has no fields, so one instance stands for it.
 */
public final class UpToDateState implements UpdateState {
    public static final UpToDateState INSTANCE = new UpToDateState();

    private UpToDateState() {
    }

    @Override
    public final String toString() {
        return "UpToDate";
    }
}
