/*
 * Moves 64-bit values between a ByteBuffer and v_2 objects, holding the raw value as a Java long.
 * The Object-typed methods cast to v_2 and use its M field, or wrap a new v_2. They then call the
 * long-typed methods, which FfiConverterTypeProofOfWork also uses directly for its nonce. lift and
 * lower return the long unchanged, and every value takes 8 bytes.
 */
package uniffi.lattice_core;

import U5.v_2;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;

public final class FfiConverterULong implements FfiConverter {
   public static final int $stable = 0;
   public static final FfiConverterULong INSTANCE = new FfiConverterULong();

   @Override
   public Object read(ByteBuffer buf) {
      return new v_2(this.read_I7RO_PI(buf));
   }

   @Override
   public void write(Object value, ByteBuffer buf) {
      this.write_4PLdz1A(((v_2) value).M, buf);
   }

   @Override
   public Object lower(Object value) {
      return this.lower_VKZWuLQ(((v_2) value).M);
   }

   @Override
   public Object lift(Object value) {
      // Number.longValue on a Long keeps all 64 bits, so a raw -1 stays -1 with no range check or
      // conversion.
      return new v_2(this.lift_I7RO_PI(((Number) value).longValue()));
   }

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(Object value) {
      return this.lowerIntoRustBuffer_VKZWuLQ(((v_2) value).M);
   }

   @Override
   public Object liftFromRustBuffer(RustBuffer.ByValue rbuf) {
      return new v_2(this.liftFromRustBuffer_I7RO_PI(rbuf));
   }

   @Override
   public long allocationSize_I7RO_PI(Object value) {
      return this.allocationSize_PUiSbYQ(((v_2) value).M);
   }

   public long lift_I7RO_PI(long value) {
      return value;
   }

   public long liftFromRustBuffer_I7RO_PI(RustBuffer.ByValue rbuf) {
      return ((v_2) FfiConverter.DefaultImpls.liftFromRustBuffer(this, rbuf)).M;
   }

   public Long lower_VKZWuLQ(long value) {
      return value;
   }

   public RustBuffer.ByValue lowerIntoRustBuffer_VKZWuLQ(long value) {
      return FfiConverter.DefaultImpls.lowerIntoRustBuffer(this, new v_2(value));
   }

   public long read_I7RO_PI(ByteBuffer buf) {
      Intrinsics.checkNotNullParameter(buf, "buf");
      // getLong reads 8 bytes in the buffer's current byte order and advances the position by 8.
      // It throws BufferUnderflowException if fewer than 8 remain.
      return this.lift_I7RO_PI(buf.getLong());
   }

   public void write_4PLdz1A(long value, ByteBuffer buf) {
      Intrinsics.checkNotNullParameter(buf, "buf");
      // putLong writes 8 bytes and advances the position by 8. It throws BufferOverflowException
      // if fewer than 8 bytes of space remain.
      buf.putLong(value);
   }

   public long allocationSize_PUiSbYQ(long value) {
      return 8L;
   }

   private FfiConverterULong() {
   }
}
