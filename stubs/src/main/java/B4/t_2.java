// Stand-in for com.google.firebase.components.Qualified (R8 name): holds the real one.
package B4;

import com.google.firebase.components.Qualified;
import java.lang.annotation.Annotation;

public final class t_2<T> {
    public final Qualified<T> a;

    public t_2(Class<? extends Annotation> qualifier, Class<T> type) {
        this.a = Qualified.qualified(qualifier, type);
    }
}
