// Stands in for kotlinx.coroutines.CompletableJob as Job() makes it (R8 name v6.g0_2): extends the real JobImpl.
package v6;

public class g0_2 extends kotlinx.coroutines.JobImpl {
    public g0_2() {
        super(null);
    }
}
