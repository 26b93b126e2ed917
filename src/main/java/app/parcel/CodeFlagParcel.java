/*
 * Parcelable holding an int `code` and a boolean `flag`. It writes them inside a header that
 * `endHeader` completes, as field 1 (the int) and field 2 (the boolean stored as 1 or 0), each
 * with size 4. `ParcelCreators(16)` provides the matching reader.
 */
package app.parcel;

import app.creators.ParcelCreators;
import app.identity.ParcelWriter;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import android.os.Parcel;
import android.os.Parcelable;

public final class CodeFlagParcel extends AbstractSafeParcelable {

    /**
     * Selector 16 must pick a reader that expects field 1 as int and field 2 as boolean.
     */
    public static final Parcelable.Creator<CodeFlagParcel> CREATOR = new ParcelCreators(16);
    public final int code;
    public final boolean flag;

    public CodeFlagParcel(int code, boolean flag) {
        this.code = code;
        this.flag = flag;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // `beginHeader` returns a position that `endHeader` needs to finish the header, so both
        // must wrap every field write.
        int position = ParcelWriter.beginHeader(out, 20293);
        ParcelWriter.writeFieldHeader(out, 1, 4);
        out.writeInt(this.code);
        ParcelWriter.writeFieldHeader(out, 2, 4);
        out.writeInt(this.flag ? 1 : 0);
        ParcelWriter.endHeader(out, position);
    }
}
