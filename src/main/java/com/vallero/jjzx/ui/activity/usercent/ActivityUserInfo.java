/*
 * onCreate reads the default user from UserSession once. With a user, it builds five fixed rows
 * and hands them to a ScoreDetailAdapter. Without one, it starts ActivityLogin and returns before
 * any layout is set. The rows are not refreshed if the session changes while the screen is open.
 */
package com.vallero.jjzx.ui.activity.usercent;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.vallero.data.api.result.UserInfo;
import com.vallero.data.session.UserSession;
import com.vallero.jjzx.R;
import com.vallero.jjzx.adapter.CollegeSection;
import com.vallero.jjzx.adapter.ScoreDetailAdapter;
import com.vallero.jjzx.presenter.BasePresenter;
import com.vallero.jjzx.ui.base.ActivityStack;
import com.vallero.jjzx.ui.base.BaseActivityBlue;

import java.util.ArrayList;
import java.util.List;

/**
 * The signed-in user's details, as the session holds them, one key/value row each. Signed out,
 * it hands over to the login screen.
 */
public class ActivityUserInfo extends BaseActivityBlue {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UserInfo user = UserSession.getInstance().getDefaultUser();
        if (user == null) {
            // Signed out: the login screen opens instead, as for the other account pages.
            startActivity(new Intent(this, ActivityLogin.class));
            // The return right after means no content view is set and nothing below runs.
            ActivityStack.getInstance().remove(this);
            return;
        }
        setContentView(R.layout.activity_detail_list);
        setTitle("我的信息");
        initLeftButton();

        // Ids 0 to 4 follow the display order. All rows use type 4, the same type ActivityAdDetail
        // gives its name and examinee number rows.
        List<CollegeSection> rows = new ArrayList<>();
        rows.add(new CollegeSection(0, "用户名", user.getUsername(), 4));
        rows.add(new CollegeSection(1, "学校", user.getSchool(), 4));
        rows.add(new CollegeSection(2, "班级", user.getClassX(), 4));
        rows.add(new CollegeSection(3, "学号", user.getStuNo(), 4));
        rows.add(new CollegeSection(4, "考号", user.getExamNo(), 4));

        RecyclerView list = findViewById(R.id.list_detail);
        list.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is local, so nothing after onCreate changes these rows.
        ScoreDetailAdapter adapter = new ScoreDetailAdapter(this);
        list.setAdapter(adapter);
        adapter.setItems(rows);
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }
}
