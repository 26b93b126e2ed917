// Stands in for kotlinx.serialization.json's JsonElementSerializer descriptor lambdas, which R8
// merged into one class under the name D5.f_2: case 3..7 give the descriptors of
// JsonPrimitive, JsonNull, JsonLiteral, JsonObject and JsonArray, read from the real serializers.
package D5;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class f_2 implements j6.a_2<SerialDescriptor> {
    private final int variant;

    public f_2(int variant) {
        this.variant = variant;
    }

    @Override
    public SerialDescriptor b() {
        switch (variant) {
            case 3: return kotlinx.serialization.json.JsonPrimitiveSerializer.INSTANCE.getDescriptor();
            case 4: return kotlinx.serialization.json.JsonNullSerializer.INSTANCE.getDescriptor();
            // JsonLiteralSerializer is private to the library: its descriptor is element 2 of JsonElement's.
            case 5: return kotlinx.serialization.json.JsonElementSerializer.INSTANCE.getDescriptor().getElementDescriptor(2);
            case 6: return kotlinx.serialization.json.JsonObjectSerializer.INSTANCE.getDescriptor();
            case 7: return kotlinx.serialization.json.JsonArraySerializer.INSTANCE.getDescriptor();
            default: throw new IllegalArgumentException("D5.f_2: no descriptor " + variant);
        }
    }
}
