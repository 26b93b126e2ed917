/*
 * Converts a list of strings as an i32 element count followed by each string in its
 * length-prefixed UTF-8 form. Reading trusts the count to size the list and to decide how many
 * strings to read.
 */
package uniffi.lattice_core;

import java.nio.ByteBuffer;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of strings: an i32 count, then each string.
 */
public final class FfiConverterSequenceString implements FfiConverterRustBuffer<List<String>> {
   public static final FfiConverterSequenceString INSTANCE = new FfiConverterSequenceString();

   @Override
   public List<String> read(ByteBuffer buf) {
      // A negative count makes the ArrayList constructor throw; a count larger than the data makes
      // a later read underflow.
      int count = buf.getInt();
      List<String> items = new ArrayList<>(count);
      for (int i = 0; i < count; i++) {
         items.add(FfiConverterString.INSTANCE.read(buf));
      }
      return items;
   }

   @Override
   public void write(List<String> value, ByteBuffer buf) {
      // The count is written before the items, matching the order read expects.
      buf.putInt(value.size());
      for (String item : value) {
         FfiConverterString.INSTANCE.write(item, buf);
      }
   }

   @Override
   public long allocationSize_I7RO_PI(List<String> value) {
      // Starts at 4 for the count; ["a", "bc"] needs 4 + 5 + 6 = 15 bytes.
      long size = 4L;
      for (String item : value) {
         size += FfiConverterString.INSTANCE.allocationSize_I7RO_PI(item);
      }
      return size;
   }

   @Override
   public RustBuffer.ByValue lower(List<String> value) {
      return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
   }

   @Override
   public List<String> lift(RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
   }

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(List<String> value) {
      return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
   }

   @Override
   public List<String> liftFromRustBuffer(RustBuffer.ByValue rbuf) {
      return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, rbuf);
   }

   private FfiConverterSequenceString() {
   }
}
