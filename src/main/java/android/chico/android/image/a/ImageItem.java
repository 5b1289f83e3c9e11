/*
 * Serializable holder for one media file path, set once at construction.
 */
package android.chico.android.image.a;

import java.io.Serializable;

public class ImageItem implements Serializable {

    private String path;

    public ImageItem(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
