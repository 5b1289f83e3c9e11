/*
 * Runs the chat room for one match inside a detail-page tab. It shows messages in a RecyclerView
 * above an input row, and that row is enabled only when the room is connected, the user is logged
 * in and not banned, and the user's level is high enough. Messages, ban changes and room status
 * codes arrive through appendMessage, handleForbid and showRoomStatus. Until both the match info
 * and the adapter exist, those calls are queued in pendingEvents, and setMatchInfo or initView
 * replays the queue in arrival order. Typing happens in ChatKeyboardActivity, whose text returns
 * through onActivityResult with request code 204 and can be sent via ChatManager.
 */
package com.jaldavex.android.ui.quiz.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.jaldavex.android.R;
import com.jaldavex.android.RunxApplication;
import com.jaldavex.android.base.fragment.BaseFragment;
import com.jaldavex.android.bean.chat.ForbidBean;
import com.jaldavex.android.bean.chat.MsgBean;
import com.jaldavex.android.bean.eventbus.ChatEvent;
import com.jaldavex.android.bean.eventbus.ChatHeighChangetEvent;
import com.jaldavex.android.bean.match.MatchListBean;
import com.jaldavex.android.common.storage.LevelStore;
import com.jaldavex.android.common.util.DensityUtil;
import com.jaldavex.android.component.ComponentInjector;
import com.jaldavex.android.ui.dialog.BanedTipsDialogFragment;
import com.jaldavex.android.ui.main.activity.ChatManager;
import com.jaldavex.android.ui.main.activity.LoginActivity;
import com.jaldavex.android.ui.quiz.activity.ChatKeyboardActivity;
import com.jaldavex.android.ui.quiz.adapter.MatchChatAdapter;
import com.jaldavex.android.widget.LoadingLayout;
import com.jaldavex.emoji.EmotionLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 聊天界面
 */

public class MatchChatFragment extends BaseFragment implements MatchDetailFragment.PageContent, MatchDetailFragment.TabRefreshable {

    /**
     * Null until setMatchInfo runs; while it is null every incoming event is queued rather than
     * shown. Its group id is where send() posts, and its banned flag feeds updateInputState from
     * showRoomStatus.
     */
    private MatchListBean matchInfo;

