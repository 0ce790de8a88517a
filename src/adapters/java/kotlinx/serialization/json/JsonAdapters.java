package kotlinx.serialization.json;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.DeserializationStrategy;

/** Json entry points in the forms R8 gave them in the app. */
public final class JsonAdapters {
    private JsonAdapters() {}

    /** Json { builderAction }: JsonKt.Json with its default first argument (Json.Default). */
    public static Json Json(Function1<? super JsonBuilder, Unit> builderAction) {
        return JsonKt.Json(Json.Default, builderAction);
    }

    /** Json.decodeFromString(deserializer, string), parameters reordered by R8. */
    public static <T> T decodeFromString(Json json, String string, DeserializationStrategy<? extends T> deserializer) {
        return json.decodeFromString(deserializer, string);
    }
}
