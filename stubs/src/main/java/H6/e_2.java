// Stand-in for the CBOR format builder (kotlinx.serialization.cbor.CborBuilder in a newer
// form) under the R8 name H6.e_2, as the builder action in MiscLambdaDispatch fills it: ten
// configuration flags a..j and k = the serializers module.
package H6;

import kotlinx.serialization.modules.SerializersModule;
import kotlinx.serialization.modules.SerializersModuleBuildersKt;

public final class e_2 {
    public boolean a;
    public boolean b;
    public boolean c;
    public boolean d;
    public boolean e;
    public boolean f;
    public boolean g;
    public boolean h;
    public boolean i;
    public boolean j;
    public SerializersModule k = SerializersModuleBuildersKt.EmptySerializersModule();
}
