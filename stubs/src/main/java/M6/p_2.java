// Stand-in for kotlinx.serialization.json.JsonNullSerializer under its R8 name M6.p_2: b = its descriptor.
package M6;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonNullSerializer;

public final class p_2 {
    public static final SerialDescriptor b = JsonNullSerializer.INSTANCE.getDescriptor();

    private p_2() {
    }
}
