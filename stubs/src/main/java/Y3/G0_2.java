// Stand-in for kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable under its R8 name
// Y3.G0_2; hands on to the real function.
package Y3;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class G0_2 {
    private G0_2() {
    }

    public static <T> KSerializer<T> a(KSerializer<T> serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }
}
