// Stand-in for androidx.camera.core.impl.ReadableConfig (R8 name): h() retrieveOption.
package B;

public interface E0_2 {
    Object h(Object option, Object defaultValue);
}
