/*
 * loadTimeLine takes no arguments, and the view receives the TimeLine list through showTimeLine.
 */
package com.vallero.jjzx.presenter;

import com.vallero.data.api.result.TimeLine;
import com.vallero.jjzx.ui.base.LoadingView;

import java.util.List;

public interface TimeLinePresenter extends BasePresenter {
    public interface TimeLineView extends LoadingView {
        public void showTimeLine(List<TimeLine> timelines);
    }
    public void loadTimeLine();
}
