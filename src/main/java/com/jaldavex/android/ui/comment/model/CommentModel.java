package com.jaldavex.android.ui.comment.model;

import c.a.f_2;

import com.jaldavex.android.api.ResponseCheckFunction;
import com.jaldavex.android.api.SchedulerTransformer;
import com.jaldavex.android.bean.comment.CommentBean;
import com.jaldavex.android.ui.api.BaseService;

import java.util.List;

public class CommentModel extends BaseService {

    /**
     * Sends a like request for the given comment id. Despite the method name, the request is the
     * like endpoint, and the result is the response's String payload.
     */
    public f_2<String> loadCommentContent(long id){
        // The response check runs before the scheduler transformer, so errors are raised inside
        // the chain, and threading applies to the checked stream.
        return api.likeComment(id).a(new ResponseCheckFunction()).a(new SchedulerTransformer());
    }
    public f_2<List<CommentBean>> loadComments(long targetId,int type,int page,int tag,int pageSize){
        // Fetches one page of comments for a target, passing page, tag and pageSize through
        // unchanged.
        return api.getComments(targetId,type,page,tag,pageSize).a(new ResponseCheckFunction()).a(new SchedulerTransformer());
    }
    public f_2<CommentBean> addComment(long targetId,long pid,String comment,int type){
        // Posts a comment. pid is passed as-is; the fragments here always pass 0 for it.
        return api.submitComment(targetId,pid,comment,type).a(new ResponseCheckFunction()).a(new SchedulerTransformer());
    }
}
