// Stand-in for kotlinx.serialization.cbor.internal.EncodingKt.isByteString under its R8 name
// Y3.P4_2; hands on to the real function.
package Y3;

import kotlinx.serialization.cbor.internal.EncodingKt;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class P4_2 {
    private P4_2() {
    }

    public static boolean g(SerialDescriptor descriptor, int index) {
        return EncodingKt.isByteString(descriptor, index);
    }
}
