/*
 * Converts the desktop pairing response as six positional fields: two strings, a list of strings,
 * two byte arrays and a final string. Each field uses its nested, length-prefixed form, and read,
 * write and size list them in one shared order.
 */
package uniffi.lattice_core;

import java.nio.ByteBuffer;

import java.util.List;

/**
 * Layout follows the declaration order of LatticeDesktopPairResponse.
 */
public final class FfiConverterTypeLatticeDesktopPairResponse implements FfiConverterRustBuffer<LatticeDesktopPairResponse> {
   public static final FfiConverterTypeLatticeDesktopPairResponse INSTANCE = new FfiConverterTypeLatticeDesktopPairResponse();

   @Override
   public LatticeDesktopPairResponse read(ByteBuffer buf) {
      // Left-to-right argument evaluation makes these reads consume the fields in the order write
      // emits them.
      return new LatticeDesktopPairResponse(FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterSequenceString.INSTANCE.read(buf), FfiConverterByteArray.INSTANCE.read(buf), FfiConverterByteArray.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf));
   }

   @Override
   public void write(LatticeDesktopPairResponse value, ByteBuffer buf) {
      FfiConverterString.INSTANCE.write(value.getBlobJson(), buf);
      FfiConverterString.INSTANCE.write(value.getSessionNonceHex(), buf);
      // The word list is nested: its own i32 count, then each word with its length prefix.
      FfiConverterSequenceString.INSTANCE.write(value.getSasWords(), buf);
      FfiConverterByteArray.INSTANCE.write(value.getPairingKey(), buf);
      // Written as raw bytes with a length prefix, not as text.
      FfiConverterByteArray.INSTANCE.write(value.getPairingId(), buf);
      FfiConverterString.INSTANCE.write(value.getPhoneOnion(), buf);
   }

   @Override
   public long allocationSize_I7RO_PI(LatticeDesktopPairResponse value) {
      // Adds each field's nested size, so a one-word list of "ab" contributes 4 + 4 + 2 = 10.
      return FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getBlobJson())
            + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getSessionNonceHex())
            + FfiConverterSequenceString.INSTANCE.allocationSize_I7RO_PI(value.getSasWords())
            + FfiConverterByteArray.INSTANCE.allocationSize_I7RO_PI(value.getPairingKey())
            + FfiConverterByteArray.INSTANCE.allocationSize_I7RO_PI(value.getPairingId())
            + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getPhoneOnion());
   }

   @Override
   public RustBuffer.ByValue lower(LatticeDesktopPairResponse value) {
      return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
   }

   @Override
   public LatticeDesktopPairResponse lift(RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
   }

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(LatticeDesktopPairResponse value) {
      return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
   }

   @Override
   public LatticeDesktopPairResponse liftFromRustBuffer(RustBuffer.ByValue rbuf) {
      return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, rbuf);
   }

   private FfiConverterTypeLatticeDesktopPairResponse() {
   }
}
