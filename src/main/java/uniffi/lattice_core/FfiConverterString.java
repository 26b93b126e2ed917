/*
 * Converts strings in two shapes. Passed directly, a string is its bare UTF-8 bytes in a
 * RustBuffer whose len gives the size. Nested, it carries a 4-byte length prefix.
 */
package uniffi.lattice_core;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/**
 * A string passed directly is its bare UTF-8 bytes in a RustBuffer. Inside another value it is
 * written as an i32 byte length, then the bytes.
 */
public final class FfiConverterString implements FfiConverter<String, RustBuffer.ByValue> {
   public static final FfiConverterString INSTANCE = new FfiConverterString();

   @Override
   public String lift(RustBuffer.ByValue value) {
      try {
         // len is the UTF-8 byte count, not the character count, and is narrowed to int.
         byte[] bytes = new byte[(int) value.len];
         value.asByteBuffer().get(bytes);
         return new String(bytes, StandardCharsets.UTF_8);
      } finally {
         // The buffer is freed even when decoding throws, so each lifted buffer is released once.
         RustBuffer.Companion.free$app_release(value);
      }
   }

   @Override
   public RustBuffer.ByValue lower(String value) {
      byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
      // Allocates exactly the encoded size, with no length prefix.
      RustBuffer.ByValue rbuf = RustBuffer.Companion.alloc$app_release(bytes.length);
      rbuf.asByteBuffer().put(bytes);
      return rbuf;
   }

   @Override
   public String read(ByteBuffer buf) {
      byte[] bytes = new byte[buf.getInt()];
      buf.get(bytes);
      return new String(bytes, StandardCharsets.UTF_8);
   }

   @Override
   public void write(String value, ByteBuffer buf) {
      byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
      buf.putInt(bytes.length);
      buf.put(bytes);
   }

   @Override
   public long allocationSize_I7RO_PI(String value) {
      // Counts encoded bytes: "é" takes 2 UTF-8 bytes, so it needs 4 + 2 = 6.
      return 4L + value.getBytes(StandardCharsets.UTF_8).length;
   }

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(String value) {
      // Unlike lower, this uses the prefixed nested form.
      return FfiConverter.DefaultImpls.lowerIntoRustBuffer(this, value);
   }

   @Override
   public String liftFromRustBuffer(RustBuffer.ByValue rbuf) {
      return FfiConverter.DefaultImpls.liftFromRustBuffer(this, rbuf);
   }

   private FfiConverterString() {
   }
}
