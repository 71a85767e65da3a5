/*
 * Provides major and college recommendation queries. getMajors fetches a flat list of
 * major-college rows and regroups it with groupMajors into one MajorBean per run of equal major
 * names, each holding its CollegeBean entries in arrival order. The two college queries send the
 * user id, or the text "null" when signed out, and return the service's list unchanged. Every
 * Flowable subscribes on the io scheduler, and nothing is cached.
 */
package com.vallero.data.repository2;

import com.vallero.data.api.client.ApiClient;
import com.vallero.data.api.client.TokenStore;
import com.vallero.data.api.client.UnwrapListFunction;
import com.vallero.data.api.result.College;
import com.vallero.data.api.result.CollegeBean;
import com.vallero.data.api.result.Major;
import com.vallero.data.api.result.MajorBean;
import com.vallero.data.api.result.UserInfo;
import com.vallero.data.api.service.MajorService;
import com.vallero.data.session.UserSession;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

public class MajorRepository {
    /**
     * Groups consecutive rows that share a major name. Rows of one major that are not adjacent
     * form separate groups, and an empty list gives an empty result. Example with [A/x, A/y, B/z]:
     * at i=0 group A starts with x; at i=1 y is added; at i=2 A is saved and B starts with z, and
     * since this is the last row B is saved too. The result is [A{x,y}, B{z}].
     */
    private List<MajorBean> groupMajors(List<Major> majors) {
        String preStr = "";
        List<MajorBean> groupMajors = new ArrayList<MajorBean>();
        MajorBean majorBean = null;
        int len = majors.size();
        for (int i = 0; i < len; i++) {
            Major item = majors.get(i);
            // Compares against the previous row's name; the empty starting value makes the first
            // row open a group.
            if (!preStr.equals(item.getMajor_name())) {
                if (majorBean != null)
                    groupMajors.add(majorBean);
                //new major
                majorBean = new MajorBean();
                majorBean.setMajor_name(item.getMajor_name());
                List<CollegeBean> colleges = new ArrayList<CollegeBean>();
                colleges.add(new CollegeBean(item.getCollege_name(), item.getSort()));
                majorBean.setList(colleges);
                preStr = item.getMajor_name();
                // The last row must flush its own group here, because otherwise a group is saved
                // only when the next name differs.
                if (i == len - 1) {
                    groupMajors.add(majorBean);
                }
            } else {
                majorBean.addCollege(new CollegeBean(item.getCollege_name(), item.getSort()));
                if (i == len - 1) {
                    groupMajors.add(majorBean);
                }
            }
        }
        return groupMajors;
    }

    public Flowable<List<MajorBean>> getMajors(String schools, String types) {
        String token = TokenStore.readToken();
        return ApiClient.getInstance().getRetrofit().create(MajorService.class)
                .getRecommendMajor(token, schools, types)
                .map(new UnwrapListFunction<Major>())
                .map(new io.reactivex.functions.Function<List<Major>, List<MajorBean>>() {
                    @Override
                    public List<MajorBean> apply(List<Major> majors) throws Exception {
                        return groupMajors(majors);
                    }
                })
                .subscribeOn(Schedulers.io());
    }

    public Flowable<List<College>> getColleges(String score, String classIndex, String area, String batch, String type, String pici, String major) {
        String token = TokenStore.readToken();
        // Signed out, the user id is sent as "null".
        UserInfo user = UserSession.getInstance().getDefaultUser();
        String userid = user == null ? "null" : user.getUserid();

        return ApiClient.getInstance().getRetrofit().create(MajorService.class)
                .getRecommendColleges(token, score, classIndex, area, batch, type, pici, major, userid)
                .map(new UnwrapListFunction<College>())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Takes the same parameters as getColleges except that the last filter is a name, and sends
     * the request to the score-analysis endpoint.
     */
    public Flowable<List<College>> getCollegesByFilter(String score, String classIndex, String area, String batch, String type, String pici, String name) {
        String token = TokenStore.readToken();
        UserInfo user = UserSession.getInstance().getDefaultUser();
        String userid = user == null ? "null" : user.getUserid();

        return ApiClient.getInstance().getRetrofit().create(MajorService.class)
                .getScoreAnalysis(token, score, classIndex, area, batch, type, pici, name, userid)
                .map(new UnwrapListFunction<College>())
                .subscribeOn(Schedulers.io());
    }
}
