// Stands in for kotlin.coroutines.CoroutineContext.Element (R8 name Z5.f_2).
package Z5;

public interface f_2 extends kotlin.coroutines.CoroutineContext.Element {
}
