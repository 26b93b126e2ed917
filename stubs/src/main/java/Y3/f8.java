// Stand-in for the ML Kit feature-name logger factory (R8 name in the mixed package Y3): the name
// of the feature the scanner logs under.
package Y3;

public final class f8 {
    public final String a;

    private f8(String featureName) {
        this.a = featureName;
    }

    public static f8 c(String featureName) {
        return new f8(featureName);
    }
}
