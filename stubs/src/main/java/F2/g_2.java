// Stand-in for androidx.sqlite.db.SupportSQLiteStatement (R8 name): extends the real interface,
// m() and r() being its renamed bindString() and executeUpdateDelete().
package F2;

import androidx.sqlite.db.SupportSQLiteStatement;

public interface g_2 extends SupportSQLiteStatement {
    default void m(int index, String value) {
        bindString(index, value);
    }

    default int r() {
        return executeUpdateDelete();
    }

    /** Passes a statement made under the real name (SharedSQLiteStatement.acquire()) as this type. */
    static g_2 of(SupportSQLiteStatement s) {
        if (s instanceof g_2) {
            return (g_2) s;
        }
        return (g_2) java.lang.reflect.Proxy.newProxyInstance(g_2.class.getClassLoader(), new Class<?>[]{g_2.class}, (proxy, method, args) -> {
            if (method.isDefault()) {
                return java.lang.reflect.InvocationHandler.invokeDefault(proxy, method, args);
            }
            try {
                return method.invoke(s, args);
            } catch (java.lang.reflect.InvocationTargetException e) {
                throw e.getCause();
            }
        });
    }
}
