/*
 * Value object pairing a network type with a mobile subtype, either of which may be null.
 * Equality, hash and text form all use both fields.
 */
package network;

public final class NetworkConnectionInfo extends NetworkInfo {

    public final NetworkType networkType;

    public final MobileSubtype mobileSubtype;

    public NetworkConnectionInfo(NetworkType networkType, MobileSubtype mobileSubtype) {
        this.networkType = networkType;
        this.mobileSubtype = mobileSubtype;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof NetworkInfo) {
            NetworkInfo other = (NetworkInfo) obj;
            NetworkType networkType = this.networkType;
            // Fields are compared with null-aware equality, so two objects whose type and subtype
            // are both null are equal.
            if (networkType != null ? networkType.equals(((NetworkConnectionInfo) other).networkType) : ((NetworkConnectionInfo) other).networkType == null) {
                MobileSubtype mobileSubtype = this.mobileSubtype;
                if (mobileSubtype != null ? mobileSubtype.equals(((NetworkConnectionInfo) other).mobileSubtype) : ((NetworkConnectionInfo) other).mobileSubtype == null) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        NetworkType networkType = this.networkType;
        // Combines the two hashes by multiply-xor with the constant 1000003, wrapping on int
        // overflow. Example with both fields null: (0 ^ 1000003) * 1000003 wraps to -721379959,
        // and xor with 0 leaves -721379959.
        int hashCode = ((networkType == null ? 0 : networkType.hashCode()) ^ 1000003) * 1000003;
        MobileSubtype mobileSubtype = this.mobileSubtype;
        return hashCode ^ (mobileSubtype != null ? mobileSubtype.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "NetworkConnectionInfo{networkType=" + this.networkType + ", mobileSubtype=" + this.mobileSubtype + "}";
    }
}
