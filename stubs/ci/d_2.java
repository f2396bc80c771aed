// Stand-in for Firebase encoders: the JSON DataEncoder under its obfuscated name; it writes maps, iterables,
// strings, numbers, booleans and null, and fails with ai.c_2 on any other type.
package ci;

import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;

public class d_2 {
    public void a(Object value, Writer writer) throws IOException {
        JsonWriter json = new JsonWriter(writer);
        write(json, value);
        json.flush();
    }

    private static void write(JsonWriter json, Object value) throws IOException {
        if (value == null) {
            json.nullValue();
        } else if (value instanceof Map) {
            json.beginObject();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                json.name(String.valueOf(entry.getKey()));
                write(json, entry.getValue());
            }
            json.endObject();
        } else if (value instanceof Iterable) {
            json.beginArray();
            for (Object item : (Iterable<?>) value) {
                write(json, item);
            }
            json.endArray();
        } else if (value instanceof CharSequence) {
            json.value(value.toString());
        } else if (value instanceof Number) {
            json.value((Number) value);
        } else if (value instanceof Boolean) {
            json.value(((Boolean) value).booleanValue());
        } else {
            // Arrays, including byte arrays, and enums fail here in this stub, unlike Firebase's
            // JSON encoder, which writes arrays as JSON arrays or Base64 strings and enums by
            // name.
            throw new ai.c_2("Couldn't find encoder for type " + value.getClass().getCanonicalName());
        }
    }
}
