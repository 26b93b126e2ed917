// Stand-in for androidx.datastore.preferences.core.MutablePreferences (R8 names): hands on to the
// real preferences it wraps; d() set, b() checkNotFrozen, a the backing map.
package i2;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import java.util.Map;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class b_2 {
    public final MutablePreferences e;
    public final Map<Preferences.Key<?>, Object> a;

    private b_2(MutablePreferences prefs) {
        this.e = prefs;
        this.a = prefs.getPreferencesMap$datastore_preferences_core();
    }

    /** Passes preferences made under the real name (as edit {} hands them) as this type. */
    public static b_2 of(Object prefs) {
        return prefs instanceof b_2 ? (b_2) prefs : new b_2((MutablePreferences) prefs);
    }

    /** set(key, value); the key may be the real key or its stand-in. */
    public void d(Object key, Object value) {
        Preferences.Key k = key instanceof d_2 ? ((d_2) key).a : (Preferences.Key) key;
        e.set(k, value);
    }

    /** checkNotFrozen */
    public void b() {
        e.checkNotFrozen$datastore_preferences_core();
    }
}
