/*
 * Converts ZkProofBundle values to and from a byte buffer as two byte arrays, both handled by
 * FfiConverterByteArray. The proof bytes come first and the public input bytes second. read, write
 * and allocationSize_I7RO_PI must keep this field order in step. The lower, lift and RustBuffer
 * methods delegate to FfiConverterRustBuffer.DefaultImpls with this converter.
 */
package uniffi.lattice_core;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;

public final class FfiConverterTypeZkProofBundle implements FfiConverterRustBuffer<ZkProofBundle> {
   public static final int $stable = 0;
   public static final FfiConverterTypeZkProofBundle INSTANCE = new FfiConverterTypeZkProofBundle();

   @Override
   public ZkProofBundle read(ByteBuffer buf) {
      Intrinsics.checkNotNullParameter(buf, "buf");
      // Left-to-right argument evaluation makes the first read the proof bytes and the second the
      // public inputs, the order write emits them.
      return new ZkProofBundle(FfiConverterByteArray.INSTANCE.read(buf), FfiConverterByteArray.INSTANCE.read(buf));
   }

   @Override
   public void write(ZkProofBundle value, ByteBuffer buf) {
      Intrinsics.checkNotNullParameter(value, "value");
      Intrinsics.checkNotNullParameter(buf, "buf");
      FfiConverterByteArray.INSTANCE.write(value.getProofBytes(), buf);
      FfiConverterByteArray.INSTANCE.write(value.getPublicInputsBytes(), buf);
   }

   @Override
   public RustBuffer.ByValue lower(ZkProofBundle value) {
      return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
   }

   @Override
   public ZkProofBundle lift(RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
   }

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(ZkProofBundle value) {
      return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
   }

   @Override
   public ZkProofBundle liftFromRustBuffer(RustBuffer.ByValue rbuf) {
      return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, rbuf);
   }

   @Override
   public long allocationSize_I7RO_PI(ZkProofBundle value) {
      Intrinsics.checkNotNullParameter(value, "value");
      // The size is the two arrays' reported sizes added together, because write emits nothing
      // else.
      return FfiConverterByteArray.INSTANCE.allocationSize_I7RO_PI(value.getProofBytes()) + FfiConverterByteArray.INSTANCE.allocationSize_I7RO_PI(value.getPublicInputsBytes());
   }

   private FfiConverterTypeZkProofBundle() {
   }
}
