/*
 * Lets the user pick a district and returns it to the caller. onCreate builds the list, then
 * loadZones reads every Zone stored in the default Realm and hands them to DistAdapter. A tap on a
 * zone sets the result and finishes through onBackPressed.
 */
package com.vallero.jjzx.ui.activity.scholl;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.ButterKnife;

import com.vallero.data.api.result.Zone;
import com.vallero.jjzx.R;
import com.vallero.jjzx.adapter.DistAdapter;
import com.vallero.jjzx.presenter.BasePresenter;
import com.vallero.jjzx.ui.base.BaseActivityBlue;

import io.realm.Realm;

import java.util.List;

public class ActivityDistList extends BaseActivityBlue implements DistAdapter.OnDistClickListener {
	RecyclerView mList;

	private DistAdapter adapter;
	private List<Zone> zones;

	private void initList() {
		LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
		mList.setLayoutManager(layoutManager);
		adapter = new DistAdapter(getApplicationContext(), this);
		mList.setAdapter(adapter);
	}

	private void loadZones() {
		Realm realm = Realm.getDefaultInstance();
		// copyFromRealm detaches the objects, so they stay usable after the Realm is closed on the
		// next line.
		zones = (realm.copyFromRealm(realm.where(Zone.class).findAll()));
		realm.close();
		adapter.setItems(zones);
	}

	@Override
	public void onZoneClick(Zone zone) {
		Intent intent = new Intent();
		intent.putExtra("COLLEGE_DIST", zone.getCode());
		// Result code 1 is set, but ActivityCollegeList checks only the request code and the
		// COLLEGE_DIST extra.
		setResult(1, intent);
		onBackPressed();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_dist_list);
		ButterKnife.bind(this);
		setTitle(getString(R.string.dist_select));
		initLeftButton();

		initList();
		loadZones();
	}

	@Override
	protected BasePresenter getPresenter() {
		return null;
	}
}
