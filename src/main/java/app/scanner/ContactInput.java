package app.scanner;

/**
 * What QrScanner.parse makes of a scanned or pasted text: a contact key bundle, a desktop-pair
 * code or an invalid text.
 */
public interface ContactInput {
}
