/*
 * Selection modes for the picker: one item or several.
 */
package android.chico.android.image.c;

public enum PickMode {

    MODE_SINGLE, MODE_MULTIPLE
}
