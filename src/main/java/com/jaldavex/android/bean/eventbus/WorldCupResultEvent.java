package com.jaldavex.android.bean.eventbus;

/**
 * 竞猜系统
 * 世界杯的通知
 */
public class WorldCupResultEvent {
}
