// Stand-in for androidx.work.Logger (R8 name): hands on to the real logger; a() is debug, e() info.
package M2;

import androidx.work.Logger;

public final class z_2 {
    private static final z_2 INSTANCE = new z_2();

    private z_2() {
    }

    /** Logger.get() */
    public static z_2 d() {
        return INSTANCE;
    }

    /** Logger.tagWithPrefix(tag) */
    public static String f(String tag) {
        return Logger.tagWithPrefix(tag);
    }

    public void a(String tag, String message) {
        Logger.get().debug(tag, message);
    }

    public void e(String tag, String message) {
        Logger.get().info(tag, message);
    }
}
