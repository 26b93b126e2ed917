// Stands in for a boxed kotlin.ULong (R8 name U5.v_2; field M = the long data).
package U5;

public final class v_2 {
    public final long M;

    public v_2(long data) {
        this.M = data;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof v_2 && (((v_2) other).M == M);
    }

    @Override
    public int hashCode() {
        return Long.hashCode(M);
    }

    @Override
    public String toString() {
        return Long.toUnsignedString(M);
    }
}
