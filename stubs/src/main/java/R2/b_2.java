// Stand-in for androidx.work.impl.constraints.ConstraintsState.ConstraintsNotMet (R8 name).
package R2;

public final class b_2 extends c_2 {
    public final int a;

    public b_2(int reason) {
        this.a = reason;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof b_2 && ((b_2) o).a == a;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(a);
    }

    @Override
    public String toString() {
        return "ConstraintsNotMet(reason=" + a + ')';
    }
}
