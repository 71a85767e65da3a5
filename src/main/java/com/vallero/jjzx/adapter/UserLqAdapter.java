/*
 * Lists StudentsBean rows from the item_lq_student layout under an optional header, showing each
 * student's name, card number and student number. A search button on each row calls the
 * OnStudentClickListener supplied to the constructor with that row's bean.
 */
package com.vallero.jjzx.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.vallero.data.api.result.StudentsBean;
import com.vallero.jjzx.R;

public class UserLqAdapter extends HeaderRecyclerAdapter<StudentsBean> {

    private OnStudentClickListener listener;
    private Context context;

    public UserLqAdapter(Context context, OnStudentClickListener listener) {
        this.context = context;
        this.listener = listener;
    }


    /**
     * ButterKnife.bind fills these four fields by name from the inflated row, so they must stay
     * non-private and match the generated binding.
     */
    class ViewHolder extends HeaderRecyclerAdapter<StudentsBean>.HeaderViewHolder {
        TextView mLqName;
        TextView mStuCard;
        TextView mStuNo;
        Button mBtnSerachLq;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int position, final StudentsBean bean) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.mLqName.setText(bean.getName());
        viewHolder.mStuCard.setText(bean.getCard_no());
        viewHolder.mStuNo.setText(bean.getStu_no());
        // A fresh listener that captures this bean is set on each bind, so a recycled row never
        // reports an earlier student.
        viewHolder.mBtnSerachLq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               listener.onStudentClick(bean);
            }
        });

    }


    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_lq_student, parent, false);
        return new ViewHolder(view);
    }

    public interface OnStudentClickListener {
        void onStudentClick(StudentsBean bean);
    }


}
