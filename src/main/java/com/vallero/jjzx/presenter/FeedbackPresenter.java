/*
 * submitFeedback sends content with a tag, and the view learns that it finished only through
 * onSubmitted.
 */
package com.vallero.jjzx.presenter;

import com.vallero.jjzx.ui.base.LoadingView;

public interface FeedbackPresenter extends BasePresenter {
    public interface FeedbackView extends LoadingView {
        public void onSubmitted();
    }
    public void submitFeedback(String content, String tag);
}
