/*
 * Shows a loading panel whose text is a loading label followed by a percentage, which setProgress
 * updates. hide can collapse the inner loading layout. The text view is found once at construction
 * and reused by each update.
 */
package com.jaldavex.android.video.overlay;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jaldavex.android.video.R;

public class LoadingOverlay extends RelativeLayout {

    private static final String TAG = LoadingOverlay.class.getSimpleName();

    private TextView speedView;

    public LoadingOverlay(Context context){
        super(context);
        initView();
    }

    private void initView(){
        LayoutInflater inflater = (LayoutInflater) this.getContext().getApplicationContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        Resources resources = getContext().getResources();
        View view = inflater.inflate(R.layout.runx_video_loading, null);
        int measuredWidth = resources.getDimensionPixelSize(R.dimen.alivc_dialog_loading_width);
        // Height reads the same width dimension, so the panel gets equal sides.
        int measuredHeight = resources.getDimensionPixelSize(R.dimen.alivc_dialog_loading_width);
        LayoutParams lp = new LayoutParams(measuredWidth, measuredHeight);
        this.addView(view, lp);

        speedView = view.findViewById(R.id.net_speed);
        // The text starts at zero percent until the first setProgress call.
        speedView.setText(getContext().getString(R.string.alivc_loading) + " 0%");
    }

    public void hide(){
        // This collapses the inflated child with this id, not the overlay itself, which stays
        // attached.
        this.findViewById(R.id.loading_layout).setVisibility(GONE);
    }

    public void setProgress(int progress){
        // For example, progress 45 gives the label followed by "45%". Nothing checks the range, so
        // a negative value or one over 100 is shown as given.
        speedView.setText(getContext().getString(R.string.alivc_loading) + progress + "%");
    }
}
