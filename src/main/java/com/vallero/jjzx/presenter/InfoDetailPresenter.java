/*
 * Contract for the detail of one info item. loadDetail takes its id, and the view gets an
 * InfoDetailModel, the comment items, a like-state string, and failure or message strings. The
 * write calls cover a new comment, a reply that names a parent and an info id, form and report
 * maps, and likeInfo.
 */
package com.vallero.jjzx.presenter;

import com.vallero.data.api.result.CommentModel;
import com.vallero.data.api.result.InfoDetailModel;
import com.vallero.jjzx.ui.base.LoadingView;

import java.util.List;
import java.util.Map;

public interface InfoDetailPresenter extends BasePresenter {
    public interface InfoDetailView extends LoadingView {
        public void showDetail(InfoDetailModel detail);
        public void showComments(List<CommentModel.ResultBean> comments);
        public void showLikeState(String like);
        public void showPublishFailed();
        public void showError(String msg);
        public void showMessage(String msg);
    }
    public void loadDetail(String id);
    public void submitComment(String content, String id);
    public void replyComment(String content, String parent, String infoId);

    public void submitForm(Map<String, String> value);

    public void submitReport(Map<String, String> value);

    public void likeInfo(String id);
}
