// Stand-in for kotlinx.serialization.modules.SerializersModuleKt under its R8 name O6.a_2:
// a is the EmptySerializersModule.
package O6;

import kotlinx.serialization.modules.SerializersModule;
import kotlinx.serialization.modules.SerializersModuleBuildersKt;

public final class a_2 {
    public static final SerializersModule a = SerializersModuleBuildersKt.EmptySerializersModule();

    private a_2() {
    }
}
