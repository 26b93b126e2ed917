// Stand-in for org.bouncycastle.crypto.params.ParametersWithIV under its R8 name k7.e_2.
package k7;

import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.params.ParametersWithIV;

public class e_2 extends ParametersWithIV {
    public e_2(CipherParameters parameters, byte[] iv) {
        super(parameters, iv);
    }
}
