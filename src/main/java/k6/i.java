package k6;

import android.util.Log;

/**
 * R8 outline holder: code sequences the app repeats, bundled as static helpers. c is one step of a data class
 * hashCode, h and m build strings, l logs a failure with its message, d wraps a singleton binding.
 */
public final class i {
    private i() {
    }

    /** One hashCode step: (accumulated + value.hashCode()) * multiplier. */
    public static int c(String value, int accumulated, int multiplier) {
        return (accumulated + value.hashCode()) * multiplier;
    }

    public static String h(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String h(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** Logs prefix + detail as a warning under tag. */
    public static void l(String prefix, String detail, String tag) {
        Log.w(tag, prefix + detail);
    }

    /** Logs a + b + c + d as a warning under tag. */
    public static void m(String a, String b, String c, String d, String tag) {
        Log.w(tag, a + b + c + d);
    }

    /** The singleton binding with this id: built by a SwitchingProvider once, then kept. */
    public static T5.d_2 d(app.di.SingletonComponentImpl component, int id) {
        T5.f_2 check = new T5.f_2();
        check.b = T5.f_2.c;
        check.a = new app.di.SwitchingProvider(component, id);
        return check;
    }
}
