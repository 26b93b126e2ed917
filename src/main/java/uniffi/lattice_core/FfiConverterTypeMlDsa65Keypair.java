/*
 * Encodes an ML-DSA-65 key pair into a native buffer and decodes it back, as two byte-array
 * fields, with FfiConverterByteArray handling each field. The buffer carries no field names, so
 * read, write and allocationSize_I7RO_PI must all handle the same two fields in the same order.
 * The four buffer-level methods pass this converter to the interface's default implementations.
 */
package uniffi.lattice_core;

import java.nio.ByteBuffer;

/**
 * Layout is the public key, then the private key (its 32-byte seed).
 */
public final class FfiConverterTypeMlDsa65Keypair implements FfiConverterRustBuffer<MlDsa65Keypair> {
   public static final FfiConverterTypeMlDsa65Keypair INSTANCE = new FfiConverterTypeMlDsa65Keypair();

   @Override
   public MlDsa65Keypair read(ByteBuffer buf) {
      // Java evaluates arguments left to right, so the first read consumes the public key and the
      // second the seed. Swapping the constructor arguments would silently swap the keys.
      return new MlDsa65Keypair(FfiConverterByteArray.INSTANCE.read(buf), FfiConverterByteArray.INSTANCE.read(buf));
   }

   @Override
   public void write(MlDsa65Keypair value, ByteBuffer buf) {
      FfiConverterByteArray.INSTANCE.write(value.getPublicKey(), buf);
      FfiConverterByteArray.INSTANCE.write(value.getPrivateKey(), buf);
   }

   @Override
   public long allocationSize_I7RO_PI(MlDsa65Keypair value) {
      // The result is the sum of the two fields' encoded sizes, so it matches exactly what write
      // emits.
      return FfiConverterByteArray.INSTANCE.allocationSize_I7RO_PI(value.getPublicKey())
            + FfiConverterByteArray.INSTANCE.allocationSize_I7RO_PI(value.getPrivateKey());
   }

   @Override
   public RustBuffer.ByValue lower(MlDsa65Keypair value) {
      return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
   }

   @Override
   public MlDsa65Keypair lift(RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
   }

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(MlDsa65Keypair value) {
      return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
   }

   @Override
   public MlDsa65Keypair liftFromRustBuffer(RustBuffer.ByValue rbuf) {
      return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, rbuf);
   }

   private FfiConverterTypeMlDsa65Keypair() {
   }
}
