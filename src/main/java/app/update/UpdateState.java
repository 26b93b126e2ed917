package app.update;

/**
 * State of the update check and download that UpdateChecker publishes: Idle, Checking, UpToDate,
 * Available, Downloading, Verifying, ReadyToInstall or Error.
 */
public interface UpdateState {
}
