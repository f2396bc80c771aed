// Stand-in for the play-services-measurement JS runtime: the evaluation scope (plain values evaluate to themselves).
package runtime;

import script.Value;

public class Scope {
    public Value evaluate(Value value) {
        return value;
    }
}
