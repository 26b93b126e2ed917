// Stand-in for androidx.datastore.preferences.core.Preferences.Key (R8 name): holds the real key.
package i2;

import androidx.datastore.preferences.core.Preferences;

public final class d_2<T> {
    public final Preferences.Key<T> a;

    private d_2(Preferences.Key<T> key) {
        this.a = key;
    }

    /** Passes a key made under the real name (booleanPreferencesKey(...)) as this type. */
    public static <T> d_2<T> of(Preferences.Key<T> key) {
        return new d_2<>(key);
    }
}
