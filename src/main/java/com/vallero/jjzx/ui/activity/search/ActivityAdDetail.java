/*
 * onCreate builds the list and adapter and injects the presenter. It then either asks the
 * presenter to load the admission from the push's card and student numbers, or shows the passed
 * list at once. Both paths end in showAdm, which flattens every entry into rows.
 */
package com.vallero.jjzx.ui.activity.search;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.vallero.data.api.result.AdmInfo;
import com.vallero.jjzx.R;
import com.vallero.jjzx.adapter.CollegeSection;
import com.vallero.jjzx.adapter.ScoreDetailAdapter;
import com.vallero.jjzx.bean.MsgAdm;
import com.vallero.jjzx.di.component.DaggerAdComponent;
import com.vallero.jjzx.di.module.AdModule;
import com.vallero.jjzx.presenter.AdmPresenter;
import com.vallero.jjzx.presenter.BasePresenter;
import com.vallero.jjzx.ui.base.BaseActivityBlue;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Admission detail: the AdmInfo list handed over as ADDETAIL (absent when nothing was found), or,
 * from a push (PUSHDATA MsgAdm), the one the presenter loads. Each entry is a block of key/value
 * rows.
 */
public class ActivityAdDetail extends BaseActivityBlue implements AdmPresenter.AdmView {

    @Inject
    AdmPresenter presenter;

    /**
     * Created before injection and before either data path, so showAdm always has an adapter to
     * fill.
     */
    private ScoreDetailAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_list);
        setTitle("高考录取结果");
        initLeftButton();
        RecyclerView list = findViewById(R.id.list_detail);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ScoreDetailAdapter(this);
        list.setAdapter(adapter);
        // Injection comes before loadAdm below, which needs the presenter.
        DaggerAdComponent.builder().adModule(new AdModule(this)).build().inject(this);

        Intent intent = getIntent();
        if (intent.hasExtra("PUSHDATA")) {
            MsgAdm msg = intent.getParcelableExtra("PUSHDATA");
            // The third argument is the literal text "null", not a null reference.
            presenter.loadAdm(msg.getCard_no(), msg.getStu_no(), "null");
        } else {
            List<AdmInfo> adm = intent.getParcelableArrayListExtra("ADDETAIL");
            // A missing extra becomes an empty list, so showAdm shows its no-result row instead of
            // failing on null.
            showAdm(adm != null ? adm : new ArrayList<AdmInfo>());
        }
    }

    @Override
    public void showAdm(List<AdmInfo> admInfos) {
        List<CollegeSection> rows = new ArrayList<>();
        // Empty input gives a single placeholder row with id 0, and the loop below then adds
        // nothing.
        if (admInfos.isEmpty()) {
            rows.add(new CollegeSection(0, "录取结果", "暂无录取信息", 2));
        }
        // Ids run on across entries, and each entry takes nine, opening with a blank type 1
        // separator. Example: two entries use ids 0 to 17.
        int id = 0;
        for (AdmInfo adm : admInfos) {
            rows.add(new CollegeSection(id++, "", "", 1));
            rows.add(new CollegeSection(id++, "姓名", adm.getUser_name(), 4));
            rows.add(new CollegeSection(id++, "考生号", adm.getStu_no(), 4));
            rows.add(new CollegeSection(id++, "录取院校", adm.getName(), 2));
            rows.add(new CollegeSection(id++, "录取专业", adm.getMajor_name(), 2));
            rows.add(new CollegeSection(id++, "批次", adm.getPcmc(), 2));
            rows.add(new CollegeSection(id++, "科类", adm.getKlmc(), 2));
            rows.add(new CollegeSection(id++, "录取状态", adm.getLqzt(), 2));
            rows.add(new CollegeSection(id++, "录取时间", adm.getLqsj(), 2));
        }
        adapter.setItems(rows);
    }

    @Override
    protected BasePresenter getPresenter() {
        return presenter;
    }
}
