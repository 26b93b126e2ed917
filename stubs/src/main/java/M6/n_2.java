// Stand-in for kotlinx.serialization.json.JsonLiteralSerializer under its R8 name M6.n_2:
// b = its descriptor. The real serializer is not public, so the descriptor is built as it
// builds it: a primitive string kind named kotlinx.serialization.json.JsonLiteral.
package M6;

import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;

public final class n_2 {
    public static final SerialDescriptor b =
            SerialDescriptorsKt.PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", PrimitiveKind.STRING.INSTANCE);

    private n_2() {
    }
}
