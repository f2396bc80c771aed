// Stand-in for Compose runtime's MutableVector under the merged code's names (content array and size).
package collection;

import java.util.Arrays;

public class GrowableVector<T> {
    public Object[] content = new Object[16];
    public int size;

    public void add(T item) {
        if (size == content.length) {
            content = Arrays.copyOf(content, size * 2);
        }
        content[size++] = item;
    }
}
