/*
 * A bottom-anchored, full-width dialog for typing a comment, which raises the soft keyboard as
 * soon as it is shown. onCreate inflates the layout, wires the cancel and send buttons to onClick,
 * and sizes the window. On send, the trimmed text goes to one of two callbacks, chosen by the mode
 * passed to the constructor. Mode 1 uses OnCommentSendListener, and mode 2 uses
 * OnCommentSubmitListener together with the stored reply target. Both callbacks are read only at
 * click time, so they can be set at any point before the user taps send.
 */
package com.vallero.jjzx.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.vallero.jjzx.R;

/**
 * 评论输入对话框，从底部弹出并自动显示键盘
 */
public class CommentDialog extends Dialog implements android.view.View.OnClickListener{

	private Context context;
	private OnCommentSendListener commentCallback;
	private String title = "";
	private EditText commentInput;
	private TextView cancelButton;
	private TextView sendButton;
	private TextView titleView;
	/**
	 * Selects the callback used on send: 1 for commentCallback, 2 for submitListener; any other
	 * value makes send do nothing.
	 */
	private int mode;
	private OnCommentSubmitListener submitListener;
	private String replyTarget;

	public CommentDialog(Context context, int mode) {
		super(context, R.style.comment_dialog_style);
		// Window features must be requested before any content is set, so this runs in the
		// constructor, ahead of setContentView in onCreate.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.context = context;
		this.mode = mode;
	}

	private String getTitle() {
		return title;
	}


	private void bindViews(View view) {
		commentInput = (EditText) view.findViewById(R.id.et_comment);
		cancelButton = (TextView) view.findViewById(R.id.tv_cancel);
		sendButton = (TextView) view.findViewById(R.id.tv_send);
		titleView = (TextView) view.findViewById(R.id.tv_title);

		cancelButton.setOnClickListener(this);
		sendButton.setOnClickListener(this);
	}

	private void configureWindow() {
		getWindow().setGravity(Gravity.BOTTOM);

		getWindow().getWindowManager().getDefaultDisplay();
		WindowManager.LayoutParams p = getWindow().getAttributes();
		p.width = WindowManager.LayoutParams.MATCH_PARENT;
		p.height = WindowManager.LayoutParams.WRAP_CONTENT;
		getWindow().setAttributes(p);
	}
	
	public void setCommentCallback(OnCommentSendListener commentCallback) {
		this.commentCallback = commentCallback;
	}

	/**
	 * The reply target is stored and later passed back unchanged with the text on submit, so each
	 * call replaces both together.
	 */
	public void setSubmitListener(OnCommentSubmitListener submitListener, String replyTarget) {
		this.submitListener = submitListener;
		this.replyTarget = replyTarget;
	}
	
	public interface OnCommentSendListener {
		public void onSend(String text);
	}

	public interface OnCommentSubmitListener{
		public void onSubmit(String text, String replyTarget);
	}


	/* (non-Javadoc)
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_cancel://取消
			dismiss();
			break;
		case R.id.tv_send://send
			// Trimming makes input of only spaces count as empty: "  " becomes "", the toast is
			// shown, and the dialog stays open.
			String cmtText = commentInput.getText().toString().trim();
			if(TextUtils.isEmpty(cmtText)) {
				ToastHelper.getInstance(context).showToast("请输入评论内容");
				return;
			}
			if (mode == 1) {
				// If the matching callback is absent, or the mode is neither 1 nor 2, the method
				// returns before dismiss, so the typed text stays in the open dialog.
				if (commentCallback == null)
					return;
				commentCallback.onSend(cmtText);
			} else if (mode == 2) {
				if (submitListener == null)
					return;
				submitListener.onSubmit(cmtText, replyTarget);
			} else {
				return;
			}
			dismiss();
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ViewGroup contentView = (ViewGroup) View.inflate(context,R.layout.comment_edit_dialoglayout, null);
		bindViews(contentView);
		setContentView(contentView);// 自定义
		configureWindow();//确定dialog位置
		if (getTitle() != null && !getTitle().equals("")) {
			titleView.setText(title);
		}
		// Focus and the keyboard request are made in the show callback, so they run once the
		// dialog window is visible rather than during onCreate.
		setOnShowListener(new OnShowListener() {//进来就自动弹出键盘
			@Override
			public void onShow(DialogInterface dialog) {
				commentInput.setFocusableInTouchMode(true);
				commentInput.requestFocus();
				InputMethodManager inputManager = (InputMethodManager) commentInput.getContext().getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
				inputManager.showSoftInput(commentInput, 1);
			}
		});
	}

}
