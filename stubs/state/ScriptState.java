// Stand-in for the play-services-measurement JS runtime: the variable state of a script.
package state;

import java.util.HashMap;
import java.util.Map;

import script.Value;

public class ScriptState {
    private final Map<String, Value> variables = new HashMap<>();

    public Value getVariable(String name) {
        Value value = variables.get(name);
        if (value == null) {
            throw new IllegalArgumentException(String.format("%s is not defined", name));
        }
        return value;
    }

    public void setVariable(String name, Value value) {
        variables.put(name, value);
    }
}
