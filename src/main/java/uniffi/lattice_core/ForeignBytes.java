package uniffi.lattice_core;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

/**
 * Bytes the Kotlin side lends to native code for one call: len, then the data pointer.
 */
@Structure.FieldOrder({"len", "data"})
public class ForeignBytes extends Structure {
    public int len;
    public Pointer data;

    public static final class ByValue extends ForeignBytes implements Structure.ByValue {
    }
}
