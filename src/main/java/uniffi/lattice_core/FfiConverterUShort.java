/*
 * Moves 16-bit values between a ByteBuffer and y_2 objects, holding the raw value as a Java short.
 * The Object-typed methods cast to y_2 and use its M field, or wrap a new y_2. They then defer to
 * the short-typed methods. lift and lower return the short unchanged. Reads and writes use
 * getShort and putShort, and every value takes 2 bytes.
 */
package uniffi.lattice_core;

import U5.y_2;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;

public final class FfiConverterUShort implements FfiConverter {
   public static final int $stable = 0;
   public static final FfiConverterUShort INSTANCE = new FfiConverterUShort();

   @Override
   public Object read(ByteBuffer buf) {
      return new y_2(this.read_BwKQO78(buf));
   }

   @Override
   public void write(Object value, ByteBuffer buf) {
      this.write_vckuEUM(((y_2) value).M, buf);
   }

   @Override
   public Object lower(Object value) {
      return this.lower_xj2QHRw(((y_2) value).M);
   }

   @Override
   public Object lift(Object value) {
      // Number.shortValue keeps the low 16 bits, so an Integer 65535 lifts to -1 and 70000 lifts
      // to 4464.
      return new y_2(this.lift_BwKQO78(((Number) value).shortValue()));
   }

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(Object value) {
      return this.lowerIntoRustBuffer_xj2QHRw(((y_2) value).M);
   }

   @Override
   public Object liftFromRustBuffer(RustBuffer.ByValue rbuf) {
      return new y_2(this.liftFromRustBuffer_BwKQO78(rbuf));
   }

   @Override
   public long allocationSize_I7RO_PI(Object value) {
      return this.allocationSize_AGRhNks(((y_2) value).M);
   }

   public short lift_BwKQO78(short value) {
      return value;
   }

   public short liftFromRustBuffer_BwKQO78(RustBuffer.ByValue rbuf) {
      return ((y_2) FfiConverter.DefaultImpls.liftFromRustBuffer(this, rbuf)).M;
   }

   public Short lower_xj2QHRw(short value) {
      return value;
   }

   public RustBuffer.ByValue lowerIntoRustBuffer_xj2QHRw(short value) {
      return FfiConverter.DefaultImpls.lowerIntoRustBuffer(this, new y_2(value));
   }

   public short read_BwKQO78(ByteBuffer buf) {
      Intrinsics.checkNotNullParameter(buf, "buf");
      // getShort reads 2 bytes in the buffer's current byte order and advances the position by 2.
      // It throws BufferUnderflowException if fewer than 2 remain.
      return this.lift_BwKQO78(buf.getShort());
   }

   public void write_vckuEUM(short value, ByteBuffer buf) {
      Intrinsics.checkNotNullParameter(buf, "buf");
      buf.putShort(value);
   }

   public long allocationSize_AGRhNks(short value) {
      // The size is fixed at 2 whatever the value, matching the two bytes that putShort writes.
      return 2L;
   }

   private FfiConverterUShort() {
   }
}
