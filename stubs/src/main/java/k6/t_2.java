// Stands in for kotlin.jvm.internal.Ref.ObjectRef (R8 name k6.t_2); the code only names the type.
package k6;

public final class t_2 {
}
