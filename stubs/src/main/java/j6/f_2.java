// Stands in for kotlin.jvm.functions.Function3 (R8 name j6.f_2): c(a, b, c) is the renamed invoke.
package j6;

public interface f_2<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R> {
    R c(P1 p1, P2 p2, P3 p3);

    @Override
    default R invoke(P1 p1, P2 p2, P3 p3) {
        return c(p1, p2, p3);
    }
}
