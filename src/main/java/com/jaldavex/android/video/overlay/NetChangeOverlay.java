/*
 * Shows a panel for a network change with continue and stop buttons. Each tap is forwarded to one
 * optional listener, read at tap time. A tap with no listener set does nothing.
 */
package com.jaldavex.android.video.overlay;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.jaldavex.android.video.R;

public class NetChangeOverlay extends RelativeLayout {

    public NetChangeOverlay(Context context){
        super(context);
        initView();
    }

    /**
     * Initialized after super(context) and before initView runs, so this null cannot clear a
     * listener; one can only be supplied through the setter afterwards.
     */
    private NetChangeListener listener = null;

    private void initView(){
        LayoutInflater inflater = (LayoutInflater) this.getContext().getApplicationContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        Resources resources = getContext().getResources();
        // Uses the same width and height dimensions as the error panel, so both overlays take the
        // same size.
        View netChangeView = inflater.inflate(R.layout.runx_video_netchange, null);
        int measuredWidth = resources.getDimensionPixelSize(R.dimen.alivc_dialog_netchange_width);
        int measuredHeight = resources.getDimensionPixelSize(R.dimen.alivc_dialog_netchange_height);
        LayoutParams lp = new LayoutParams(measuredWidth, measuredHeight);
        this.addView(netChangeView, lp);

        netChangeView.findViewById(R.id.continue_play).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at tap time, so one set after construction still receives
                // taps.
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
     * Replaces any earlier listener; null makes both buttons do nothing.
     */
    public void setOnNetChangeClickListener(NetChangeListener listener){
        this.listener = listener;
    }

    public interface NetChangeListener {
        public void onContinue();
        public void onStop();
    }
}
