// Stand-in for kotlinx.serialization.json.internal.JsonElementMarker under its R8 name N6.j_2, as
// its readIfAbsent step in ChatFunctionReference uses it: b = isUnmarkedNull (private in the real
// class).
package N6;

public final class j_2 {
    public boolean b;
}
