/*
 * A call state that holds one URL and compares by value on that URL.
 */
package app.guest;

import kotlin.jvm.internal.Intrinsics;

public final class WaitingForGuest implements CallState {
    public final String url;

    public WaitingForGuest(String url) {
        this.url = url;
    }

    /**
     * Two instances are equal when they are the same object or when both urls are equal. hashCode
     * reads url directly, so a null url throws there.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof WaitingForGuest) && Intrinsics.areEqual(this.url, ((WaitingForGuest) obj).url);
        }
        return true;
    }

    public final int hashCode() {
        return this.url.hashCode();
    }

    public final String toString() {
        return "WaitingForGuest(url=" + this.url + ")";
    }
}
