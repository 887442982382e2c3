/*
 * Modifier node that returns itself as parent data and ignores any value passed in, so the parent
 * layout's measurables expose this node.
 */
package lazylayout;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ParentDataModifierNode;
import androidx.compose.ui.unit.Density;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PrefetchModifierNode extends Modifier.Node implements ParentDataModifierNode {
    @Override
    @NotNull
    public Object modifyParentData(@NotNull Density density, @Nullable Object parentData) {
        return this;
    }
}
