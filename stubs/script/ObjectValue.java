// Stand-in for the play-services-measurement JS runtime: an object value with named properties.
package script;

import java.util.HashMap;
import java.util.Map;

public class ObjectValue extends Value {
    public final Map<String, Value> properties = new HashMap<>();

    public Value getProperty(String key) {
        Value value = properties.get(key);
        return value == null ? Value.EMPTY : value;
    }

    @Override public Double numberValue() { return Double.NaN; }

    @Override public String stringValue() { return "[object Object]"; }

    @Override public Boolean booleanValue() { return true; }
}
