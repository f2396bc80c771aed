// Stand-in for the play-services-measurement JS runtime: a sparse array value (holes are indices never set).
package script;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.SortedMap;
import java.util.TreeMap;

public class ArrayValue extends Value {
    private final SortedMap<Integer, Value> elements = new TreeMap<>();
    private int length;

    public int length() {
        return length;
    }

    public boolean hasIndex(int index) {
        return elements.containsKey(index);
    }

    public Value get(int index) {
        Value value = elements.get(index);
        return value == null ? Value.EMPTY : value;
    }

    public void set(int index, Value value) {
        elements.put(index, value);
        length = Math.max(length, index + 1);
    }

    public Iterator<Integer> indexIterator() {
        return new ArrayList<>(elements.keySet()).iterator();
    }

    @Override public Double numberValue() {
        if (length == 0) {
            return 0.0d;
        }
        return length == 1 ? get(0).numberValue() : Double.NaN;
    }

    @Override public String stringValue() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) {
            if (i > 0) {
                sb.append(',');
            }
            Value value = get(i);
            if (!(value instanceof UndefinedValue) && !(value instanceof NullValue)) {
                sb.append(value.stringValue());
            }
        }
        return sb.toString();
    }

    @Override public Boolean booleanValue() { return true; }
}
