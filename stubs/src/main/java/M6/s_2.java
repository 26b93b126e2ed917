// Stand-in for kotlinx.serialization.json.JsonPrimitiveSerializer under its R8 name M6.s_2: b = its descriptor.
package M6;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonPrimitiveSerializer;

public final class s_2 {
    public static final SerialDescriptor b = JsonPrimitiveSerializer.INSTANCE.getDescriptor();

    private s_2() {
    }
}
