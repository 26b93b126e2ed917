// Stand-in for kotlinx.serialization.json.JsonArraySerializer under its R8 name M6.e_2: b = its descriptor.
package M6;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonArraySerializer;

public final class e_2 {
    public static final SerialDescriptor b = JsonArraySerializer.INSTANCE.getDescriptor();

    private e_2() {
    }
}
