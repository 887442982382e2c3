package ui.search

/**
 * Property forms of RecyclableElement's getters, as the list code reads them
 * (element.group, element.recyclerTitle, element.`object`, element.isSelected).
 */
val RecyclableElement.group: Int get() = getGroup()

val RecyclableElement.recyclerTitle: String? get() = getRecyclerTitle()

val RecyclableElement.`object`: Any? get() = getObject()

var RecyclableElement.isSelected: Boolean
    get() = isSelected()
    set(value) = setSelected(value)
