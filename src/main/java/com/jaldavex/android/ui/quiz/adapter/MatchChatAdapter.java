/*
 * Renders chat messages as one coloured line each: the sender's nick, followed by either the
 * message text or a forbidden-room notice. buildColoredText wraps a string in a colour span
 * covering its whole length, and bindMessage joins those spans before setting them on the msg
 * view.
 */
package com.jaldavex.android.ui.quiz.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaldavex.android.R;
import com.jaldavex.android.bean.chat.MsgBean;

import java.util.ArrayList;
import java.util.List;

public class MatchChatAdapter extends BaseQuickAdapter<MsgBean, BaseViewHolder> {
    public MatchChatAdapter(List<MsgBean> data) {
        super(R.layout.item_match_chat, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MsgBean item) {
        bindMessage(helper, item);
    }

    /**
     * 绑定 message
     */
    protected void bindMessage(BaseViewHolder helper, MsgBean item) {
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        // Any exception while building is printed, and the row still shows whatever had been
        // appended before it.
        try {
            // Other users' nicks are blue and the user's own nick is red. Messages whose sender is
            // "-1" reuse that blue for their content.
            stringBuilder.append(buildColoredText(item.getFromNick() + ": ", Color.parseColor(!item.isMySelf() ? "#4990E2" : "#FD453D")));
            if (item.isForbid()) {
                stringBuilder.append(buildColoredText(mContext.getString(R.string.room_forbid), Color.parseColor("#999999")));
            } else {
                stringBuilder.append(buildColoredText(item.getContent(), Color.parseColor("-1".equals(item.getFrom()) ? "#4990E2" : "#333333")));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        helper.setText(R.id.msg, stringBuilder);
    }

    /**
     * 返回带颜色的字符串
     */
    public SpannableString buildColoredText(String content, int colorValue) {
        SpannableString ss = new SpannableString(content);
        ss.setSpan(new ForegroundColorSpan(colorValue), 0, ss.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return ss;
    }

    /**
     * Creates the backing list on first use, so callers can append to it even when the adapter was
     * built with null data.
     */
    public List<MsgBean> getMsgList() {
        if (mData == null) {
            mData = new ArrayList<>();
        }
        return mData;
    }
}
