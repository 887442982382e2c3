package lazylayout;

import node.ParentDataNode;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ui.units.Density;

public final class PrefetchModifierNode extends androidx.compose.ui.d_2.c_2 implements ParentDataNode {
    @Override
    @NotNull
    public Object modifyValue(@NotNull Density density, @Nullable Object parentData) {
        // Returns itself as parent data and ignores the parentData passed in.
        return this;
    }
}
