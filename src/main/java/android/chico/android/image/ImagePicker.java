/*
 * Collects picker settings in a fluent Builder and opens ChicoActivity with them as intent extras.
 * start() builds an ImagePicker from the builder's values and launches it with the activity the
 * builder was given. Any value not set on the builder keeps its constructor default.
 */
package android.chico.android.image;

import android.app.Activity;
import android.chico.android.image.c.MediaType;
import android.chico.android.image.c.PickMode;
import android.chico.android.image.ui.activity.ChicoActivity;
import android.content.Intent;

public class ImagePicker {

    private MediaType mediaType;
    private PickMode mode;
    private boolean camera;
    private int maxCount;
    private boolean capture;
    private boolean preview;

    private boolean crop;
    private int theme;
    private int requestCode;

    public static Builder from(Activity activity) {
        return new Builder(activity);
    }

    /**
     * Copies every builder value except the activity, which launch receives as an argument
     * instead.
     */
    private ImagePicker(Builder builder) {
        mediaType = builder.mediaType;
        mode = builder.mode;
        camera = builder.camera;
        maxCount = builder.maxCount;
        capture = builder.capture;
        preview = builder.preview;
        crop = builder.crop;
        theme = builder.theme;
        requestCode = builder.requestCode;
    }

    private void launch(Activity activity) {
        // A null activity makes the launch a silent no-op.
        if (activity != null) {
            Intent intent = new Intent(activity, ChicoActivity.class);
            // MediaType and PickMode are enums, which are Serializable, so they go in as
            // Serializable extras.
            intent.putExtra("mimeType", mediaType);
            intent.putExtra("selectMode", mode);
            intent.putExtra("camera", camera);
            intent.putExtra("maxCount", maxCount);
            intent.putExtra("capture", capture);
            intent.putExtra("preview", preview);
            intent.putExtra("theme", theme);
            intent.putExtra("crop", crop);
            // The default of -1 means a plain start with no result back. Any other value starts
            // for a result, so requestCode(100) makes the caller's onActivityResult receive 100.
            if (requestCode == -1)
                activity.startActivity(intent);
            else
                activity.startActivityForResult(intent, requestCode);
        }
    }

    public static class Builder {

        private Activity activity;
        private MediaType mediaType;
        private PickMode mode;
        private boolean camera;
        private int maxCount;
        private boolean capture;
        private boolean preview;
        private boolean crop;
        private int theme;
        private int requestCode;

        /**
         * Defaults are an image, single mode, maxCount 1, every boolean flag false, and -1 for
         * both theme and request code.
         */
        public Builder(Activity activity) {
            this.activity = activity;
            this.mediaType = MediaType.IMAGE;
            this.mode = PickMode.MODE_SINGLE;
            this.camera = false;
            this.maxCount = 1;
            this.capture = false;
            this.preview = false;
            this.crop = false;
            this.theme = -1;
            this.requestCode = -1;
        }

        /**
         * build is private, so an ImagePicker can only be made and launched through start().
         */
        private ImagePicker build() {
            return new ImagePicker(this);
        }

        public Builder requestCode(int requestCode) {
            this.requestCode = requestCode;
            return this;
        }

        public Builder mediaType(MediaType mediaType) {
            this.mediaType = mediaType;
            return this;
        }

        public Builder mode(PickMode mode) {
            this.mode = mode;
            return this;
        }

        public Builder camera(boolean camera) {
            this.camera = camera;
            return this;
        }

        public Builder crop(boolean crop) {
            this.crop = crop;
            return this;
        }

        /**
         * Each call builds a new picker from the current values and launches it.
         */
        public void start() {
            build().launch(activity);
        }
    }
}
