// Stand-in for kotlinx.serialization.json.internal.JsonNamesMapKt under its R8 name N6.k_2:
// k = namingStrategy (hands on to the real function), c = the private putOrThrow step of
// buildDeserializationNamesMap, written as the real one does it.
package N6;

import java.util.Map;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonNamingStrategy;
import kotlinx.serialization.json.internal.JsonException;
import kotlinx.serialization.json.internal.JsonNamesMapKt;

public final class k_2 {
    private k_2() {
    }

    public static JsonNamingStrategy k(Json json, SerialDescriptor descriptor) {
        return JsonNamesMapKt.namingStrategy(descriptor, json);
    }

    public static void c(Map<String, Integer> map, SerialDescriptor descriptor, String name, int index) {
        String entity = descriptor.getKind() == SerialKind.ENUM.INSTANCE ? "enum value" : "property";
        if (map.containsKey(name)) {
            throw new JsonException("The suggested name '" + name + "' for " + entity + " " + descriptor.getElementName(index)
                    + " is already one of the names for " + entity + " " + descriptor.getElementName(map.get(name)) + " in " + descriptor);
        }
        map.put(name, index);
    }
}
