// Stand-in for androidx.work.BackoffPolicy (R8 name); b() is the real value.
package M2;

import androidx.work.BackoffPolicy;

public enum a_2 {
    EXPONENTIAL,
    LINEAR;

    public BackoffPolicy b() {
        return BackoffPolicy.valueOf(name());
    }
}
