// Stand-in for the play-services-measurement JS runtime: iteration over an array's elements in index order (holes give undefined).
package script;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ArrayValueIterator implements Iterator<Value> {
    private final ArrayValue array;
    private int index;

    public ArrayValueIterator(ArrayValue array) {
        this.array = array;
    }

    @Override public boolean hasNext() {
        return index < array.length();
    }

    @Override public Value next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return array.get(index++);
    }
}
