/*
 * Converts an identity bundle as seven length-prefixed byte arrays followed by one length-prefixed
 * UTF-8 string. The arrays are the signing, exchange and ML-KEM-768 key pairs, each as public then
 * private, and then the fingerprint. Every field is positional, so read, write and size must list
 * them in the same order.
 */
package uniffi.lattice_core;

import java.nio.ByteBuffer;

/**
 * Layout is the six keys in declaration order, the fingerprint, then the display id.
 */
public final class FfiConverterTypeGhostIdentityBundle implements FfiConverterRustBuffer<GhostIdentityBundle> {
   public static final FfiConverterTypeGhostIdentityBundle INSTANCE = new FfiConverterTypeGhostIdentityBundle();

   @Override
   public GhostIdentityBundle read(ByteBuffer buf) {
      // Arguments run left to right, so the seven array reads and the final string read line up
      // with the write order and the constructor's parameter order.
      return new GhostIdentityBundle(FfiConverterByteArray.INSTANCE.read(buf), FfiConverterByteArray.INSTANCE.read(buf), FfiConverterByteArray.INSTANCE.read(buf), FfiConverterByteArray.INSTANCE.read(buf), FfiConverterByteArray.INSTANCE.read(buf), FfiConverterByteArray.INSTANCE.read(buf), FfiConverterByteArray.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf));
   }

   @Override
   public void write(GhostIdentityBundle value, ByteBuffer buf) {
      // Private keys travel in the buffer next to their public halves, each as its own
      // length-prefixed array.
      FfiConverterByteArray.INSTANCE.write(value.getEd25519SigningPublic(), buf);
      FfiConverterByteArray.INSTANCE.write(value.getEd25519SigningPrivate(), buf);
      FfiConverterByteArray.INSTANCE.write(value.getX25519ExchangePublic(), buf);
      FfiConverterByteArray.INSTANCE.write(value.getX25519ExchangePrivate(), buf);
      FfiConverterByteArray.INSTANCE.write(value.getMlkem768Public(), buf);
      FfiConverterByteArray.INSTANCE.write(value.getMlkem768Private(), buf);
      // The fingerprint is the last array, just before the display id string.
      FfiConverterByteArray.INSTANCE.write(value.getFingerprint(), buf);
      // The display id uses the nested string form, with a 4-byte byte-count prefix.
      FfiConverterString.INSTANCE.write(value.getDisplayId(), buf);
   }

   @Override
   public long allocationSize_I7RO_PI(GhostIdentityBundle value) {
      // Sum of eight parts, each 4 plus its byte length: with a 2-byte display id such as "ab",
      // the string alone adds 6.
      return FfiConverterByteArray.INSTANCE.allocationSize_I7RO_PI(value.getEd25519SigningPublic())
            + FfiConverterByteArray.INSTANCE.allocationSize_I7RO_PI(value.getEd25519SigningPrivate())
            + FfiConverterByteArray.INSTANCE.allocationSize_I7RO_PI(value.getX25519ExchangePublic())
            + FfiConverterByteArray.INSTANCE.allocationSize_I7RO_PI(value.getX25519ExchangePrivate())
            + FfiConverterByteArray.INSTANCE.allocationSize_I7RO_PI(value.getMlkem768Public())
            + FfiConverterByteArray.INSTANCE.allocationSize_I7RO_PI(value.getMlkem768Private())
            + FfiConverterByteArray.INSTANCE.allocationSize_I7RO_PI(value.getFingerprint())
            + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getDisplayId());
   }

   @Override
   public RustBuffer.ByValue lower(GhostIdentityBundle value) {
      return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
   }

   @Override
   public GhostIdentityBundle lift(RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
   }

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(GhostIdentityBundle value) {
      return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
   }

   @Override
   public GhostIdentityBundle liftFromRustBuffer(RustBuffer.ByValue rbuf) {
      return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, rbuf);
   }

   private FfiConverterTypeGhostIdentityBundle() {
   }
}
