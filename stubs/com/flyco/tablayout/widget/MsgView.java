package com.flyco.tablayout.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Small replacement for FlycoTabLayout (com.flyco.tablayout, 2.1 API), written for this project:
 * the small badge a tab can show next to its title. It is a centred TextView drawn on a rounded
 * rectangle whose colour and corner radius can be changed.
 */
public class MsgView extends TextView {

    private final GradientDrawable background = new GradientDrawable();
    private int backgroundColor = 0xFFF43530;
    private int cornerRadius;

    public MsgView(Context context) {
        this(context, null);
    }

    public MsgView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MsgView(Context context, AttributeSet attrs, int defStyleAttr) {
        // XML attributes reach only TextView here. The library's MsgView also reads its own badge
        // attributes from them, such as background colour and corner radius.
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
        setTextColor(0xFFFFFFFF);
        setIncludeFontPadding(false);
        cornerRadius = (int) (8 * getResources().getDisplayMetrics().density);
        applyBackground();
    }

    /** Sets the badge colour (the rounded shape is kept). */
    @Override
    public void setBackgroundColor(int color) {
        backgroundColor = color;
        applyBackground();
    }

    /** Sets the corner radius in pixels. */
    public void setCornerRadius(int cornerRadius) {
        this.cornerRadius = cornerRadius;
        applyBackground();
    }

    private void applyBackground() {
        background.setColor(backgroundColor);
        background.setCornerRadius(cornerRadius);
        setBackground(background);
    }
}
