// Stands in for the library object R8 named e.d_2, of which the code reads only the static M and
// calls M.b() (ProtocolLambdaMapper case 27); which library it is isn't known, so M is the
// empty function.
package e;

public final class d_2 {
    public static final j6.a_2<kotlin.Unit> M = () -> kotlin.Unit.INSTANCE;

    private d_2() {
    }
}
