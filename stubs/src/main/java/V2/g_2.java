// Stand-in for androidx.work.impl.model.WorkGenerationalId (R8 name).
package V2;

/**
 * Unlike WorkManager's data class, equals and hashCode here are by identity, not by field values.
 */
public final class g_2 {
    public final String a;
    public final int b;

    public g_2(String workSpecId, int generation) {
        this.a = workSpecId;
        this.b = generation;
    }
}
