// Stand-in for A1.o_2, an R8-merged lambda group of datastore-preferences; kind 25 is the producePath
// that PreferenceDataStoreFactory gives OkioStorage: { produceFile().absoluteFile.toOkioPath() }.
package A1;

import java.io.File;
import kotlin.jvm.functions.Function0;
import okio.Path;

public final class o_2 implements Function0 {
    private final Function0 produceFile;

    public o_2(int kind, Function0 produceFile) {
        this.produceFile = produceFile;
    }

    @Override
    public Object invoke() {
        return Path.get(((File) produceFile.invoke()).getAbsoluteFile());
    }
}
