// Stands in for kotlin.jvm.functions.Function1 (R8 name j6.c_2).
package j6;

public interface c_2<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
