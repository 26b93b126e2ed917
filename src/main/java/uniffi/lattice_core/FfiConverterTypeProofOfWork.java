/*
 * Converts ProofOfWork values to and from a byte buffer field by field. The nonce goes through
 * FfiConverterULong as an 8-byte long, then the hash goes through FfiConverterByteArray. read and
 * write must visit the fields in that same order. allocationSize_I7RO_PI must add up the same two
 * parts so its total matches what write emits. lower, lift and their RustBuffer forms pass this
 * converter to the shared defaults in FfiConverterRustBuffer.DefaultImpls.
 */
package uniffi.lattice_core;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;

public final class FfiConverterTypeProofOfWork implements FfiConverterRustBuffer<ProofOfWork> {
   public static final int $stable = 0;
   public static final FfiConverterTypeProofOfWork INSTANCE = new FfiConverterTypeProofOfWork();

   @Override
   public ProofOfWork read(ByteBuffer buf) {
      Intrinsics.checkNotNullParameter(buf, "buf");
      // The nonce is read first because write puts it first, and swapping these reads would
      // misparse every record.
      return new ProofOfWork(FfiConverterULong.INSTANCE.read_I7RO_PI(buf), FfiConverterByteArray.INSTANCE.read(buf), null);
   }

   @Override
   public void write(ProofOfWork value, ByteBuffer buf) {
      Intrinsics.checkNotNullParameter(value, "value");
      Intrinsics.checkNotNullParameter(buf, "buf");
      FfiConverterULong.INSTANCE.write_4PLdz1A(value.getNonce_s_VKNKU(), buf);
      FfiConverterByteArray.INSTANCE.write(value.getHash(), buf);
   }

   @Override
   public RustBuffer.ByValue lower(ProofOfWork value) {
      return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
   }

   @Override
   public ProofOfWork lift(RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
   }

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(ProofOfWork value) {
      return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
   }

   @Override
   public ProofOfWork liftFromRustBuffer(RustBuffer.ByValue rbuf) {
      return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, rbuf);
   }

   @Override
   public long allocationSize_I7RO_PI(ProofOfWork value) {
      Intrinsics.checkNotNullParameter(value, "value");
      // The total is a fixed 8 bytes for the nonce plus whatever FfiConverterByteArray reports for
      // this hash.
      return FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getNonce_s_VKNKU()) + FfiConverterByteArray.INSTANCE.allocationSize_I7RO_PI(value.getHash());
   }

   private FfiConverterTypeProofOfWork() {
   }
}
