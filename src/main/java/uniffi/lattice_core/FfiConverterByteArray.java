/*
 * Converts a byte array to and from its nested form, a big-endian i32 length followed by the raw
 * bytes. Direct lowering and lifting go through that same serialized form inside a RustBuffer.
 */
package uniffi.lattice_core;

import java.nio.ByteBuffer;

/**
 * A byte array as a big-endian i32 length followed by the bytes.
 */
public final class FfiConverterByteArray implements FfiConverterRustBuffer<byte[]> {
   public static final FfiConverterByteArray INSTANCE = new FfiConverterByteArray();

   @Override
   public byte[] read(ByteBuffer buf) {
      // A negative length makes the array allocation throw, and fewer remaining bytes than the
      // length makes get throw.
      byte[] value = new byte[buf.getInt()];
      buf.get(value);
      return value;
   }

   @Override
   public void write(byte[] value, ByteBuffer buf) {
      buf.putInt(value.length);
      buf.put(value);
   }

   @Override
   public long allocationSize_I7RO_PI(byte[] value) {
      // The 4 bytes of the length prefix plus the content; a 3-byte array needs 7.
      return 4L + value.length;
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

   /**
    * Private so the single INSTANCE is the only one.
    */
   private FfiConverterByteArray() {
   }
}
