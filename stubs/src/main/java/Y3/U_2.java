// Stand-in for androidx.room.util.CursorUtil (R8 name in the mixed package Y3): hands on to the real
// getColumnIndexOrThrow.
package Y3;

import android.database.Cursor;
import androidx.room.util.CursorUtil;

public final class U_2 {
    private U_2() {
    }

    public static int a(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
