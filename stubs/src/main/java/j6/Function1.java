// Stands in for kotlin.jvm.functions.Function1 under the name j6.Function1.
package j6;

public interface Function1<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
