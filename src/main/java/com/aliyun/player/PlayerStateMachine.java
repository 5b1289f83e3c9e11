/*
 * Tracks one player's current PlayerApi.PlayerState and answers whether a requested action is
 * allowed in that state, logging the outcome. The check and the state change are separate:
 * canPerform never changes state, and only code in this package can move it through setState.
 * Callers are therefore expected to ask first and then set the state that follows.
 */
package com.aliyun.player;

import com.alivc.player.VcPlayerLog;
import com.aliyun.player2.PlayerApi;

/**
 * 文件描述：播放器状态的流转结构
 */
public class PlayerStateMachine {
    private final static String TAG = PlayerStateMachine.class.getSimpleName();

    /**
     * Starts at Idle, where Prepare, Stop, Release and NoLimit are allowed and Start, Pause, Seek
     * and ChangeQuality are refused.
     */
    private PlayerApi.PlayerState state = PlayerApi.PlayerState.Idle;
    public  PlayerApi.PlayerState getState(){
        return state;
    }

    /**
     * Accepts any state without checking it against canPerform, so keeping transitions in order is
     * up to the caller.
     */
    void setState(PlayerApi.PlayerState nextState){
        this.state = nextState;
        VcPlayerLog.d(TAG,"播放器状态"+state);
    }

    /**
     * 判断播放器是否能进行该api操作
     */
    public boolean canPerform(PlayerAction action){
        boolean can = false;
        if(action == PlayerAction.Prepare){
            if(state == PlayerApi.PlayerState.Idle
                    || state == PlayerApi.PlayerState.Stopped
                    || state == PlayerApi.PlayerState.Replay
                    || state == PlayerApi.PlayerState.ChangeQuality
                    || state == PlayerApi.PlayerState.Completed
                    || state == PlayerApi.PlayerState.SeekLive){
                can = true;
            }
        }else if(action == PlayerAction.Start){
            if(state == PlayerApi.PlayerState.Prepared || state == PlayerApi.PlayerState.Paused
                    || state == PlayerApi.PlayerState.Started){
                can = true;
            }
        }else if(action == PlayerAction.Seek){
            if(state == PlayerApi.PlayerState.Started || state == PlayerApi.PlayerState.Paused
                    || state == PlayerApi.PlayerState.Prepared) {
                can = true;
            }
        }else if(action == PlayerAction.ChangeQuality){
            if(state == PlayerApi.PlayerState.Prepared
                    || state == PlayerApi.PlayerState.Started
                    || state == PlayerApi.PlayerState.Paused
                    || state == PlayerApi.PlayerState.Stopped
                    || state == PlayerApi.PlayerState.Error) {
                can = true;
            }
        }else if(action == PlayerAction.Pause){
            // Pause is allowed only from Started, so a second pause in a row is refused.
            can = state == PlayerApi.PlayerState.Started;
        }else if(action == PlayerAction.Stop){
            can = true;
        }else if(action == PlayerAction.Release){
            can = true;
        }else if(action == PlayerAction.NoLimit){
            // NoLimit passes in every state except Error.
            can = state != PlayerApi.PlayerState.Error;
        }

        // A refused action is logged as a warning naming the current state and the action, for
        // example Pause while Paused.
        if(!can){
            VcPlayerLog.w(TAG, "播放器无法在"+state + "状态下进行" + action +"的操作");
        }else{
            VcPlayerLog.d(TAG,"播放器进行" + action);
        }

        return can;
    }

    enum PlayerAction{
        Prepare,Start,Pause,Release,Stop,Seek,ChangeQuality,NoLimit
    }
}
