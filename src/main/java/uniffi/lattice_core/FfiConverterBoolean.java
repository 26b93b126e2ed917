package uniffi.lattice_core;

/**
 * A boolean result comes back as a byte: 0 is false, anything else true.
 */
public final class FfiConverterBoolean {
   public static final FfiConverterBoolean INSTANCE = new FfiConverterBoolean();

   public boolean lift(byte value) {
      return value != 0;
   }

   private FfiConverterBoolean() {
   }
}
