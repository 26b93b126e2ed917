// Stand-in for dagger.internal.DoubleCheck under its R8 name T5.f_2: a provider that asks its
// delegate (a) once and then hands back the value it keeps (b); c is the "not yet" marker.
// The real class has a private constructor, while the code builds it with new and fills the fields.
package T5;

public final class f_2<T> implements d_2<T> {
    public static final Object c = new Object();
    public volatile javax.inject.Provider<T> a;
    public volatile Object b = c;

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        Object result = b;
        if (result == c) {
            synchronized (this) {
                result = b;
                if (result == c) {
                    result = a.get();
                    b = result;
                    a = null;
                }
            }
        }
        return (T) result;
    }
}
