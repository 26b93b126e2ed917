/*
 * Parcelable wrapping a single `PendingIntent`, written as field 1 between `beginHeader` and
 * `endHeader`. `ParcelCreators(15)` supplies the reader.
 */
package app.parcel;

import app.creators.ParcelCreators;
import app.identity.ParcelWriter;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

public final class PendingIntentParcel extends AbstractSafeParcelable {

    public static final Parcelable.Creator<PendingIntentParcel> CREATOR = new ParcelCreators(15);
    public final PendingIntent pendingIntent;

    public PendingIntentParcel(PendingIntent p) {
        this.pendingIntent = p;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int position = ParcelWriter.beginHeader(out, 20293);
        // The caller's `flags` are forwarded so the pending intent is written with the same parcel
        // flags as its container.
        ParcelWriter.writeParcelable(out, 1, this.pendingIntent, flags);
        ParcelWriter.endHeader(out, position);
    }
}
