/*
 * Pairs one video's detail record with its list of comments. Both are plain references read and
 * written through the accessors, and each stays null until its setter runs.
 */
package com.jaldavex.android.bean.live;

import com.jaldavex.android.bean.comment.CommentBean;

import java.util.List;

public class VideoCollectionDetailBean {

    private VideoDetailBean cmsVideoDetailVo;

    private List<CommentBean> videoCommentVoList;

    public VideoDetailBean getCmsVideoDetailVo() {
        return cmsVideoDetailVo;
    }

    public List<CommentBean> getVideoCommentVoList() {
        return videoCommentVoList;
    }

    public void setCmsVideoDetailVo(VideoDetailBean cmsVideoDetailVo) {
        this.cmsVideoDetailVo = cmsVideoDetailVo;
    }

    public void setVideoCommentVoList(List<CommentBean> videoCommentVoList) {
        this.videoCommentVoList = videoCommentVoList;
    }
}
