// Stand-in for the R8-merged class h0.J0_2, which the code uses under two guises:
// - new J0_2(length, keyBytes) in the crypto code: org.bouncycastle.crypto.params.KeyParameter
//   over the first length bytes (extends the real class);
// - new J0_2(4, dataStore) in IdentityStoreKt: the preferences DataStore wrapper
//   (androidx.datastore.preferences.core.PreferenceDataStore), handing data and updateData on to
//   the wrapped DataStore.
package h0;

import androidx.datastore.core.DataStore;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import org.bouncycastle.crypto.params.KeyParameter;

public final class J0_2 extends KeyParameter implements DataStore<Object> {
    private final DataStore<Object> delegate;

    public J0_2(int length, byte[] key) {
        super(key, 0, length);
        delegate = null;
    }

    @SuppressWarnings("unchecked")
    public J0_2(int kind, DataStore<?> delegate) {
        super(new byte[0]);
        this.delegate = (DataStore<Object>) delegate;
    }

    @Override
    public Flow<Object> getData() {
        return delegate.getData();
    }

    @Override
    public Object updateData(Function2<? super Object, ? super Continuation<? super Object>, ?> transform,
            Continuation<? super Object> continuation) {
        return delegate.updateData(transform, continuation);
    }
}
