// Stand-in for com.google.firebase.components.ComponentFactory (R8 name): extends the real
// interface, its renamed k() backing create().
package B4;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public interface e_2 extends ComponentFactory<Object> {
    Object k(B.h_2 container);

    @Override
    default Object create(ComponentContainer container) {
        return k(B.h_2.of(container));
    }
}
