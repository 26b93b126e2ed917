// Stands in for kotlin.jvm.internal.FunctionReferenceImpl (R8 name k6.h_2): extends the real class; field N is the
// bound receiver.
package k6;

public abstract class h_2 extends kotlin.jvm.internal.FunctionReferenceImpl {
    public final Object N;

    public h_2(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
        this.N = receiver;
    }

    public h_2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
        this.N = NO_RECEIVER;
    }
}
