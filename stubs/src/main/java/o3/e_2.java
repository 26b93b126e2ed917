// Stand-in for o3.e_2, com.google.accompanist.permissions.PermissionStatus: Granted (o3.d_2) or Denied.
package o3;

public interface e_2 {
    final class Denied implements e_2 {
        public final boolean shouldShowRationale;

        public Denied(boolean shouldShowRationale) {
            this.shouldShowRationale = shouldShowRationale;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Denied && ((Denied) o).shouldShowRationale == shouldShowRationale;
        }

        @Override
        public int hashCode() {
            return shouldShowRationale ? 1 : 0;
        }
    }
}
