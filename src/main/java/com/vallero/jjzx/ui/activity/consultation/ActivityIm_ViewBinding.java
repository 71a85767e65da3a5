/*
 * ButterKnife binding for ActivityIm that looks up the list, send button and input field and
 * routes send-button clicks to send. On unbind it clears those fields and detaches the listener.
 */
package com.vallero.jjzx.ui.activity.consultation;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallero.jjzx.R;
import com.vallero.jjzx.view.EmojiBannedEditText;

public class ActivityIm_ViewBinding<T extends ActivityIm> implements Unbinder {
	protected T target;

	private View sendView;

	public ActivityIm_ViewBinding(final T target, View view) {
		this.target = target;

		// The required lookups throw if an id is missing from the layout or is of another type.
		target.mMListView = Utils.findRequiredViewAsType(view, R.id.mListView, "field 'mMListView'", RecyclerView.class);
		View sendButton = Utils.findRequiredView(view, R.id.btn_chat_send, "field 'mBtnChatSend' and method 'send'");
		target.mBtnChatSend = Utils.castView(sendButton, R.id.btn_chat_send, "field 'mBtnChatSend'", Button.class);
		// Kept so unbind can remove the click listener.
		sendView = sendButton;
		// Debouncing drops clicks that arrive right after a handled one, so a double tap does not
		// send twice.
		sendButton.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.send();
			}
		});
		target.mEditUserComment = Utils.findRequiredViewAsType(view, R.id.edit_user_comment, "field 'mEditUserComment'", EmojiBannedEditText.class);
	}

	@Override
	public void unbind() {
		T target = this.target;
		// Unbinding twice throws, because the first call nulls target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.mMListView = null;
		target.mBtnChatSend = null;
		target.mEditUserComment = null;

		sendView.setOnClickListener(null);
		sendView = null;

		this.target = null;
	}
}
