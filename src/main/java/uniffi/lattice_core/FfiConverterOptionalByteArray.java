/*
 * Converts a nullable byte array: one tag byte, then the array in its length-prefixed form only
 * when the tag is 1. Reads treat any nonzero tag as present, and writes emit only 0 or 1.
 */
package uniffi.lattice_core;

import java.nio.ByteBuffer;

/**
 * An optional byte array: a 0 byte for null, else a 1 byte and the array.
 */
public final class FfiConverterOptionalByteArray implements FfiConverterRustBuffer<byte[]> {
   public static final FfiConverterOptionalByteArray INSTANCE = new FfiConverterOptionalByteArray();

   @Override
   public byte[] read(ByteBuffer buf) {
      // Any nonzero tag counts as present, not just 1.
      if (buf.get() == 0) {
         return null;
      }
      return FfiConverterByteArray.INSTANCE.read(buf);
   }

   @Override
   public void write(byte[] value, ByteBuffer buf) {
      if (value == null) {
         buf.put((byte) 0);
         return;
      }
      buf.put((byte) 1);
      // The nested array brings its own 4-byte length after the tag.
      FfiConverterByteArray.INSTANCE.write(value, buf);
   }

   @Override
   public long allocationSize_I7RO_PI(byte[] value) {
      // Null needs only the tag byte; a 3-byte array needs 1 + 4 + 3 = 8.
      return value == null ? 1L : 1L + FfiConverterByteArray.INSTANCE.allocationSize_I7RO_PI(value);
   }

   @Override
   public RustBuffer.ByValue lower(byte[] value) {
      return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
   }

   @Override
   public byte[] lift(RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
   }

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(byte[] value) {
      return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
   }

   @Override
   public byte[] liftFromRustBuffer(RustBuffer.ByValue rbuf) {
      return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, rbuf);
   }

   private FfiConverterOptionalByteArray() {
   }
}
