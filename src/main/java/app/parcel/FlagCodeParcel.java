/*
 * Parcelable with the same two values as the code/flag parcel but the reverse field order. Field 1
 * is the boolean written as 1 or 0, and field 2 is the int. Each field gets a size-4 header inside
 * one outer header, and `ParcelCreators(14)` supplies the reader.
 */
package app.parcel;

import app.creators.ParcelCreators;
import app.identity.ParcelWriter;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import android.os.Parcel;
import android.os.Parcelable;

public final class FlagCodeParcel extends AbstractSafeParcelable {

    public static final Parcelable.Creator<FlagCodeParcel> CREATOR = new ParcelCreators(14);
    public final boolean flag;
    public final int code;

    /**
     * The constructor takes `code` before `flag`, but the parcel writes `flag` first, so argument
     * order does not match wire order.
     */
    public FlagCodeParcel(int code, boolean flag) {
        this.flag = flag;
        this.code = code;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int position = ParcelWriter.beginHeader(out, 20293);
        ParcelWriter.writeFieldHeader(out, 1, 4);
        // Field 1 here is the boolean, unlike `CodeFlagParcel`; a reader expecting the int first
        // would misread both values.
        out.writeInt(this.flag ? 1 : 0);
        ParcelWriter.writeFieldHeader(out, 2, 4);
        out.writeInt(this.code);
        ParcelWriter.endHeader(out, position);
    }
}
