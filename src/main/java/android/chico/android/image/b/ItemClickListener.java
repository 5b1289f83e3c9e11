/*
 * Callback that receives a clicked item together with its position index.
 */
package android.chico.android.image.b;

public interface ItemClickListener<T> {

    void onItemClick(T t, int index);
}
