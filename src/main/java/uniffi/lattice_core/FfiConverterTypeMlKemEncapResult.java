/*
 * Encodes an ML-KEM encapsulation result into a native buffer and decodes it back. It is two
 * length-prefixed byte arrays, ciphertext first, each handled by FfiConverterByteArray. read,
 * write and the size sum must keep that field order, because the encoding is purely positional.
 * lower, lift and the buffer conversions forward this converter to
 * FfiConverterRustBuffer.DefaultImpls.
 */
package uniffi.lattice_core;

import java.nio.ByteBuffer;

/**
 * Layout is the ciphertext, then the shared secret.
 */
public final class FfiConverterTypeMlKemEncapResult implements FfiConverterRustBuffer<MlKemEncapResult> {
   public static final FfiConverterTypeMlKemEncapResult INSTANCE = new FfiConverterTypeMlKemEncapResult();

   @Override
   public MlKemEncapResult read(ByteBuffer buf) {
      // Arguments are evaluated left to right, so the ciphertext is read before the shared secret,
      // in the order write puts them.
      return new MlKemEncapResult(FfiConverterByteArray.INSTANCE.read(buf), FfiConverterByteArray.INSTANCE.read(buf));
   }

   @Override
   public void write(MlKemEncapResult value, ByteBuffer buf) {
      FfiConverterByteArray.INSTANCE.write(value.getCiphertext(), buf);
      FfiConverterByteArray.INSTANCE.write(value.getSharedSecret(), buf);
   }

   @Override
   public long allocationSize_I7RO_PI(MlKemEncapResult value) {
      // The allocation is the two fields' sizes added, so a size that is too small here would make
      // write overrun the buffer.
      return FfiConverterByteArray.INSTANCE.allocationSize_I7RO_PI(value.getCiphertext())
            + FfiConverterByteArray.INSTANCE.allocationSize_I7RO_PI(value.getSharedSecret());
   }

   @Override
   public RustBuffer.ByValue lower(MlKemEncapResult value) {
      return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
   }

   @Override
   public MlKemEncapResult lift(RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
   }

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(MlKemEncapResult value) {
      return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
   }

   @Override
   public MlKemEncapResult liftFromRustBuffer(RustBuffer.ByValue rbuf) {
      return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, rbuf);
   }

   private FfiConverterTypeMlKemEncapResult() {
   }
}
