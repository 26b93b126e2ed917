// Stand-in for androidx.activity's EdgeToEdge implementation (R8 name): hands on to the real,
// package-private androidx.activity.EdgeToEdgeApi29 (EdgeToEdgeApi30 for b.u_2).
package b;

import android.view.View;
import android.view.Window;
import androidx.activity.SystemBarStyle;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

public class t_2 {
    private final Object impl;

    public t_2() {
        this("androidx.activity.EdgeToEdgeApi29");
    }

    t_2(String implClass) {
        try {
            Constructor<?> c = Class.forName(implClass).getDeclaredConstructor();
            c.setAccessible(true);
            impl = c.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private Object call(String name, Class<?>[] types, Object... args) {
        try {
            Method m = impl.getClass().getMethod(name, types);
            m.setAccessible(true);
            return m.invoke(impl, args);
        } catch (java.lang.reflect.InvocationTargetException e) {
            // Runtime exceptions from the target are rethrown as they are, as a direct call would
            // throw them; checked ones arrive wrapped in IllegalStateException.
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** setUp(statusBarStyle, navigationBarStyle, window, view, statusBarIsDark, navigationBarIsDark) */
    public void a(I_2 statusBarStyle, I_2 navigationBarStyle, Window window, View view, boolean statusBarIsDark, boolean navigationBarIsDark) {
        call("setUp", new Class<?>[]{SystemBarStyle.class, SystemBarStyle.class, Window.class, View.class, boolean.class, boolean.class},
                statusBarStyle.a, navigationBarStyle.a, window, view, statusBarIsDark, navigationBarIsDark);
    }

    /** adjustLayoutInDisplayCutoutMode(window) */
    public void b(Window window) {
        call("adjustLayoutInDisplayCutoutMode", new Class<?>[]{Window.class}, window);
    }
}
