// Stand-in for kotlinx.serialization.json.JsonObjectSerializer under its R8 name M6.r_2: b = its descriptor.
package M6;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonObjectSerializer;

public final class r_2 {
    public static final SerialDescriptor b = JsonObjectSerializer.INSTANCE.getDescriptor();

    private r_2() {
    }
}
