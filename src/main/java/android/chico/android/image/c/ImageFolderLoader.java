/*
 * Runnable that reads every external image or video row from MediaStore and groups the file paths
 * into folders. It sends the result to the handler as a message with what 1. The message's obj is
 * a list whose first entry is a folder of all items, followed by one folder per parent directory
 * name. When no rows are found, obj is null.
 */
package android.chico.android.image.c;

import android.chico.android.image.R;
import android.chico.android.image.a.ImageFolder;
import android.chico.android.image.a.ImageItem;
import android.content.Context;
import android.database.Cursor;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ImageFolderLoader implements Runnable {

    private Context context;
    private Handler handler;
    private MediaType mediaType;

    public ImageFolderLoader(Context context, MediaType mediaType, Handler handler) {
        this.context = context;
        this.mediaType = mediaType;
        this.handler = handler;
    }

    @Override
    public void run() {
        List<ImageItem> itemList = new ArrayList<>();
        Cursor cursor;
        // Every type other than IMAGE, which here means VIDEO, queries the video table.
        if (mediaType == MediaType.IMAGE)
            cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null);
        else
            cursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null, null, null);
        while (cursor.moveToNext()) {
            // The Images.Media.DATA constant is the same column name the video table uses, so this
            // read works for both queries.
            String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
            ImageItem item = new ImageItem(path);
            itemList.add(item);
        }
        cursor.close();
        // An empty scan still sends what 1, but with a null obj, so the receiver must handle null.
        if (itemList == null || itemList.size() == 0) {
            Message message = new Message();
            message.what = 1;
            message.obj = null;
            handler.sendMessage(message);
            return;
        }
        // Reverses the query's row order, so item 0, which becomes the cover of the all folder, is
        // the query's last row.
        Collections.reverse(itemList);
        // Folders are keyed by directory name alone, so /a/Camera and /b/Camera share one entry.
        Set<String> folderNameSet = new HashSet<>();
        for (ImageItem imageItem : itemList) {
            //关键，不断将所有目录名称放入一个set集合中
            folderNameSet.add(new File(imageItem.getPath()).getParentFile().getName());
        }
        List<ImageFolder> folderList = new ArrayList<>();
        ImageFolder allFolder = new ImageFolder();
        allFolder.setName(mediaType == MediaType.IMAGE ? context.getString(R.string.chico_all_picture) : context.getString(R.string.chico_all_video));
        allFolder.setCover(itemList.get(0).getPath());
        allFolder.setCount(itemList.size());
        allFolder.setImages(itemList);
        folderList.add(allFolder);
        // Iterating a HashSet gives the folders after the all folder no fixed order.
        for (String folderName : folderNameSet) {
            ImageFolder folder = new ImageFolder();
            folder.setName(folderName);
            folderList.add(folder);
        }
        // Each folder scans every item, so the cost is folders times items. Cover and path are
        // overwritten on every match, so both end up taken from the last matching item.
        for (ImageFolder folder : folderList) {
            for (ImageItem imageItem : itemList) {
                File parentFile = new File(imageItem.getPath()).getParentFile();
                if (parentFile.getName().equals(folder.getName())) {
                    folder.setCover(imageItem.getPath());
                    folder.setPath(new File(imageItem.getPath()).getParentFile().getAbsolutePath());
                    List<ImageItem> images = folder.getImages();
                    // A folder's list is created at its first match, so a folder with no match
                    // keeps a null list and a count of 0.
                    if (images == null) {
                        images = new ArrayList<>();
                    }
                    images.add(imageItem);
                    folder.setCount(images.size());
                    folder.setImages(images);
                }
            }
        }
        // Same what code as the empty case; only obj tells the two outcomes apart.
        Message message = new Message();
        message.what = 1;
        message.obj = folderList;
        handler.sendMessage(message);
    }
}
