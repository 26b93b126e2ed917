// Stands in for kotlinx.coroutines.sync.SemaphoreKt (R8 name E6.m_2): a = SEGMENT_SIZE.
package E6;

import java.lang.reflect.Field;
import kotlinx.coroutines.sync.SemaphoreKt;

public final class m_2 {
    public static final int a = (Integer) privateStatic("SEGMENT_SIZE");

    /** A private constant of the real SemaphoreKt (javac can't name its synthetic accessors). */
    static Object privateStatic(String name) {
        try {
            Field field = SemaphoreKt.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private m_2() {
    }
}
