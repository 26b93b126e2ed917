package localdb;

import com.telvinex.app.data.local.LatticeDatabase_Impl;

/**
 * Lazy initializer of one DAO of LatticeDatabase_Impl. Index 0 builds the contact DAO, 1 the
 * conversation DAO, 2 the message DAO and 3 the paired-desktop DAO.
 */
public final class DaoInitializer implements j6.a_2 {
    public final LatticeDatabase_Impl database;
    public final int index;

    public DaoInitializer(LatticeDatabase_Impl database, int index) {
        this.database = database;
        this.index = index;
    }

    @Override
    public final Object b() {
        switch (this.index) {
            case 0:
                return LatticeDatabase_Impl.createContactDao(this.database);
            case 1:
                return LatticeDatabase_Impl.createConversationDao(this.database);
            case 2:
                return LatticeDatabase_Impl.createMessageDao(this.database);
            default:
                return LatticeDatabase_Impl.createPairedDesktopDao(this.database);
        }
    }
}
