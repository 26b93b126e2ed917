// Stand-in for kotlinx.serialization.json.internal.StringOpsKt under the name N6.StringOpsKt;
// hands on to the real printQuoted.
package N6;

public final class StringOpsKt {
    private StringOpsKt() {
    }

    public static void printQuoted(StringBuilder sb, String value) {
        kotlinx.serialization.json.internal.StringOpsKt.printQuoted(sb, value);
    }
}
