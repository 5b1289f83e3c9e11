/*
 * Shows an error panel that inflates a layout, sizes it from dimension resources and displays a
 * message text. Taps on its two buttons go to a single listener held in a field. The field is read
 * when a tap happens, so the listener can be set or replaced at any time after construction. With
 * no listener set, taps do nothing.
 */
package com.jaldavex.android.video.overlay;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jaldavex.android.video.R;

public class ErrorOverlay extends RelativeLayout {

    private TextView messageView;

    public ErrorOverlay(Context context){
        super(context);
        initView();
    }

    /**
     * Field initializers run after super(context) returns and before the constructor body, so this
     * null is in place before initView wires the buttons.
     */
    private ErrorListener listener = null;

    private void initView(){
        LayoutInflater inflater = (LayoutInflater) this.getContext().getApplicationContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        Resources resources = getContext().getResources();
        // The layout is inflated with a null root, so its root params are not applied; the size it
        // gets comes from the LayoutParams built below.
        View netChangeView = inflater.inflate(R.layout.runx_video_error, null);
        int measuredWidth = resources.getDimensionPixelSize(R.dimen.alivc_dialog_netchange_width);
        int measuredHeight = resources.getDimensionPixelSize(R.dimen.alivc_dialog_netchange_height);
        LayoutParams lp = new LayoutParams(measuredWidth, measuredHeight);
        this.addView(netChangeView, lp);

        // Looked up once here and reused by showMessage; the constructor runs initView, so the
        // view is ready once construction ends.
        messageView = netChangeView.findViewById(R.id.msg);

        netChangeView.findViewById(R.id.continue_play).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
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

    public void showMessage(int errorCode, int errorEvent, String error){
        // The new text replaces whatever message was shown before.
        messageView.setText(error);
    }

    /**
     * The one listener receives both the continue and the stop taps; passing null turns both
     * buttons into no-ops.
     */
    public void setOnRetryClickListener(ErrorListener listener){
        this.listener = listener;
    }

    public interface ErrorListener {
        public void onContinue();
        public void onStop();
    }
}
