package app.scanner;

/**
 * The keys of a contact link: pk is signing(32) || exchange(32) || ML-KEM-768 public key(1184),
 * id the display id the link claims.
 */
public final class ContactKeyBundle implements ContactInput {
    public final String raw;
    public final String id;
    public final byte[] classicalSigningPublicKey;
    public final byte[] classicalExchangePublicKey;
    public final byte[] pqPublicKey;

    public ContactKeyBundle(String raw, String id, byte[] classicalSigningPublicKey, byte[] classicalExchangePublicKey, byte[] pqPublicKey) {
        this.raw = raw;
        this.id = id;
        this.classicalSigningPublicKey = classicalSigningPublicKey;
        this.classicalExchangePublicKey = classicalExchangePublicKey;
        this.pqPublicKey = pqPublicKey;
    }
}
