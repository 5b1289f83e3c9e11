/*
 * Callback that receives a new integer index when it changes.
 */
package android.chico.android.image.b;

public interface IndexCallback {

    void onIndexChanged(int index);
}
