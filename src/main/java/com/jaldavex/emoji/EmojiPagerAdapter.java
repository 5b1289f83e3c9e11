/*
 * Supplies the ViewPager with one page per 23 emoji; each page is a centered GridView backed by an
 * EmojiGridAdapter for that page's slice. Taps on every page go to one shared click listener. It
 * turns the page tag and cell position back into an emoji index, then either inserts that emoji at
 * the EditText's cursor or sends a delete key. Until setEditText is called, insertText does
 * nothing, so taps have no effect.
 */
package com.jaldavex.emoji;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RelativeLayout;

public class EmojiPagerAdapter extends PagerAdapter {
    private Context context;
    private int width;
    private int height;

    private EditText editText;
    private int pageCount = 0;

    public EmojiPagerAdapter(Context context, int width, int height) {
        this.context = context;
        this.width = width;
        this.height = height;
        // Example: 50 emoji gives ceil(50 / 23f) = 3 pages.
        pageCount = (int) Math.ceil(getEmojiCount() / 23f);
    }

    // 返回页数有多少页
    @Override
    public int getCount() {
        // With no emoji at all, one page is still shown, and its grid holds only the delete icon.
        return pageCount == 0 ? 1 : pageCount;
    }

    // 初始化每一页,position为当前滑动到第几页(从0开始)
    @Override
    public Object instantiateItem(ViewGroup viewGroup, int position) {
        Context pageContext = viewGroup.getContext();
        RelativeLayout viewPagerItemLayout = new RelativeLayout(pageContext);
        viewPagerItemLayout.setGravity(Gravity.CENTER);

        GridView emotionGridView = new GridView(pageContext);
        RelativeLayout.LayoutParams layoutparams = new RelativeLayout.LayoutParams(-1, -2);
        layoutparams.addRule(RelativeLayout.CENTER_IN_PARENT);
        emotionGridView.setLayoutParams(layoutparams);
        emotionGridView.setGravity(Gravity.CENTER);

        // 表情GridView设置tag为第几页，因为点击list之后要做这么一个逻辑判断：当前的firstIndex + position是否小于list的size
        emotionGridView.setTag(position);

        // The grid gets 50 px less than the page height for its three rows. It starts at position
        // * 23, which matches the tag read by the click listener.
        EmojiGridAdapter adapter = new EmojiGridAdapter(pageContext, width, height - 50, position * 23);
        emotionGridView.setAdapter(adapter);
        emotionGridView.setNumColumns(8); // 8列
        emotionGridView.setOnItemClickListener(itemClickListener);
        // viewPager返回一个原始的View添加到ViewGroup中
        viewPagerItemLayout.addView(emotionGridView);
        viewGroup.addView(viewPagerItemLayout);
        return viewPagerItemLayout;
    }

    // 销毁每一页
    @Override
    public void destroyItem(ViewGroup viewGroup, int position, Object obj) {
        // Pages are not cached; a removed page is built again in instantiateItem.
        viewGroup.removeView((View) obj);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // This works because instantiateItem returns the page view itself as the key object.
        return view == object;
    }

    public AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            int firstIndex = 23 * (int) parent.getTag(); // 每一页的子项为当前页面这个Adapter的item数，以及第一个item是当前页的第几个item
            int currentIndex = firstIndex + position;
            // The delete cell is either slot 23 or the first index past the last emoji, and both
            // send the /DEL marker. Example: on page 1, position 5 maps to emoji 28.
            if (position == 23 || currentIndex >= getEmojiCount()) {
                insertText("/DEL");
            } else {
                String emotionContent = EmojiDataSource.getInstance(context).getEmotion(currentIndex);
                // Empty strings from the source are skipped rather than inserted.
                if (!TextUtils.isEmpty(emotionContent)) {
                    insertText(emotionContent);
                }
            }
        }
    };

    public void setEditText(EditText editText) {
        this.editText = editText;
    }

    /**
     * 在光标所在处插入表情
     */
    private void insertText(String text) {
        if (editText != null) {
            final Editable editable = editText.getText();
            if ("/DEL".equals(text)) {
                // Sends a key press instead of editing the text, so the EditText handles the
                // deletion as it would for a keyboard DEL.
                editText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
            } else {
                int start = editText.getSelectionStart();
                int end = editText.getSelectionEnd();
                // Selection bounds are negative when the field has no cursor; clamping them makes
                // the insert happen at the start.
                start = (start < 0 ? 0 : start);
                end = (end < 0 ? 0 : end);
                // Any selected text is replaced by the emoji.
                editable.replace(start, end, text);
                // Collapses the selection to its end after the replace.
                editText.setSelection(editText.getSelectionEnd());
            }
        }
    }

    private int getEmojiCount() {
        return EmojiDataSource.getInstance(context).getCount();
    }
}
