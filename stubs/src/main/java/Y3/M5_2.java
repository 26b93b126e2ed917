// Stand-in for kotlinx.serialization.json.JsonKt.Json(from = Json.Default, builderAction) under
// its R8 name Y3.M5_2; hands on to the real function.
package Y3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonKt;

public final class M5_2 {
    private M5_2() {
    }

    public static Json a(Function1<? super JsonBuilder, Unit> builderAction) {
        return JsonKt.Json(Json.Default, builderAction);
    }
}
