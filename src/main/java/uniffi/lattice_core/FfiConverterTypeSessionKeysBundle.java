/*
 * Converts SessionKeysBundle values to and from a byte buffer as four fields in a fixed order. The
 * sending chain key, receiving chain key and root key go through FfiConverterByteArray. The
 * encapsulated ciphertext comes last and goes through FfiConverterOptionalByteArray. read, write
 * and allocationSize_I7RO_PI each walk these fields in the same order. The remaining methods
 * delegate to FfiConverterRustBuffer.DefaultImpls.
 */
package uniffi.lattice_core;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;

public final class FfiConverterTypeSessionKeysBundle implements FfiConverterRustBuffer<SessionKeysBundle> {
   public static final int $stable = 0;
   public static final FfiConverterTypeSessionKeysBundle INSTANCE = new FfiConverterTypeSessionKeysBundle();

   @Override
   public SessionKeysBundle read(ByteBuffer buf) {
      Intrinsics.checkNotNullParameter(buf, "buf");
      // Arguments evaluate left to right, so the three plain arrays are read in sending,
      // receiving, root order before the optional ciphertext. This is the order write uses.
      return new SessionKeysBundle(
         FfiConverterByteArray.INSTANCE.read(buf),
         FfiConverterByteArray.INSTANCE.read(buf),
         FfiConverterByteArray.INSTANCE.read(buf),
         FfiConverterOptionalByteArray.INSTANCE.read(buf)
      );
   }

   @Override
   public void write(SessionKeysBundle value, ByteBuffer buf) {
      Intrinsics.checkNotNullParameter(value, "value");
      Intrinsics.checkNotNullParameter(buf, "buf");
      FfiConverterByteArray.INSTANCE.write(value.getSendingChainKey(), buf);
      FfiConverterByteArray.INSTANCE.write(value.getReceivingChainKey(), buf);
      FfiConverterByteArray.INSTANCE.write(value.getRootKey(), buf);
      // The ciphertext goes through the optional converter rather than FfiConverterByteArray, so
      // read must use that same converter in the same last position.
      FfiConverterOptionalByteArray.INSTANCE.write(value.getEncapsulatedCiphertext(), buf);
   }

   @Override
   public RustBuffer.ByValue lower(SessionKeysBundle value) {
      return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
   }

   @Override
   public SessionKeysBundle lift(RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
   }

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(SessionKeysBundle value) {
      return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
   }

   @Override
   public SessionKeysBundle liftFromRustBuffer(RustBuffer.ByValue rbuf) {
      return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, rbuf);
   }

   @Override
   public long allocationSize_I7RO_PI(SessionKeysBundle value) {
      Intrinsics.checkNotNullParameter(value, "value");
      // This sums the four parts in write's order; the ciphertext's share is whatever
      // FfiConverterOptionalByteArray reports for the value it is given.
      return FfiConverterByteArray.INSTANCE.allocationSize_I7RO_PI(value.getSendingChainKey())
            + FfiConverterByteArray.INSTANCE.allocationSize_I7RO_PI(value.getReceivingChainKey())
            + FfiConverterByteArray.INSTANCE.allocationSize_I7RO_PI(value.getRootKey())
            + FfiConverterOptionalByteArray.INSTANCE.allocationSize_I7RO_PI(value.getEncapsulatedCiphertext());
   }

   private FfiConverterTypeSessionKeysBundle() {
   }
}
