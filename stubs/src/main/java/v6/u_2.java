// Stands in for kotlinx.coroutines.CoroutineDispatcher (R8 name v6.u_2): extends the real class.
package v6;

public abstract class u_2 extends kotlinx.coroutines.CoroutineDispatcher {
}
