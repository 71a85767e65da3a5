/*
 * Wraps LikeListBean entries behind ListResult. getList delegates to getLike_list and returns the
 * stored reference, which is null until setLike_list runs.
 */
package com.vallero.data.api.result;

import java.util.List;

public class LikeListModel implements ListResult<LikeListBean> {

    private List<LikeListBean> like_list;

    public List<LikeListBean> getLike_list() {
        return like_list;
    }

    @Override
    public List<LikeListBean> getList() {
        return getLike_list();
    }

    public void setLike_list(List<LikeListBean> like_list) {
        this.like_list = like_list;
    }
}
