/*
 * Pairs a fixed timestamp with a mutable retry count starting at zero.
 */
package app.chat.flow;

public final class RetryCounter {
    public final long timestamp;
    public int retries = 0;

    public RetryCounter(long j) {
        this.timestamp = j;
    }
}
