/*
 * Answers yes/no questions about a semantics node: whether it lacks the Invisible key, whether it
 * or a matching layout ancestor counts as editable and unfocused, and whether its layout runs
 * right to left. The editable check relies on findAncestor to walk parent links upward.
 */
package app.text

import layout.LayoutNode
import semantics.SemanticsKeys
import semantics.SemanticsNode
import semantics.getOrNull
import unit.LayoutDirection

object SemanticsUtils {
    @JvmStatic
    fun isNotTransparent(node: SemanticsNode): Boolean {
        val alpha = SemanticsKeys.Invisible
        val props = node.config
        return !props.contains(alpha)
    }

    @JvmStatic
    fun isEffectivelyEditable(node: SemanticsNode): Boolean {
        val key = SemanticsKeys.EditableText
        val props = node.unmergedConfig
        // The node's own unmerged config decides first, and a missing Focused value counts as
        // unfocused.
        if (props.contains(key) && props.getOrNull(SemanticsKeys.Focused) != true) {
            return true
        }

        // Otherwise true only when a matching ancestor exists and is not focused
        val predicate1 = PartyLobbyViewModel
        val ancestor = findAncestor(node.layoutNode, predicate1) ?: return false
        val ancestorProps = ancestor.semanticsConfig
        // An ancestor with no semantics config counts as editable.
        return ancestorProps == null || ancestorProps.getOrNull(SemanticsKeys.Focused) != true
    }

    @JvmStatic
    fun isRtl(node: SemanticsNode): Boolean {
        val nodeStruct: LayoutNode = node.layoutNode
        val direction: LayoutDirection = nodeStruct.layoutDirection
        return direction == LayoutDirection.Rtl
    }

    @JvmStatic
    fun findAncestor(start: LayoutNode, predicate: (LayoutNode) -> Boolean): LayoutNode? {
        // The walk starts at the parent, so start itself is never tested.
        var node: LayoutNode? = start.parent
        while (node != null) {
            if (predicate.invoke(node)) return node
            node = node.parent
        }
        return null
    }
}
