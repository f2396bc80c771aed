// Stand-in for Compose ui's SemanticsWrapper under the merged code's names (its modifier's configuration).
package semantics;

import node.NodeWrapper;

public class SemanticsNodeWrapper extends NodeWrapper {
    public final Modifier semanticsModifier;

    public SemanticsNodeWrapper(NodeWrapper wrapped, boolean mergingDescendants) {
        super(wrapped);
        this.semanticsModifier = new Modifier(mergingDescendants);
    }

    public static class Modifier {
        private final Configuration configuration = new Configuration();

        Modifier(boolean mergingDescendants) {
            configuration.isMergingDescendants = mergingDescendants;
        }

        public Configuration getConfiguration() {
            return configuration;
        }
    }

    public static class Configuration {
        public boolean isMergingDescendants;
    }
}
