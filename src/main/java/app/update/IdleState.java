package app.update;

/**
 * Idle state. Has no fields, so one instance stands for it.
 */
public final class IdleState implements UpdateState {
    public static final IdleState INSTANCE = new IdleState();

    private IdleState() {
    }

    @Override
    public final String toString() {
        return "Idle";
    }
}
