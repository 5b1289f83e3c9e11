/*
 * Shows a replay panel with continue and stop buttons sized from the error dimensions. Each tap is
 * forwarded to one optional listener field, read when the tap happens, so a null listener turns
 * taps into no-ops.
 */
package com.jaldavex.android.video.overlay;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.jaldavex.android.video.R;

public class ReplayOverlay extends RelativeLayout {

    public ReplayOverlay(Context context){
        super(context);
        initView();
    }

    /**
     * Field initializers run before the constructor body, so this is null before initView attaches
     * the click handlers.
     */
    private ReplayListener listener = null;

    private void initView(){
        LayoutInflater inflater = (LayoutInflater) this.getContext().getApplicationContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        Resources resources = getContext().getResources();
        View netChangeView = inflater.inflate(R.layout.runx_video_replay, null);
        // This panel takes the error dimensions, unlike the net change and error overlays, which
        // share the netchange size.
        int measuredWidth = resources.getDimensionPixelSize(R.dimen.alivc_dialog_err_width);
        int measuredHeight = resources.getDimensionPixelSize(R.dimen.alivc_dialog_err_height);
        LayoutParams lp = new LayoutParams(measuredWidth, measuredHeight);
        this.addView(netChangeView, lp);

        netChangeView.findViewById(R.id.continue_play).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at tap time, so a listener set or replaced later takes effect on the next
                // tap.
                if (listener != null) {
                    listener.onContinue();
                }
            }
        });
        netChangeView.findViewById(R.id.stop_play).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onStop();
                }
            }
        });
    }

    /**
     * Replaces any earlier listener; null disables both buttons' effect.
     */
    public void setOnReplayClickListener(ReplayListener listener){
        this.listener = listener;
    }

    public interface ReplayListener {
        public void onContinue();
        public void onStop();
    }
}
