/*
 * Moves single bytes between a ByteBuffer and r_2 objects, holding the raw value as a Java byte.
 * The Object-typed FfiConverter methods cast to r_2 and unwrap its M field, or build a new r_2.
 * They then call the byte-typed methods, which FfiConverterTypeShamirShare also calls directly.
 * lift and lower pass the byte through unchanged, and every value takes 1 byte.
 */
package uniffi.lattice_core;

import U5.r_2;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;

public final class FfiConverterUByte implements FfiConverter {
   public static final int $stable = 0;
   public static final FfiConverterUByte INSTANCE = new FfiConverterUByte();

   @Override
   public Object read(ByteBuffer buf) {
      return new r_2(this.read_Wa3L5BU(buf));
   }

   @Override
   public void write(Object value, ByteBuffer buf) {
      this.write_0ky7B_Q(((r_2) value).M, buf);
   }

   @Override
   public Object lower(Object value) {
      return this.lower_7apg3OU(((r_2) value).M);
   }

   @Override
   public Object lift(Object value) {
      // Number.byteValue keeps only the low 8 bits, so an Integer 300 lifts to 44 and 255 lifts to
      // the byte -1.
      return new r_2(this.lift_Wa3L5BU(((Number) value).byteValue()));
   }

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(Object value) {
      return this.lowerIntoRustBuffer_7apg3OU(((r_2) value).M);
   }

   @Override
   public Object liftFromRustBuffer(RustBuffer.ByValue rbuf) {
      return new r_2(this.liftFromRustBuffer_Wa3L5BU(rbuf));
   }

   @Override
   public long allocationSize_I7RO_PI(Object value) {
      return this.allocationSize_qRK8ubM(((r_2) value).M);
   }

   public byte lift_Wa3L5BU(byte value) {
      return value;
   }

   public byte liftFromRustBuffer_Wa3L5BU(RustBuffer.ByValue rbuf) {
      // This casts the Object result of the default liftFromRustBuffer to r_2 and unwraps M; any
      // other result type would throw ClassCastException.
      return ((r_2) FfiConverter.DefaultImpls.liftFromRustBuffer(this, rbuf)).M;
   }

   public Byte lower_7apg3OU(byte value) {
      return value;
   }

   public RustBuffer.ByValue lowerIntoRustBuffer_7apg3OU(byte value) {
      return FfiConverter.DefaultImpls.lowerIntoRustBuffer(this, new r_2(value));
   }

   public byte read_Wa3L5BU(ByteBuffer buf) {
      Intrinsics.checkNotNullParameter(buf, "buf");
      // ByteBuffer.get reads one byte at the current position and advances it by 1. It throws
      // BufferUnderflowException when no bytes remain.
      return this.lift_Wa3L5BU(buf.get());
   }

   public void write_0ky7B_Q(byte value, ByteBuffer buf) {
      Intrinsics.checkNotNullParameter(buf, "buf");
      buf.put(value);
   }

   public long allocationSize_qRK8ubM(byte value) {
      // The size is fixed at 1 whatever the value, matching the single byte that put writes.
      return 1L;
   }

   private FfiConverterUByte() {
   }
}
