package app.scanner;

/** A text that is neither a contact link nor a desktop-pair code. */
public final class InvalidScanResult implements ContactInput {
    public final String raw;

    public InvalidScanResult(String raw) {
        this.raw = raw;
    }
}
