// Stands in for kotlinx.coroutines.sync.Mutex (R8 name E6.a_2).
package E6;

public interface a_2 extends kotlinx.coroutines.sync.Mutex {
}
