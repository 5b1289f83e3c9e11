package com.jaldavex.android.bean.chat.event;

/**
 * 心跳
 */
public class HeartEvent extends ChatEvent {
}
