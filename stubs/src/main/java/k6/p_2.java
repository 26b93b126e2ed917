// Stands in for kotlin.jvm.internal.PropertyReference1Impl (R8 name k6.p_2): extends the real class.
package k6;

public class p_2 extends kotlin.jvm.internal.PropertyReference1Impl implements q6.e_2 {
    public p_2(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
