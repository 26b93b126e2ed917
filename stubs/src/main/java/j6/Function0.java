// Stands in for kotlin.jvm.functions.Function0 under the name j6.Function0.
package j6;

public interface Function0<R> extends kotlin.jvm.functions.Function0<R> {
}
