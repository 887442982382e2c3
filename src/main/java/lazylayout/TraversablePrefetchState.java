/*
 * Modifier node that carries a replaceable PrefetchState reference and reports a fixed traverse
 * key. Node traversals that match that key can find it and read the current state.
 */
package lazylayout;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.TraversableNode;

import org.jetbrains.annotations.NotNull;

public final class TraversablePrefetchState extends Modifier.Node implements TraversableNode {
    @NotNull
    public PrefetchState prefetchState;
    @NotNull
    public final String TRAVERSE_NAME;

    public TraversablePrefetchState(@NotNull PrefetchState prefetchState) {
        this.prefetchState = prefetchState;
        // The key must equal the string other traversals search for. Changing it hides this node
        // from them.
        this.TRAVERSE_NAME = "androidx.compose.foundation.lazy.layout.TraversablePrefetchStateNode";
    }

    @Override
    @NotNull
    public Object getTraverseKey() {
        return this.TRAVERSE_NAME;
    }

}
