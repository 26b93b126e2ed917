package uniffi.lattice_core;

import k6.k_2;

/**
 * An exception that holds only a message, with no cause attached.
 */
public final class InternalException extends Exception {
   public static final int $stable = 0;

   public InternalException(String message) {
      super(message);
      k_2.f(message, "message");
   }
}
