/*
 * Encodes a mnemonic result into a native buffer and decodes it back: a string sequence for the
 * words, then a byte array for the entropy. FfiConverterSequenceString and FfiConverterByteArray
 * each handle one field. The encoding has no field tags, so read, write and the size sum all have
 * to follow the same order. Buffer-level lowering and lifting pass this converter to the
 * interface's default implementations.
 */
package uniffi.lattice_core;

import java.nio.ByteBuffer;

import java.util.List;

/**
 * Layout is the words, then the entropy they encode.
 */
public final class FfiConverterTypeMnemonicResult implements FfiConverterRustBuffer<MnemonicResult> {
   public static final FfiConverterTypeMnemonicResult INSTANCE = new FfiConverterTypeMnemonicResult();

   @Override
   public MnemonicResult read(ByteBuffer buf) {
      // The words converter runs first because Java evaluates arguments left to right. That order
      // matches write, and it must stay that way for the entropy to start where the words end.
      return new MnemonicResult(FfiConverterSequenceString.INSTANCE.read(buf), FfiConverterByteArray.INSTANCE.read(buf));
   }

   @Override
   public void write(MnemonicResult value, ByteBuffer buf) {
      FfiConverterSequenceString.INSTANCE.write(value.getWords(), buf);
      FfiConverterByteArray.INSTANCE.write(value.getEntropy(), buf);
   }

   @Override
   public long allocationSize_I7RO_PI(MnemonicResult value) {
      // The size is the words' encoded size plus the entropy's.
      return FfiConverterSequenceString.INSTANCE.allocationSize_I7RO_PI(value.getWords())
            + FfiConverterByteArray.INSTANCE.allocationSize_I7RO_PI(value.getEntropy());
   }

   @Override
   public RustBuffer.ByValue lower(MnemonicResult value) {
      return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
   }

   @Override
   public MnemonicResult lift(RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
   }

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(MnemonicResult value) {
      return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
   }

   @Override
   public MnemonicResult liftFromRustBuffer(RustBuffer.ByValue rbuf) {
      return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, rbuf);
   }

   private FfiConverterTypeMnemonicResult() {
   }
}
