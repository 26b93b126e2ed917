// Stand-in for okio.FileSystem's companion values under the R8 name d7.o_2: M = FileSystem.SYSTEM,
// N = FileSystem.SYSTEM_TEMPORARY_DIRECTORY. Lines that declare them as d7.u_2 (okio.FileSystem)
// or d7.y_2 (okio.Path) are to be written with the real types.
package d7;

import okio.FileSystem;
import okio.Path;

public final class o_2 {
    public static final FileSystem M = FileSystem.SYSTEM;
    public static final Path N = FileSystem.SYSTEM_TEMPORARY_DIRECTORY;

    private o_2() {
    }
}
