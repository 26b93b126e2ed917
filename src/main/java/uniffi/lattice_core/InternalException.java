/*
 * A checked exception carrying a message; the constructor rejects a null message only after the
 * superclass constructor has run.
 */
package uniffi.lattice_core;

import kotlin.jvm.internal.Intrinsics;

public final class InternalException extends Exception {
   public static final int $stable = 0;

   public InternalException(String message) {
      super(message);
      Intrinsics.checkNotNullParameter(message, "message");
   }
}
