// Stand-in for androidx.work.impl.model.WorkSpecDao_Impl (R8 name): hands on to the real DAO.
package V2;

import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecDao;

public final class p_2 {
    public final WorkSpecDao a;

    public p_2(WorkSpecDao dao) {
        this.a = dao;
    }

    /** getWorkSpec(id) */
    public WorkSpec h(String id) {
        return a.getWorkSpec(id);
    }
}
