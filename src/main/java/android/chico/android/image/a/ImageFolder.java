/*
 * Serializable group of media items with a display name, directory path, cover path, item count
 * and item list.
 */
package android.chico.android.image.a;

import java.io.Serializable;
import java.util.List;

public class ImageFolder implements Serializable {

    private String name;
    private String path;
    private String cover;
    /**
     * count is stored apart from images and is not derived from them. ImageFolderLoader keeps the
     * two in step by setting count to images.size() after each add.
     */
    private int count;
    private List<ImageItem> images;

    public String getName() {
        return name;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setImages(List<ImageItem> images) {
        this.images = images;
    }

    public String getCover() {
        return cover;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getCount() {
        return count;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public List<ImageItem> getImages() {
        return images;
    }
}
