// Stands in for kotlinx.coroutines.sync.SemaphoreImpl (R8 name E6.k_2): c() is the renamed release().
package E6;

public interface k_2 extends kotlinx.coroutines.sync.Semaphore {
    default void c() {
        release();
    }
}
