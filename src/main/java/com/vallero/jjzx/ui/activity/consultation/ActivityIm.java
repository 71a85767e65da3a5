/*
 * Chat screen for online consultation: the user types a message, sees it appended to the list at
 * once, and the list is refreshed from OnlinePresenter. onCreate binds the views, wires the input
 * and adapter, injects the presenter and then calls refresh. The presenter reports back through
 * showDesc and showOnlineList.
 */
package com.vallero.jjzx.ui.activity.consultation;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;

import butterknife.ButterKnife;

import com.vallero.util.StringUtils;
import com.vallero.data.api.result.OnlineDesc;
import com.vallero.jjzx.R;
import com.vallero.jjzx.adapter.ImAdapter;
import com.vallero.jjzx.di.component.ImComponentImpl;
import com.vallero.jjzx.di.module.NodeModule;
import com.vallero.jjzx.presenter.BasePresenter;
import com.vallero.jjzx.presenter.OnlinePresenter;
import com.vallero.jjzx.ui.base.BaseActivityLignt;
import com.vallero.jjzx.view.EmojiBannedEditText;

import java.util.List;

import javax.inject.Inject;

public class ActivityIm extends BaseActivityLignt implements OnlinePresenter.OnlineView {

	RecyclerView mMListView;

	Button mBtnChatSend;

	EmojiBannedEditText mEditUserComment;

	@Inject
	OnlinePresenter presenter;

	private ImAdapter adapter;

	@Override
	protected BasePresenter getPresenter() {
		return presenter;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_chat);
		ButterKnife.bind(this);
		setTitle(getString(R.string.consultation_online));
		initLeftButton();
		// Runs before injection and refresh so the adapter already exists when the presenter calls
		// back.
		setupChatInput();
		ImComponentImpl.builder()
				.setModule(new NodeModule(this))
				.build().inject(this);
		presenter.refresh();

	}

	private void setupChatInput() {
		// the send button is enabled only while there is input
		mBtnChatSend.setEnabled(false);
		mEditUserComment.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void afterTextChanged(Editable editable) {
				String input = editable.toString();
				// Keeps the send button enabled only while StringUtils.isEmpty reports the input
				// as non-empty.
				mBtnChatSend.setEnabled(!StringUtils.isEmpty(input));
			}
		});

		adapter = new ImAdapter(this);
		mMListView.setLayoutManager(new LinearLayoutManager(this));
		mMListView.setAdapter(adapter);
	}

	/**
	 * Invoked by the send button's click binding. The trimmed text goes to the presenter. It is
	 * also appended locally as an OnlineDesc with user_type "1" and the current time in
	 * milliseconds as a string. The input is then cleared and the list scrolls to its last item.
	 */
	void send() {
		String content = mEditUserComment.getText().toString().trim();
		presenter.loadOnlineDesc(content);
		OnlineDesc request = new OnlineDesc();
		request.setDesc(content);
		request.setUser_type("1");
		request.setTime(System.currentTimeMillis() + "");
		adapter.addDesc(request);
		mEditUserComment.setText("");
		mMListView.scrollToPosition(adapter.getItemCount() - 1);
	}

	@Override
	public void showDesc(String desc) {
		adapter.removeDesc(desc);
	}

	@Override
	public void showOnlineList(List<OnlineDesc> list) {
		// The list must be non-null. Items are replaced only when the new list is non-empty and
		// its size differs from the adapter's count, so a reply of 5 items while 5 are shown
		// leaves the display unchanged even if the contents differ.
		if (list.size() > 0 && list.size() != adapter.getItemCount()){
			adapter.setItems(list);
			mMListView.scrollToPosition(adapter.getItemCount() - 1);
		}
	}
}
