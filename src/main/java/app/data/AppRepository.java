package app.data;

import com.telvinex.app.data.local.LatticeDatabase;

/**
 * The app's data as the desktop sync sessions read it: the Room database of contacts,
 * conversations, messages and paired desktops.
 */
public final class AppRepository {
    public final LatticeDatabase database;

    public AppRepository(LatticeDatabase database) {
        this.database = database;
    }
}
