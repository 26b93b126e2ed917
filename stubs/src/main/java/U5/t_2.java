// Stands in for a boxed kotlin.UInt (R8 name U5.t_2; field M = the int data).
package U5;

public final class t_2 {
    public final int M;

    public t_2(int data) {
        this.M = data;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof t_2 && (((t_2) other).M == M);
    }

    @Override
    public int hashCode() {
        return Long.hashCode(M);
    }

    /** UInt.toString-impl: the unsigned decimal form. */
    public static String a(int data) {
        return Integer.toUnsignedString(data);
    }

    @Override
    public String toString() {
        return a(M);
    }
}
