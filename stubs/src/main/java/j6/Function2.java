// Stands in for kotlin.jvm.functions.Function2 under the name j6.Function2.
package j6;

public interface Function2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
