/*
 * Converts a nullable string: a tag byte of 0 for null, or 1 followed by the string as an i32
 * UTF-8 byte length and the bytes. The string part is delegated to the string converter.
 */
package uniffi.lattice_core;

import java.nio.ByteBuffer;

/**
 * An optional string: a 0 byte for null, else a 1 byte and the string.
 */
public final class FfiConverterOptionalString implements FfiConverterRustBuffer<String> {
   public static final FfiConverterOptionalString INSTANCE = new FfiConverterOptionalString();

   @Override
   public String read(ByteBuffer buf) {
      // Reads the tag first; any nonzero value counts as present.
      if (buf.get() == 0) {
         return null;
      }
      return FfiConverterString.INSTANCE.read(buf);
   }

   @Override
   public void write(String value, ByteBuffer buf) {
      if (value == null) {
         buf.put((byte) 0);
         return;
      }
      buf.put((byte) 1);
      // Nested form, with length prefix, not the bare bytes used when a string is passed directly.
      FfiConverterString.INSTANCE.write(value, buf);
   }

   @Override
   public long allocationSize_I7RO_PI(String value) {
      // Counts UTF-8 bytes: "hé" is 3 bytes, so 1 + 4 + 3 = 8; null needs 1.
      return value == null ? 1L : 1L + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value);
   }

   @Override
   public RustBuffer.ByValue lower(String value) {
      return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
   }

   @Override
   public String lift(RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
   }

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(String value) {
      return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
   }

   @Override
   public String liftFromRustBuffer(RustBuffer.ByValue rbuf) {
      return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, rbuf);
   }

   private FfiConverterOptionalString() {
   }
}
