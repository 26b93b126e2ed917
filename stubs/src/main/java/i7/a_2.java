// Stand-in for org.bouncycastle.crypto.generators.Argon2BytesGenerator under its R8 name i7.a_2:
// e = init, c = generateBytes(password, out).
package i7;

import org.bouncycastle.crypto.generators.Argon2BytesGenerator;

public class a_2 extends Argon2BytesGenerator {
    public final void e(k7.a_2 parameters) {
        init(parameters.parameters);
    }

    public final int c(byte[] password, byte[] out) {
        return generateBytes(password, out);
    }
}
