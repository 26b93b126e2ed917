// Stand-in for androidx.work.impl.constraints.NetworkState (R8 name): a connected, b validated,
// c metered, d not roaming.
package R2;

public final class h_2 {
    public final boolean a;
    public final boolean b;
    public final boolean c;
    public final boolean d;

    public h_2(boolean isConnected, boolean isValidated, boolean isMetered, boolean isNotRoaming) {
        this.a = isConnected;
        this.b = isValidated;
        this.c = isMetered;
        this.d = isNotRoaming;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof h_2)) {
            return false;
        }
        h_2 s = (h_2) o;
        return a == s.a && b == s.b && c == s.c && d == s.d;
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(new boolean[]{a, b, c, d});
    }

    @Override
    public String toString() {
        return "NetworkState(isConnected=" + a + ", isValidated=" + b + ", isMetered=" + c + ", isNotRoaming=" + d + ')';
    }
}
