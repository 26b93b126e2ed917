// Stand-in for kotlinx.serialization.internal.EnumSerializer under its R8 name L6.v_2, as the
// descriptor-building lambda in PairingLambda reads it: a = the enum's constants (private in the
// real class).
package L6;

public final class v_2 {
    public final Enum<?>[] a;

    public v_2(Enum<?>[] values) {
        a = values;
    }
}
