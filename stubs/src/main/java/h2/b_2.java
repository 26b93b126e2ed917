// Stand-in for androidx.datastore.preferences.PreferenceDataStoreSingletonDelegate (R8 names): a
// produceMigrations, b the scope, c the lock, d the one store once made.
package h2;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class b_2 {
    public final Function1 a;
    public final CoroutineScope b;
    public final Object c = new Object();
    public volatile Object d;

    public b_2(Function1 produceMigrations, CoroutineScope scope) {
        this.a = produceMigrations;
        this.b = scope;
    }
}
