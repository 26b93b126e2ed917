// Stand-in for the static element$default of kotlinx.serialization.descriptors
// .ClassSerialDescriptorBuilder under the name J6.ClassSerialDescriptorBuilder: a(builder, name,
// descriptor) adds a required element with no annotations; hands on to the real builder.
package J6;

import java.util.Collections;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ClassSerialDescriptorBuilder {
    private ClassSerialDescriptorBuilder() {
    }

    public static void a(kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder builder, String name,
            SerialDescriptor descriptor) {
        builder.element(name, descriptor, Collections.emptyList(), false);
    }
}
