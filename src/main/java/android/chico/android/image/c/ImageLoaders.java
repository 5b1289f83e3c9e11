/*
 * Shared media-loading helpers. defaultOptions builds Glide options that apply no transformation
 * and show the default image both as placeholder and on error. loadFolders scans folders off the
 * calling thread, and the results arrive through the given handler.
 */
package android.chico.android.image.c;

import android.chico.android.image.R;
import android.content.Context;
import android.os.Handler;

import java.util.concurrent.Executors;

public class ImageLoaders {

    public static com.bumptech.glide.request.RequestOptions defaultOptions() {
        com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions()
                .dontTransform()
                .placeholder(R.drawable.chico_default_image)
                .error(R.drawable.chico_default_image)
                .dontTransform();
        return options;
    }

    public static void loadFolders(final Context context, final MediaType mediaType, final Handler handler) {
        // Each call creates a new cached thread pool just to run this one loader.
        Executors.newCachedThreadPool().execute(new ImageFolderLoader(context, mediaType, handler));
    }


}
