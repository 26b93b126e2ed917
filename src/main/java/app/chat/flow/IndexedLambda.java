package app.chat.flow;

import com.telvinex.app.data.local.LatticeDatabase;

/**
 * One no-argument function object whose behaviour is chosen by case_index, holding the value it
 * captured. Case 18 is the key lifecycle's checkpoint request on the database it captured.
 */
public final class IndexedLambda implements j6.a_2 {

    public final int case_index;
    public final Object captured;

    public IndexedLambda(int caseIndex, Object captured) {
        case_index = caseIndex;
        this.captured = captured;
    }

    @Override
    public final Object b() {
        switch (case_index) {
            case 18:
                // Folds the write-ahead log back into the database file before the key goes away.
                ((LatticeDatabase) captured).getOpenHelper().getWritableDatabase().query("PRAGMA wal_checkpoint(FULL)").close();
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("IndexedLambda: no case " + case_index);
        }
    }
}
