// Stand-in for kotlinx.serialization.cbor.CborKt.Cbor(from = Cbor.Default, builderAction) under
// its R8 name Y3.I0_2; hands on to the real function.
package Y3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.cbor.Cbor;
import kotlinx.serialization.cbor.CborBuilder;
import kotlinx.serialization.cbor.CborKt;

public final class I0_2 {
    private I0_2() {
    }

    public static Cbor a(Function1<? super CborBuilder, Unit> builderAction) {
        return CborKt.Cbor(Cbor.Default, builderAction);
    }
}
