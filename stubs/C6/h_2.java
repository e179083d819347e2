// Stand-in: kotlinx.serialization.json.JsonContentPolymorphicSerializer, under the name this app's code extends it
// by. R8 merged the app's only subclass into it, so the content check of that subclass lives here: an Imgur
// "data" object with a structured "error" is a BadRequest, with a plain "error" an InternalServerError, and
// without "error" a Success.
package C6;

import jp.quavomex.api.ImgurApi$Data$BadRequest;
import jp.quavomex.api.ImgurApi$Data$InternalServerError;
import jp.quavomex.api.ImgurApi$Data$Success;
import kotlin.reflect.KClass;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.json.JsonContentPolymorphicSerializer;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

@SuppressWarnings({"rawtypes", "unchecked"})
public class h_2 extends JsonContentPolymorphicSerializer<Object> {

    public h_2(KClass baseClass) {
        super((KClass<Object>) baseClass);
    }

    @Override
    protected DeserializationStrategy<Object> selectDeserializer(JsonElement element) {
        JsonElement error = JsonElementKt.getJsonObject(element).get("error");
        if (error == null) {
            return (DeserializationStrategy) ImgurApi$Data$Success.$serializer.INSTANCE;
        }
        if (error instanceof JsonObject) {
            return (DeserializationStrategy) ImgurApi$Data$BadRequest.$serializer.INSTANCE;
        }
        return (DeserializationStrategy) ImgurApi$Data$InternalServerError.$serializer.INSTANCE;
    }
}
