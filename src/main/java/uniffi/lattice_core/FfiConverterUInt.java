/*
 * Moves 32-bit values between a ByteBuffer and t_2 objects, holding the raw value as a Java int.
 * The Object-typed methods cast to t_2 and use its M field, or wrap a new t_2. They then defer to
 * the int-typed methods. lift and lower return the int unchanged. Reads and writes use getInt and
 * putInt, and every value takes 4 bytes.
 */
package uniffi.lattice_core;

import U5.t_2;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;

public final class FfiConverterUInt implements FfiConverter {
   public static final int $stable = 0;
   public static final FfiConverterUInt INSTANCE = new FfiConverterUInt();

   @Override
   public Object read(ByteBuffer buf) {
      return new t_2(this.read_OGnWXxg(buf));
   }

   @Override
   public void write(Object value, ByteBuffer buf) {
      this.write_qim9Vi0(((t_2) value).M, buf);
   }

   @Override
   public Object lower(Object value) {
      return this.lower_WZ4Q5Ns(((t_2) value).M);
   }

   @Override
   public Object lift(Object value) {
      // Number.intValue keeps the low 32 bits, so a Long 4294967295 lifts to -1, which has the
      // same bit pattern.
      return new t_2(this.lift_OGnWXxg(((Number) value).intValue()));
   }

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(Object value) {
      return this.lowerIntoRustBuffer_WZ4Q5Ns(((t_2) value).M);
   }

   @Override
   public Object liftFromRustBuffer(RustBuffer.ByValue rbuf) {
      return new t_2(this.liftFromRustBuffer_OGnWXxg(rbuf));
   }

   @Override
   public long allocationSize_I7RO_PI(Object value) {
      return this.allocationSize_j8A87jM(((t_2) value).M);
   }

   public int lift_OGnWXxg(int value) {
      return value;
   }

   public int liftFromRustBuffer_OGnWXxg(RustBuffer.ByValue rbuf) {
      return ((t_2) FfiConverter.DefaultImpls.liftFromRustBuffer(this, rbuf)).M;
   }

   public Integer lower_WZ4Q5Ns(int value) {
      return value;
   }

   public RustBuffer.ByValue lowerIntoRustBuffer_WZ4Q5Ns(int value) {
      return FfiConverter.DefaultImpls.lowerIntoRustBuffer(this, new t_2(value));
   }

   public int read_OGnWXxg(ByteBuffer buf) {
      Intrinsics.checkNotNullParameter(buf, "buf");
      // getInt reads 4 bytes in the buffer's current byte order and advances the position by 4. It
      // throws BufferUnderflowException if fewer than 4 remain.
      return this.lift_OGnWXxg(buf.getInt());
   }

   public void write_qim9Vi0(int value, ByteBuffer buf) {
      Intrinsics.checkNotNullParameter(buf, "buf");
      buf.putInt(value);
   }

   public long allocationSize_j8A87jM(int value) {
      // The size is fixed at 4 whatever the value, matching the four bytes that putInt writes.
      return 4L;
   }

   private FfiConverterUInt() {
   }
}
