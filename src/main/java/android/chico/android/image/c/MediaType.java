/*
 * Kinds of media the picker can query: images or videos.
 */
package android.chico.android.image.c;

public enum MediaType {

    IMAGE, VIDEO
}
