package N5;

import java.util.List;

/** The recovery button's click: hands the entered words on once there are exactly 24. */
public final class h_2 implements j6.a_2 {
    public final boolean M;
    public final j6.c_2 N;
    public final List O;

    public h_2(boolean complete, j6.c_2 onRecoverIdentity, List enteredWords) {
        this.M = complete;
        this.N = onRecoverIdentity;
        this.O = enteredWords;
    }

    @Override
    public final Object b() {
        if (this.M) {
            this.N.invoke(this.O);
        }
        return kotlin.Unit.INSTANCE;
    }
}
