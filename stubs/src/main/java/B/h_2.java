// Stand-in for com.google.firebase.components.ComponentContainer (R8 name): extends the real
// interface, its renamed g() backed by get(Qualified).
package B;

import com.google.firebase.components.ComponentContainer;

public interface h_2 extends ComponentContainer {
    default <T> T g(B4.t_2<T> qualified) {
        return get(qualified.a);
    }

    /** Passes a container made under the real name as this type. */
    static h_2 of(ComponentContainer c) {
        if (c instanceof h_2) {
            return (h_2) c;
        }
        return new h_2() {
            @Override
            public <T> com.google.firebase.inject.Provider<T> getProvider(com.google.firebase.components.Qualified<T> q) {
                return c.getProvider(q);
            }

            @Override
            public <T> com.google.firebase.inject.Deferred<T> getDeferred(com.google.firebase.components.Qualified<T> q) {
                return c.getDeferred(q);
            }

            @Override
            public <T> com.google.firebase.inject.Provider<java.util.Set<T>> setOfProvider(com.google.firebase.components.Qualified<T> q) {
                return c.setOfProvider(q);
            }

            @Override
            public <T> T get(com.google.firebase.components.Qualified<T> q) {
                return c.get(q);
            }
        };
    }
}
