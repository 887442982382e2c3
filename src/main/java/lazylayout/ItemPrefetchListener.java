/*
 * Callback that receives a single item index.
 */
package lazylayout;

public interface ItemPrefetchListener {
    void onItemIndex(int index);
}
