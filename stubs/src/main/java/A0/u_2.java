// Stand-in for A0.u_2, an R8-merged lambda group of datastore-preferences; kind 8 is
// PreferenceDataStoreSingletonDelegate's produceFile, { context.preferencesDataStoreFile(name) }. R8 folded
// the store's name into the lambda, where it can't be read: the store is named after its property.
package A0;

import android.content.Context;
import androidx.datastore.preferences.PreferenceDataStoreFile;
import kotlin.jvm.functions.Function0;

public final class u_2 implements Function0 {
    private final Context context;

    public u_2(Context context, int kind, h2.b_2 delegate) {
        this.context = context;
    }

    @Override
    public Object invoke() {
        return PreferenceDataStoreFile.preferencesDataStoreFile(context, "identityStore");
    }
}
