/*
 * Converts ShamirShare values to and from a byte buffer. The index is one byte, the share data is
 * a byte array, and the threshold and total share count are one byte each. The three one-byte
 * fields use FfiConverterUByte's byte-typed methods directly, and the data goes through
 * FfiConverterByteArray. read, write and allocationSize_I7RO_PI all keep this same order. lower,
 * lift and the RustBuffer forms use FfiConverterRustBuffer.DefaultImpls.
 */
package uniffi.lattice_core;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;

public final class FfiConverterTypeShamirShare implements FfiConverterRustBuffer<ShamirShare> {
   public static final int $stable = 0;
   public static final FfiConverterTypeShamirShare INSTANCE = new FfiConverterTypeShamirShare();

   @Override
   public ShamirShare read(ByteBuffer buf) {
      Intrinsics.checkNotNullParameter(buf, "buf");
      // Arguments are read left to right as index, data, threshold, then total shares, which is
      // the order write emits them.
      return new ShamirShare(
         FfiConverterUByte.INSTANCE.read_Wa3L5BU(buf),
         FfiConverterByteArray.INSTANCE.read(buf),
         FfiConverterUByte.INSTANCE.read_Wa3L5BU(buf),
         FfiConverterUByte.INSTANCE.read_Wa3L5BU(buf),
         null
      );
   }

   @Override
   public void write(ShamirShare value, ByteBuffer buf) {
      Intrinsics.checkNotNullParameter(value, "value");
      Intrinsics.checkNotNullParameter(buf, "buf");
      // Each one-byte field is written as its raw bits, so a value of 200 goes out as 0xC8 and
      // read_Wa3L5BU returns the same bits as the Java byte -56.
      FfiConverterUByte.INSTANCE.write_0ky7B_Q(value.getIndex_w2LRezQ(), buf);
      FfiConverterByteArray.INSTANCE.write(value.getData(), buf);
      FfiConverterUByte.INSTANCE.write_0ky7B_Q(value.getThreshold_w2LRezQ(), buf);
      FfiConverterUByte.INSTANCE.write_0ky7B_Q(value.getTotalShares_w2LRezQ(), buf);
   }

   @Override
   public RustBuffer.ByValue lower(ShamirShare value) {
      return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
   }

   @Override
   public ShamirShare lift(RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
   }

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(ShamirShare value) {
      return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
   }

   @Override
   public ShamirShare liftFromRustBuffer(RustBuffer.ByValue rbuf) {
      return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, rbuf);
   }

   @Override
   public long allocationSize_I7RO_PI(ShamirShare value) {
      Intrinsics.checkNotNullParameter(value, "value");
      // The three one-byte fields add a fixed 3 bytes to the size FfiConverterByteArray reports
      // for the data.
      return FfiConverterUByte.INSTANCE.allocationSize_qRK8ubM(value.getIndex_w2LRezQ()) + FfiConverterByteArray.INSTANCE.allocationSize_I7RO_PI(value.getData()) + FfiConverterUByte.INSTANCE.allocationSize_qRK8ubM(value.getThreshold_w2LRezQ()) + FfiConverterUByte.INSTANCE.allocationSize_qRK8ubM(value.getTotalShares_w2LRezQ());
   }

   private FfiConverterTypeShamirShare() {
   }
}
