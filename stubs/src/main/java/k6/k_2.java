// Stands in for kotlin.jvm.internal.Intrinsics (R8 name k6.k_2): f = checkNotNullParameter, a = areEqual,
// e = checkNotNullExpressionValue, l = throwUninitializedPropertyAccessException, c = checkNotNull.
package k6;

import kotlin.jvm.internal.Intrinsics;

public final class k_2 {
    private k_2() {
    }

    public static void f(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void e(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void l(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void c(Object value) {
        Intrinsics.checkNotNull(value);
    }
}
