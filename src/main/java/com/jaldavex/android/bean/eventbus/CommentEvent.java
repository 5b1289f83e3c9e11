package com.jaldavex.android.bean.eventbus;

/**
 * 评论提交
 */
public class CommentEvent {
}
