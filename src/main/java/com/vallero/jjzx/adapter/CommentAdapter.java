/*
 * Renders comments with author, content, a relative age, a pending-review marker and a nested list
 * of replies. Each bind builds a fresh ReplyAdapter for the row's inner RecyclerView and fills it
 * from the bean's reply list. Tapping a row opens a CommentDialog tied to that comment's id and to
 * the listener set through setListener. Dates are parsed from yyyy-MM-dd HH:mm:ss strings and
 * turned into Chinese age text by formatTimeAgo.
 */
package com.vallero.jjzx.adapter;

import android.content.Context;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.vallero.data.api.result.CommentModel;
import com.vallero.jjzx.R;
import com.vallero.jjzx.view.CommentDialog;
import com.vallero.jjzx.view.FullyLinearLayoutManager;

import java.text.SimpleDateFormat;
import java.util.Date;

public class CommentAdapter extends BaseRecyclerAdapter<CommentModel.ResultBean> {

    private Context context;
    private CommentDialog.OnCommentSubmitListener listener;

    public CommentAdapter(Context context) {
        this.context = context;
    }


    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(context).inflate(R.layout.item_comment, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, final CommentModel.ResultBean bean) {
        ViewHolder vh = (ViewHolder) holder;
        // A tap on a comment opens the reply dialog, which hands the text and this comment's id to
        // the listener.
        vh.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener field is read at click time, so setListener can be called after
                // binding and still take effect.
                CommentDialog dialog = new CommentDialog(context, 2);
                dialog.setSubmitListener(listener, bean.getId());
                dialog.show();
            }
        });
        vh.mCommentPerson.setText(bean.getLoginname());
        vh.mCommentContent.setText(bean.getContent());
        vh.mCommentDate.setText(formatTimeAgo(parseDate(bean.getCreatedAt()), getCurrentDate()));
        // A status of "hang" shows 待审核 (awaiting review) in circle_color; any other status shows
        // empty text.
        if (bean.getStatus().equals("hang")) {
            vh.mCommentStatus.setText("待审核");
            vh.mCommentStatus.setTextColor(context.getResources().getColor(R.color.circle_color));
        } else {
            vh.mCommentStatus.setText("");
        }
        ReplyAdapter replyAdapter = new ReplyAdapter(context);
        FullyLinearLayoutManager layoutManager = new FullyLinearLayoutManager(context);
        vh.mReplyRegion.setLayoutManager(layoutManager);
        vh.mReplyRegion.setHasFixedSize(true);
        vh.mReplyRegion.setAdapter(replyAdapter);
        vh.mReplyRegion.setNestedScrollingEnabled(false);
        // addItemDecoration adds to a list, so without this flag a recycled holder would gain
        // another divider on each bind.
        if (!vh.mDividerAdded) {
            vh.mReplyRegion.addItemDecoration(new DividerItemDecoration(context, layoutManager.getOrientation()));
            vh.mDividerAdded = true;
        }
        replyAdapter.setItems(bean.getReplyList());
    }


    class ViewHolder extends BaseRecyclerAdapter<CommentModel.ResultBean>.BaseViewHolder {
        TextView mCommentPerson;
        TextView mCommentContent;
        TextView mCommentDate;
        TextView mCommentStatus;
        RecyclerView mReplyRegion;
        boolean mDividerAdded;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }


    }

    /**
     * Splits the millisecond gap into whole days, leftover hours and leftover minutes, then shows
     * only the largest nonzero unit followed by 前. For example, 90,061,000 ms is 1 day 1 h 1 min
     * and gives "1天前". 3,000,000 ms gives "50分钟前", and anything under a minute gives "0分钟前".
     */
    public static String formatTimeAgo(Date beforeTime, Date afterTime) {
        long time = afterTime.getTime() - beforeTime.getTime();
        long day = time / (60 * 60 * 1000 * 24);
        long hour = (time % (60 * 60 * 1000 * 24)) / (60 * 60 * 1000);
        long minute = ((time % (60 * 60 * 1000 * 24)) % (60 * 60 * 1000)) / (60 * 1000);

        // only the magnitude of the difference is shown
        String mDateTime = "";
        if (Math.abs(day) > 0) {
            mDateTime = Math.abs(day) + "天";
        } else {
            if (Math.abs(hour) > 0) {
                mDateTime = mDateTime + Math.abs(hour) + "时";
            } else {
                if (Math.abs(minute) > 0 && Math.abs(minute) < 1) {
                    mDateTime = mDateTime + "刚刚";
                } else {
                    mDateTime = mDateTime + Math.abs(minute) + "分钟";
                }
            }
        }
        mDateTime = mDateTime + "前";
        return mDateTime;
    }

    /**
     * Any parse failure is logged and the current time is returned, so such a comment shows as
     * 0分钟前.
     */
    private Date parseDate(String time) {
        Date date = new Date();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {

            date = dateFormat.parse(time);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Supplies the end point for the age shown on each row.
     */
    public Date getCurrentDate() {
        Date curDate = new Date();//获取当前时间
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String dateStr = formatter.format(curDate);
        return curDate;
    }


    public void setListener(CommentDialog.OnCommentSubmitListener listener) {
        this.listener = listener;
    }

}