    @BindView(R.id.loading_layout)
    LoadingLayout loading_layout;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.send)
    View send;
    @BindView(R.id.chat_space)
    View chat_space;
    @BindView(R.id.editText)
    EditText editText;
    @BindView(R.id.ll_emoji)
    EmotionLayout emojiLayout;
    @BindView(R.id.cb_emoji)
    CheckBox cb_emoji;
    @BindView(R.id.ll_content)
    View ll_content; // 设置高度时的布局
    @BindView(R.id.chat_visit)
    View chat_visit; // 游客时的提示文字
    @BindView(R.id.chat_bottom_ll)
    View chat_bottom_ll;

    private MatchChatAdapter chatAdapter;
    private View.OnLayoutChangeListener layoutChangeListener;

    /**
     * Read from the "tag" argument, compared with each ChatHeighChangetEvent so only the matching
     * fragment reacts, and forwarded to ChatKeyboardActivity and to ChatEvent.
     */
    private String tagCode = "";
    // 未完成的事件，用于那时还没有MatchInfo 进行缓存
    private List<Object> pendingEvents = new ArrayList<>();

    /**
     * Stores the tag under the "tag" key, which readArguments reads back into tagCode.
     */
    public static Fragment newInstance(String tagCode) {
        MatchChatFragment fragment = new MatchChatFragment();
        Bundle bundle = new Bundle();
        bundle.putString("tag", tagCode);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * A ChatEvent stamped with this fragment's tag, so receivers can tell which chat it came from.
     */
    private ChatEvent createChatEvent() {
        return new ChatEvent().setTagCode(tagCode);
    }

    @Override
    public void onEvent(int event) {

    }

    @Override
    public boolean isAppBarDraggable() {
        return false;
    }

    /**
     * Has no effect when the view is not bound yet or has no layout params; the height is not
     * remembered for later.
     */
    @Override
    public void setContentHeight(int height) {
        if (ll_content != null && ll_content.getLayoutParams() != null) {
            ll_content.getLayoutParams().height = height;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 204 is the request code openChatKeyboard uses. The returned draft replaces the input
        // text and the caret moves to its end. The input row replaces the spacer opened by
        // chatHeightChange. With the "send" extra true, the draft is sent at once.
        if (requestCode == 204 && resultCode == Activity.RESULT_OK) {
            chat_space.setVisibility(View.GONE);
            chat_bottom_ll.setVisibility(View.VISIBLE);
            editText.setText(data.getStringExtra("msg"));
            editText.setSelection(editText.getText().length());
            editText.clearFocus();
            boolean shouldSend = data.getBooleanExtra("send", false);
            if (shouldSend) {
                send();
            }
        }
    }

    @Override
    protected void attachPresenter() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_match_chat;
    }

    @Override
    public void readArguments() {
        super.readArguments();
        // Same key that newInstance writes.
        tagCode = getArguments().getString("tag");
    }

    @Override
    public void inject(ComponentInjector injector) {
        super.inject(injector);
        injector.inject(this);
    }

    /**
     * Adds the failure notice directly, then reuses showRoomStatus(-1000), which disables input
     * and appends the room_ing notice unless that is already the last message. If match info is
     * not set yet, the -1000 is queued instead.
     */
    public void showRoomFailure() {
        MsgBean msgBean = new MsgBean();
        msgBean.setFrom("-1"); // -1 表示系统消息
        msgBean.setFromNick(getString(R.string.system));
        msgBean.setContent(getString(R.string.room_fail));
        chatAdapter.addData(msgBean);
        showRoomStatus(-1000);
    }

    /**
     * 根据聊天室状态码更新输入状态，并添加对应的系统消息
     */
    public void showRoomStatus(int statusCode) {
        // Both the match info and the adapter must exist; if either is missing, the status code is
        // queued and replayed from initView.
        if (matchInfo != null && chatAdapter != null) {
            // Input is enabled only for code 200; the ban flag comes from the current match info.
            updateInputState(statusCode == 200, matchInfo.isBanned());
            // When the match status is 8 or higher and the code is neither 200 nor -1000, a list
            // holding only system messages (or nothing) switches to the empty view and returns
            // without adding a notice. Example: status 8, code 10024, list [system notice] shows
            // the empty view; with one user message in the list it falls through and appends
            // chat_end_text.
            if (matchInfo.getStatus() >= 8
                    && statusCode != 200
                    && statusCode != -1000) {
                // 列表中只有系统消息时展示空界面，不再添加系统提示
                boolean loading = true;
                for (MsgBean bean : chatAdapter.getMsgList()) {
                    if (!"-1".equals(bean.getFrom())) {
                        loading = false;
                        break;
                    } else {
                        continue;
                    }
                }
                if (loading) {
                    loading_layout.showEmpty();
                    return;
                }
            }
            MsgBean msgBean = new MsgBean();
            msgBean.setFrom("-1"); // -1 表示系统消息
            msgBean.setFromNick(getString(R.string.system));
            // Code 200 maps to success, 10024 to chat end, -1000 to room_ing; any other code maps
            // to the failure text.
            if (statusCode == 200) {
                msgBean.setContent(getString(R.string.room_success));
            } else if (statusCode == 10024) {
                msgBean.setContent(getString(R.string.chat_end_text));
            } else if (statusCode == -1000) {
                msgBean.setContent(getString(R.string.room_ing));
            } else {
                msgBean.setContent(getString(R.string.room_fail));
            }
            // 如果列表没有消息,或者最后一条消息和这条消息不一致才进行添加
            if (!chatAdapter.getMsgList().isEmpty()) {
                MsgBean lastMsg = (MsgBean) chatAdapter.getItem(chatAdapter.getMsgList().size() - 1);
                if (lastMsg != null && msgBean.getContent().equals(lastMsg.getContent())) {
                    return;
                }
            }
            chatAdapter.addData(msgBean);
            loading_layout.showContent();
        } else {
            // Boxed as an Integer so replayPendingEvents can tell a status code from a MsgBean or
            // a ForbidBean.
            pendingEvents.add(statusCode);
        }
    }

    /**
     * 添加一条聊天消息，界面未就绪时先缓存
     */
    public void appendMessage(MsgBean msgBean) {

        if (matchInfo != null && chatAdapter != null) {
            // Measured before the add: if the list cannot scroll further down, the user is already
            // at the bottom and is kept there. The user's own messages always scroll down.
            boolean canClickUp = recyclerView.canScrollVertically(1);
            // 对于自己发的消息，直接滚动到底部
            boolean shouldSwipeDown = !canClickUp || msgBean.isMySelf();
            chatAdapter.addData(msgBean);
            loading_layout.showContent();
            if (shouldSwipeDown) {
                recyclerView.scrollToPosition(recyclerView.getAdapter().getItemCount() - 1);
            }
        } else  {
            pendingEvents.add(msgBean);
        }
    }

    /**
     * 聊天消息禁言处理
     */
    public void handleForbid(ForbidBean forbidBean) {
        if (matchInfo != null && chatAdapter != null) {
            // A null user id is dropped, not queued.
            if (forbidBean.getUserId() == null) return;
            String userId = forbidBean.getUserId();
            // Cuts the id at the first '.', for example "1234.5" becomes "1234", before comparing
            // it with message senders and the current user.
            if (userId.contains(".")) {
                userId = userId.substring(0, userId.indexOf("."));
            }
            // Every message from that sender gets the new flag; the notifyDataSetChanged below
            // redraws them.
            for (MsgBean msgBean : chatAdapter.getMsgList()) {
                if (msgBean.getFrom().equals(userId)) {
                    msgBean.setForbid(forbidBean.isForbid());
                }
            }
            if (RunxApplication.getInstance().getUserId().equals(userId)) {
                // 当前用户的禁言状态变化，通知聊天键盘界面并更新输入状态
                EventBus.getDefault().post(createChatEvent().setClassName(ChatKeyboardActivity.class.getName()));
                updateInputState(!forbidBean.isForbid(), forbidBean.isForbid());
                // Stored on the match info so later showRoomStatus calls keep input disabled while
                // the user is banned.
                matchInfo.setBanned(forbidBean.isForbid());
            }
            chatAdapter.notifyDataSetChanged();
        } else {
            pendingEvents.add(forbidBean);
        }
    }

    /**
     * 设置比赛信息，并显示聊天室连接中的状态
     */
    public void setMatchInfo(MatchListBean matchInfo) {
        // The -1000 status runs first, so the connecting notice comes before any queued events.
        // Replay happens here only if initView already built the adapter; otherwise the -1000 is
        // queued too and initView replays it.
        this.matchInfo = matchInfo;
        showRoomStatus(-1000);
        if (chatAdapter != null) {
            replayPendingEvents();
        }
    }

    private void replayPendingEvents() {
        // Works on a copy and clears the queue first, because each handler re-queues its event if
        // the fragment is still not ready. Adding to the live ArrayList while iterating it would
        // throw ConcurrentModificationException.
        List<Object> events = new ArrayList<>(pendingEvents);
        pendingEvents.clear();
        for (Object obj : events) {
            if (obj instanceof MsgBean) {
                appendMessage((MsgBean) obj);
            } else if (obj instanceof ForbidBean) {
                handleForbid((ForbidBean) obj);
            } else if (obj instanceof Integer) {
                showRoomStatus((Integer) obj);
            }
        }
    }

    /**
     * A single shared instance, so onDestroyView can cancel every pending post with one
     * removeCallbacks call.
     */
    private final Runnable scrollToBottomRunnable = new Runnable() {
        @Override
        public void run() {
            recyclerView.scrollToPosition(recyclerView.getAdapter().getItemCount() - 1);
        }
    };

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initView() {

        // The adapter is created only here, after views are bound; its existence is the second
        // readiness condition the event methods check.
        recyclerView.setAdapter(chatAdapter = new MatchChatAdapter(null));
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        loading_layout.getEmptyText().setPadding(0, DensityUtil.dpToPx(getActivity(), 18.0F), 0, 0);
        loading_layout.getEmptyText().setTextColor(Color.parseColor("#AFAFAF"));
        loading_layout.getEmptyText().setTextSize(12);
        // Stays in the loading state until showRoomStatus or appendMessage calls showContent, or
        // showRoomStatus calls showEmpty.
        loading_layout.showLoading();
        // 默认控件未完成时不可用
        updateInputState(false, false);

        // 延迟初始化中，相应的事件现在就可以进行展示
        replayPendingEvents();

        // 布局高度变化时，将recyclerView滚动到最底部
        recyclerView.addOnLayoutChangeListener(layoutChangeListener = new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Only a change of the bottom edge, such as a resize, schedules the scroll, which
                // runs 300 ms later.
                if (bottom != oldBottom) {
                    recyclerView.postDelayed(scrollToBottomRunnable, 300);
                }
            }
        });

    }

    /**
     * 输入框、emoji 表情、聊天按钮 根据状态进行更新
     */
    public void updateInputState(boolean chatConnected, boolean isBannd) {
        // Each check below can only switch input off. The checks are: banned while logged in, no
        // user id, or a level below limitLevel. A low level overwrites the ban hint with the
        // normal hint. Example: connected, banned and level high enough leaves input disabled with
        // the ban hint.
        boolean isEnable = chatConnected;

        if (isBannd && !TextUtils.isEmpty(RunxApplication.getInstance().getUserId())) {
            editText.setHint(getString(R.string.match_edit_forbid_hint));
            isEnable = false;
        }

        if (TextUtils.isEmpty(RunxApplication.getInstance().getUserId())) {
            isEnable = false;
        }
        if (LevelStore.getInstance().getLevelNumber() < RunxApplication.getInstance().limitLevel) {
            editText.setHint(getString(R.string.match_edit_hint));
            isEnable = false;
        }

        // Disabling clears any draft. The chat_visit overlay appears whenever input is off, so
        // taps reach visit() instead.
        if (!isEnable) {
            editText.setText("");
        } else {
            editText.setHint(getString(R.string.match_edit_hint));
        }
        chat_visit.setVisibility(isEnable ? View.GONE : View.VISIBLE);
        editText.setEnabled(isEnable);
        send.setEnabled(isEnable);
        cb_emoji.setEnabled(isEnable);
    }

    /**
     * 其他地方接受到 chatHeightChangeEvent 后处理
     */
    @Subscribe
    public void chatHeightChange(ChatHeighChangetEvent event) {
        // Acts only for this tag and only when the reported height is at most two thirds of the
        // window, using integer math. Example: window 1920 gives 1920 / 3 * 2 = 1280, and a height
        // of 1200 hides the input row and gives the spacer 720 px.
        int windowHeight = getActivity().getWindow().getDecorView().getMeasuredHeight();
        if (event != null
                && event.getHeight() <= (windowHeight / 3 * 2)
                && event.getTagCode().equals(tagCode)) {
            chat_bottom_ll.setVisibility(View.GONE);
            chat_space.setVisibility(View.VISIBLE);
            chat_space.getLayoutParams().height = windowHeight - event.getHeight();
        }
    }

    // 点击表情按钮
    @OnCheckedChanged(R.id.cb_emoji)
    public void checkedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only the checked transition opens the keyboard; openChatKeyboard unchecks the box, and
        // that second callback does nothing.
        if (isChecked) {
            openChatKeyboard(true);
        }
    }

    /**
     * 进入聊天扩展界面
     */
    public void openChatKeyboard(boolean isEmoji) {
        // Unchecked first so the emoji box is reset on return. The current draft, emoji mode and
        // tag go to the activity, and its result comes back to onActivityResult under code 204.
        cb_emoji.setChecked(false);
        Bundle data = new Bundle();
        data.putString("msg", editText.getText().toString());
        data.putBoolean("isEmoji", isEmoji);
        data.putString("tag", tagCode);
        startActivityForResult(ChatKeyboardActivity.class, data, 204);
    }

    /**
     * 触摸输入框时打开聊天扩展界面
     */
    @OnTouch(R.id.editText)
    public boolean onTouch(View view, MotionEvent event) {
        // 当抬起时进行判断
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Returning true consumes every touch, so the EditText's own touch handling does not
            // run; ACTION_UP opens the keyboard activity instead.
            openChatKeyboard(false);
            editText.clearFocus();
        }
        return true;
    }

    /**
     * 发送消息
     */
    @OnClick(R.id.send)
    public void send() {
        // Empty input does nothing; otherwise the text goes to the match's group id and the field
        // is cleared.
        if (!TextUtils.isEmpty(editText.getText().toString())) {
            ChatManager.getInstance().sendMessage(matchInfo.getGroupId(), editText.getText().toString());
            editText.setText("");
        }
    }

    @OnClick(R.id.chat_visit)
    public void visit() {
        // Tapping the overlay does nothing without match info. It opens login when there is no
        // session key and shows the level tip dialog below limitLevel.
        if (matchInfo == null) return;
        if (TextUtils.isEmpty(RunxApplication.getInstance().getSessionKey())) {
            LoginActivity.start(getActivity());
            return;
        }
        int nowLevel = LevelStore.getInstance().getLevelNumber();
        if (nowLevel < RunxApplication.getInstance().limitLevel) {
            BanedTipsDialogFragment.newInstance().show(getFragmentManager(), BanedTipsDialogFragment.class.getName());
        }
    }

    @Override
    public void onDestroyView() {
        // 取消监听layout 变化
        recyclerView.removeOnLayoutChangeListener(layoutChangeListener);
        // Also cancels any scroll still pending from the layout listener, so it cannot run once
        // the view is torn down.
        recyclerView.removeCallbacks(scrollToBottomRunnable);
        super.onDestroyView();
    }
}
