package app.transport;

/**
 * What a transport scheduler is to its callers: BackgroundSender is the one that holds the
 * executor, scheduler, event store, clock and time source behind it.
 */
public interface Sender {
}
