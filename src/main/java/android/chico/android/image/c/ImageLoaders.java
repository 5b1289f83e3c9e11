package android.chico.android.image.c;

import android.chico.android.image.R;
import android.content.Context;
import android.os.Handler;

import java.util.concurrent.Executors;

public class ImageLoaders {

    /**
     * Uses chico_default_image in both drawable slots.
     */
    public static com.c.a.g.g defaultOptions() {
        com.c.a.g.g options = new com.c.a.g.g()
                .e()
                .a(R.drawable.chico_default_image)
                .b(R.drawable.chico_default_image)
                .e();
        return options;
    }

    public static void loadFolders(final Context context, final MediaType mediaType, final Handler handler) {
        // Each call creates a new cached pool for a single task; the result arrives through the
        // handler.
        Executors.newCachedThreadPool().execute(new ImageFolderLoader(context, mediaType, handler));
    }


}
