// Stand-in for react-native-webrtc: StringUtils under its obfuscated name (a = append a stats member value as JSON).
package nj;

public final class n_2 {
    public static void a(StringBuilder builder, Object value) {
        if (value instanceof Object[]) {
            builder.append('[');
            Object[] items = (Object[]) value;
            for (int i = 0; i < items.length; i++) {
                if (i > 0) {
                    builder.append(',');
                }
                a(builder, items[i]);
            }
            builder.append(']');
        } else if (value instanceof String) {
            builder.append('"').append(((String) value).replace("\\", "\\\\").replace("\"", "\\\"")).append('"');
        } else {
            builder.append(value);
        }
    }
}
