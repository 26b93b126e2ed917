// Stand-in for androidx.work.impl.utils.WorkForegroundUpdater (R8 name): b the processor, c the
// WorkSpec DAO.
package W2;

public final class n_2 {
    public final N2.d_2 b;
    public final Object c;

    public n_2(N2.d_2 processor, V2.p_2 workSpecDao) {
        this.b = processor;
        this.c = workSpecDao;
    }
}
