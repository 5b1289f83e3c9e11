/*
 * Static helpers for picked media files. readOrientation turns an image's EXIF orientation tag
 * into a rotation in degrees. getFileFromUri turns a file or content Uri into a File. For a
 * content Uri it reads a path column from the resolver query. If that query throws
 * IllegalArgumentException, it copies the content stream into a new file in the cache directory
 * instead.
 */
package android.chico.android.image.c;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.Closeable;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtils {

    /**
     * Returns only 0, 90, 180 or 270. An EXIF tag of ORIENTATION_ROTATE_180 gives 180. A null
     * file, an unreadable file, a missing tag or any other tag value, mirrored ones included,
     * gives 0.
     */
    public static int readOrientation(File imageFile) {
        int degree = 0;
        if (null != imageFile) {
            try {
                ExifInterface exifInterface = new ExifInterface(imageFile.getAbsolutePath());
                int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
                switch (orientation) {
                    case ExifInterface.ORIENTATION_ROTATE_90:
                        degree = 90;
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_180:
                        degree = 180;
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_270:
                        degree = 270;
                        break;
                }
            } catch (IOException e) {
            }
        }
        return degree;
    }

    /**
     * Returns null for a null Uri, for a scheme other than file or content, when the row or column
     * is missing or empty, and when the query throws SecurityException.
     */
    public static File getFileFromUri(Context context, ContentResolver contentResolver, Uri path) {

        File file = null;

        if (path == null) {
            return file;
        }

        // For a file Uri the Uri's path is used directly, without checking that the file exists.
        if (ContentResolver.SCHEME_FILE.equals(path.getScheme())) {
            file = new File(path.getPath());
        } else if (ContentResolver.SCHEME_CONTENT.equals(path.getScheme())) {
            final String[] filePathColumn = {MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DISPLAY_NAME};
            Cursor cursor = null;
            try {
                cursor = contentResolver.query(path, filePathColumn, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    int columnIndex;
                    // Uris starting with this gallery prefix have their DISPLAY_NAME column read
                    // instead of DATA, and that value becomes the File's path.
                    if (path.toString().startsWith("content://com.google.android.gallery3d")) {
                        columnIndex = cursor.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME);
                    } else {
                        columnIndex = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                    }
                    // getColumnIndex returns -1 for an absent column, and in that case file stays
                    // null.
                    if (columnIndex != -1) {
                        String filePath = cursor.getString(columnIndex);
                        if (!TextUtils.isEmpty(filePath)) {
                            file = new File(filePath);
                        }
                    }
                }
            } catch (IllegalArgumentException e) {
                // No readable path column: copy the content into a temp file
                file = copyToTempFile(context, contentResolver, path);
            } catch (SecurityException ignored) {
            } finally {
                // The cursor is closed on every path, including after the copy fallback has run.
                if (cursor != null)
                    cursor.close();
            }
        }
        return file;
    }

    /**
     * createTempFile adds a unique part to the name and uses the suffix exactly as given. Because
     * "tmp" has no leading dot, names end directly in tmp.
     */
    private static String createTempFilePath(Context context) throws IOException {
        File tempFile;
        tempFile = File.createTempFile("image", "tmp", context.getCacheDir());
        return tempFile.getAbsolutePath();
    }

    /**
     * Swallows any Throwable thrown by close, so cleanup in finally blocks cannot replace an
     * earlier outcome.
     */
    public static void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (Throwable ignore) {
        }
    }

    /**
     * Returns null if any IOException occurs while opening, creating or copying.
     */
    private static File copyToTempFile(Context context, ContentResolver contentResolver, Uri path) {
        File file = null;
        if (path != null) {
            FileInputStream fileInputStream = null;
            FileOutputStream fileOutputStream = null;
            try {
                FileDescriptor fileDescriptor = contentResolver.openFileDescriptor(path, "r").getFileDescriptor();
                fileInputStream = new FileInputStream(fileDescriptor);
                final String tempFilePath = createTempFilePath(context);
                fileOutputStream = new FileOutputStream(tempFilePath);
                byte[] buffer = new byte[4096];
                // read returns the number of bytes read, or -1 at the end. Only that many bytes
                // are written each time, so a 10000-byte source is written as 4096, 4096 and 1808
                // bytes.
                for (int index = -1; (index = fileInputStream.read(buffer)) != -1; ) {
                    fileOutputStream.write(buffer, 0, index);
                }
                file = new File(tempFilePath);
            } catch (IOException ignored) {
            } finally {
                // Both streams are closed whether the copy succeeded or failed.
                closeQuietly(fileInputStream);
                closeQuietly(fileOutputStream);
            }
        }
        return file;
    }
}
