/*
 * Converts RatchetStepResult values to and from a byte buffer as two byte arrays in a fixed order:
 * the message key, then the next chain key. FfiConverterByteArray handles both arrays. read takes
 * them in the order write puts them, so the two methods must change together.
 * allocationSize_I7RO_PI sums the sizes of the same two arrays. The lower, lift and RustBuffer
 * methods hand off to the defaults in FfiConverterRustBuffer.DefaultImpls with this converter.
 */
package uniffi.lattice_core;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;

public final class FfiConverterTypeRatchetStepResult implements FfiConverterRustBuffer<RatchetStepResult> {
   public static final int $stable = 0;
   public static final FfiConverterTypeRatchetStepResult INSTANCE = new FfiConverterTypeRatchetStepResult();

   @Override
   public RatchetStepResult read(ByteBuffer buf) {
      Intrinsics.checkNotNullParameter(buf, "buf");
      // Java evaluates constructor arguments left to right, so the first read fills the message
      // key and the second fills the next chain key, matching write.
      return new RatchetStepResult(FfiConverterByteArray.INSTANCE.read(buf), FfiConverterByteArray.INSTANCE.read(buf));
   }

   @Override
   public void write(RatchetStepResult value, ByteBuffer buf) {
      Intrinsics.checkNotNullParameter(value, "value");
      Intrinsics.checkNotNullParameter(buf, "buf");
      FfiConverterByteArray.INSTANCE.write(value.getMessageKey(), buf);
      FfiConverterByteArray.INSTANCE.write(value.getNextChainKey(), buf);
   }

   @Override
   public RustBuffer.ByValue lower(RatchetStepResult value) {
      return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
   }

   @Override
   public RatchetStepResult lift(RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
   }

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(RatchetStepResult value) {
      return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
   }

   @Override
   public RatchetStepResult liftFromRustBuffer(RustBuffer.ByValue rbuf) {
      return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, rbuf);
   }

   @Override
   public long allocationSize_I7RO_PI(RatchetStepResult value) {
      Intrinsics.checkNotNullParameter(value, "value");
      // This must list exactly the fields write emits; leaving one out would under-report the
      // bytes write puts in the buffer.
      return FfiConverterByteArray.INSTANCE.allocationSize_I7RO_PI(value.getMessageKey()) + FfiConverterByteArray.INSTANCE.allocationSize_I7RO_PI(value.getNextChainKey());
   }

   private FfiConverterTypeRatchetStepResult() {
   }
}
