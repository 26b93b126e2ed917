package app.bip39;

import java.util.ArrayList;

/**
 * The BIP39 English words from the app's assets, read on first use by the recovery screen's
 * suggestions; the reader locks on INSTANCE.
 */
public final class Bip39Wordlist {
    public static final Bip39Wordlist INSTANCE = new Bip39Wordlist();
    public static volatile ArrayList words;

    private Bip39Wordlist() {
    }
}
