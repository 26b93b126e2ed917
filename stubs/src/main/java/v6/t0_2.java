// Stands in for kotlinx.coroutines.SupervisorJobImpl (R8 name v6.t0_2): a real JobImpl whose children's failures
// don't cancel it, as SupervisorJob() makes.
package v6;

public final class t0_2 extends g0_2 {
    @Override
    public boolean childCancelled(Throwable cause) {
        return false;
    }
}
