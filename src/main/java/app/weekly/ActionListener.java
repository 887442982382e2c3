package app.weekly;

/**
 * One callback with a position or action number (a day row tapped, the categories refresh). The
 * obfuscator left its single method under a different name in each implementor (onItemClick,
 * toggleDayExpanded, onRefresh), so callers call onAction and each name passes on to the next until
 * the one the implementor overrides.
 */
public interface ActionListener {
    default void onAction(int position) {
        onItemClick(position);
    }

    default void onItemClick(int position) {
        toggleDayExpanded(position);
    }

    default void toggleDayExpanded(int position) {
        onRefresh(position);
    }

    default void onRefresh(int action) {
    }
}
