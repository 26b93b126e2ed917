// Stands in for kotlin.jvm.functions.Function0 (R8 name j6.a_2): b() is the renamed invoke().
package j6;

public interface a_2<R> extends kotlin.jvm.functions.Function0<R> {
    R b();

    @Override
    default R invoke() {
        return b();
    }
}
