/*
 * Converts a list of Shamir shares as an i32 count followed by each share, written and read by the
 * share converter. The count comes first and decides how many shares read consumes.
 */
package uniffi.lattice_core;

import java.nio.ByteBuffer;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of Shamir shares: an i32 count, then each share.
 */
public final class FfiConverterSequenceTypeShamirShare implements FfiConverterRustBuffer<List<ShamirShare>> {
   public static final FfiConverterSequenceTypeShamirShare INSTANCE = new FfiConverterSequenceTypeShamirShare();

   @Override
   public List<ShamirShare> read(ByteBuffer buf) {
      // The count both sizes the list and bounds the loop; a negative count makes the ArrayList
      // constructor throw.
      int count = buf.getInt();
      List<ShamirShare> items = new ArrayList<>(count);
      for (int i = 0; i < count; i++) {
         items.add(FfiConverterTypeShamirShare.INSTANCE.read(buf));
      }
      return items;
   }

   @Override
   public void write(List<ShamirShare> value, ByteBuffer buf) {
      // Shares are written in list order, so read returns them in that same order.
      buf.putInt(value.size());
      for (ShamirShare item : value) {
         FfiConverterTypeShamirShare.INSTANCE.write(item, buf);
      }
   }

   @Override
   public long allocationSize_I7RO_PI(List<ShamirShare> value) {
      // 4 bytes for the count plus each share's own size; an empty list needs exactly 4.
      long size = 4L;
      for (ShamirShare item : value) {
         size += FfiConverterTypeShamirShare.INSTANCE.allocationSize_I7RO_PI(item);
      }
      return size;
   }

   @Override
   public RustBuffer.ByValue lower(List<ShamirShare> value) {
      return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
   }

   @Override
   public List<ShamirShare> lift(RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
   }

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(List<ShamirShare> value) {
      return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
   }

   @Override
   public List<ShamirShare> liftFromRustBuffer(RustBuffer.ByValue rbuf) {
      return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, rbuf);
   }

   private FfiConverterSequenceTypeShamirShare() {
   }
}
