// Stands in for kotlinx.coroutines.internal.Segment (R8 name A6.s_2): extends the real class.
package A6;

public abstract class s_2<S extends s_2<S>> extends kotlinx.coroutines.internal.Segment<S> {
    public s_2(long id, S prev, int pointers) {
        super(id, prev, pointers);
    }
}
