// Stand-in for Tink's EngineFactory.MAC (R8 names: l_2.c the factory, a its policy, n()
// getInstance): hands on to the real Tink factory.
package w4;

import com.google.crypto.tink.subtle.EngineFactory;
import java.security.GeneralSecurityException;
import javax.crypto.Mac;

public final class l_2 {
    public static final l_2 c = new l_2();

    public final Engine a = new Engine();

    public static final class Engine {
        public Mac n(String algorithm) throws GeneralSecurityException {
            return EngineFactory.MAC.getInstance(algorithm);
        }
    }
}
