/*
 * Converts an encrypted message as three length-prefixed byte arrays: ciphertext, nonce, tag. Read
 * and write must keep this order, since nothing in the bytes marks which field is which.
 */
package uniffi.lattice_core;

import java.nio.ByteBuffer;

/**
 * Layout is the ciphertext, then the nonce, then the tag.
 */
public final class FfiConverterTypeEncryptedMessage implements FfiConverterRustBuffer<EncryptedMessage> {
   public static final FfiConverterTypeEncryptedMessage INSTANCE = new FfiConverterTypeEncryptedMessage();

   @Override
   public EncryptedMessage read(ByteBuffer buf) {
      // Java evaluates constructor arguments left to right, so the three reads consume ciphertext,
      // nonce and tag in the order write produced them.
      return new EncryptedMessage(FfiConverterByteArray.INSTANCE.read(buf), FfiConverterByteArray.INSTANCE.read(buf), FfiConverterByteArray.INSTANCE.read(buf));
   }

   @Override
   public void write(EncryptedMessage value, ByteBuffer buf) {
      // Reordering these writes would swap fields silently on the reading side.
      FfiConverterByteArray.INSTANCE.write(value.getCiphertext(), buf);
      FfiConverterByteArray.INSTANCE.write(value.getNonce(), buf);
      FfiConverterByteArray.INSTANCE.write(value.getTag(), buf);
   }

   @Override
   public long allocationSize_I7RO_PI(EncryptedMessage value) {
      // Each array costs 4 plus its length: a 5-byte ciphertext, 12-byte nonce and 16-byte tag
      // need 9 + 16 + 20 = 45.
      return FfiConverterByteArray.INSTANCE.allocationSize_I7RO_PI(value.getCiphertext())
            + FfiConverterByteArray.INSTANCE.allocationSize_I7RO_PI(value.getNonce())
            + FfiConverterByteArray.INSTANCE.allocationSize_I7RO_PI(value.getTag());
   }

   @Override
   public RustBuffer.ByValue lower(EncryptedMessage value) {
      return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
   }

   @Override
   public EncryptedMessage lift(RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
   }

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(EncryptedMessage value) {
      return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
   }

   @Override
   public EncryptedMessage liftFromRustBuffer(RustBuffer.ByValue rbuf) {
      return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, rbuf);
   }

   private FfiConverterTypeEncryptedMessage() {
   }
}
