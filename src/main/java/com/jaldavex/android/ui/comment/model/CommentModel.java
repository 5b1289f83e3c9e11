/*
 * Wraps three comment API calls: like, list and submit. Each call's response goes through flatMap
 * with ResponseCheckFunction and then through SchedulerTransformer, so callers get an Observable
 * of the payload type. The api field comes from BaseService and is set by
 * CommentModel_MembersInjector.
 */
package com.jaldavex.android.ui.comment.model;

import com.jaldavex.android.api.ResponseCheckFunction;
import com.jaldavex.android.api.SchedulerTransformer;
import com.jaldavex.android.bean.comment.CommentBean;
import com.jaldavex.android.ui.api.BaseService;

import io.reactivex.Observable;

import java.util.List;

public class CommentModel extends BaseService {

    /**
     * Sends a like request for the given comment id through api.likeComment; the String result is
     * what the caller receives.
     */
    public Observable<String> loadCommentContent(long id){
        return api.likeComment(id).flatMap(new ResponseCheckFunction()).compose(new SchedulerTransformer());
    }
    /**
     * The fourth argument, named tag here, is forwarded as is. CommentFragment passes pageIndex in
     * that place and CommentHotFragment passes 0.
     */
    public Observable<List<CommentBean>> loadComments(long targetId,int type,int page,int tag,int pageSize){
        return api.getComments(targetId,type,page,tag,pageSize).flatMap(new ResponseCheckFunction()).compose(new SchedulerTransformer());
    }
    public Observable<CommentBean> addComment(long targetId,long pid,String comment,int type){
        return api.submitComment(targetId,pid,comment,type).flatMap(new ResponseCheckFunction()).compose(new SchedulerTransformer());
    }
}
