package app.chat;

/** A participant-count chip's click: the dialog's count becomes this chip's count. */
public final class SelectCountAction implements j6.a_2 {
    public final int count;
    public final C0.g0_2 countState;

    public SelectCountAction(int count, C0.g0_2 countState) {
        this.count = count;
        this.countState = countState;
    }

    @Override
    public final Object b() {
        this.countState.setValue(Integer.valueOf(this.count));
        return kotlin.Unit.INSTANCE;
    }
}
