/*
 * Builds the cells of one emoji page: an 8-column by 3-row grid that shows up to 23 emoji from the
 * shared data source, starting at firstIndex, followed by a delete icon. Each cell is the given
 * width divided by 8 and the given height divided by 3. Every call to getView creates new views.
 * The emoji buttons are made neither clickable nor focusable, so taps go to the GridView's item
 * click listener, which maps positions back with the same firstIndex + position rule.
 */
package com.jaldavex.emoji;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class EmojiGridAdapter extends BaseAdapter {
    private Context context;
    private int firstIndex;
    private int width;
    private int height;

    private final float itemWidth; // 8列
    private final float itemHeight;

    public EmojiGridAdapter(Context context, int width, int height, int firstIndex) {
        this.context = context;
        this.firstIndex = firstIndex;
        this.width = width;
        this.height = height;

        itemWidth = (1f * this.width) / 8;
        itemHeight = (1f * this.height) / 3; //3行
    }

    @Override
    public int getCount() {
        // This is the remaining emoji plus one delete slot, capped at 24 (23 emoji plus delete).
        // Example: with 50 emoji, page 2 has firstIndex 46, so min(50 - 46 + 1, 24) = 5 cells:
        // four emoji and the delete icon.
        return Math.min(EmojiDataSource.getInstance(context).getCount() - firstIndex + 1, 23 + 1);
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The id is the absolute emoji index, not the position within the page.
        return firstIndex + position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RelativeLayout relativeLayout = new RelativeLayout(context);
        relativeLayout.setLayoutParams(new AbsListView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, (int) itemHeight));//item的高度控制
        relativeLayout.setGravity(Gravity.CENTER);// item内容居中

        int emojiCount = EmojiDataSource.getInstance(context).getCount();
        int currentIndex = firstIndex + position;

        final RelativeLayout.LayoutParams params = createItemParams(); // 后面创建的中的View用这个

        // On a full page, slot 23 is the delete key. On the last page the delete icon sits right
        // after the final emoji, where currentIndex equals the emoji count (50 in the example
        // above).
        if (position == 23 || currentIndex == emojiCount) {
            ImageView iv = new ImageView(context);
            iv.setImageResource(R.drawable.ic_emotion_delete);
            iv.setPadding(dpToPx(10f), dpToPx(10f), dpToPx(10f), dpToPx(10f));
            iv.setLayoutParams(params);
            relativeLayout.addView(iv);
        } else {
            // If currentIndex runs past the list, the cell is left empty.
            if (currentIndex < emojiCount) {
                Button tempButton = new Button(context);
                tempButton.setGravity(Gravity.CENTER);
                tempButton.setText(EmojiDataSource.getInstance(context).getEmotion(currentIndex));
                tempButton.setLayoutParams(params);
                tempButton.setBackgroundColor(Color.TRANSPARENT);
                tempButton.setTextSize(EmotionLayout.emojiTextSize);
                tempButton.setFocusable(false);
                tempButton.setClickable(false);
                relativeLayout.addView(tempButton);
            }
        }

        return relativeLayout;
    }

    /**
     * Fixes the child to exactly one cell's size, centered in its wrapper layout.
     */
    private RelativeLayout.LayoutParams createItemParams() {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams
                .WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        params.width = (int) itemWidth;
        params.height = (int) itemHeight;
        return params;
    }

    /**
     * Converts dp to pixels with the display density, truncating the result; returns 0 when there
     * is no context.
     */
    private int dpToPx(float dpValue) {
        if (context == null) {
            return 0;
        } else {
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.getResources().getDisplayMetrics());
        }
    }
}
