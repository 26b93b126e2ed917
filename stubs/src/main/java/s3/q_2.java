// Stand-in for com.google.android.datatransport.runtime.scheduling.DefaultScheduler (R8 name),
// named for its logger.
package s3;

public final class q_2 {
    private q_2() {
    }
}
