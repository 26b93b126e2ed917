/*
 * Turns the core's encoded error into a Java exception whose message is the variant name and the
 * core's message, such as "InvalidInput: …".
 */
package uniffi.lattice_core;

import java.nio.ByteBuffer;

/**
 * The error the core declares. The native side encodes it as an i32 variant number (from 1),
 * then the message string.
 */
public class LatticeException extends Exception {
   public static final ErrorHandler ErrorHandler = new ErrorHandler();
   private static final String[] VARIANTS = {"InvalidInput", "CryptoError", "NetworkError"};

   public LatticeException(String message) {
      super(message);
   }

   public static final class ErrorHandler implements UniffiRustCallStatusErrorHandler<LatticeException> {
      private ErrorHandler() {
      }

      @Override
      public LatticeException lift(RustBuffer.ByValue errorBuf) {
         try {
            ByteBuffer buf = errorBuf.asByteBuffer();
            int variant = buf.getInt();
            String message = FfiConverterString.INSTANCE.read(buf);
            // Variant numbers start at 1. For example, 2 gives VARIANTS[1], "CryptoError", while
            // 0, 4 or a negative number gives "Unknown" and keeps the message.
            String name = variant >= 1 && variant <= VARIANTS.length ? VARIANTS[variant - 1] : "Unknown";
            return new LatticeException(name + ": " + message);
         } finally {
            // The buffer is freed in finally, so it is released even when decoding throws.
            RustBuffer.Companion.free$app_release(errorBuf);
         }
      }
   }
}
