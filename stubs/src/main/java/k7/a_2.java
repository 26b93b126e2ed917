// Stand-in for org.bouncycastle.crypto.params.Argon2Parameters under its R8 name k7.a_2 (the
// real class has a private constructor): the code gives only the salt, so every other setting is
// the real Builder's default. i7.a_2.e hands the real parameters to the generator.
package k7;

import org.bouncycastle.crypto.params.Argon2Parameters;

public final class a_2 {
    public final Argon2Parameters parameters;

    public a_2(byte[] salt) {
        parameters = new Argon2Parameters.Builder().withSalt(salt).build();
    }
}
