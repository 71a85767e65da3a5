/*
 * Shows students under an optional header, one row per StudentsBean with name, card number and
 * student number. Each row has a button that passes that bean to the listener given at
 * construction. Row views are inflated from item_am_student and wired into the holder's fields by
 * ButterKnife.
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

public class UserAmAdapter extends HeaderRecyclerAdapter<StudentsBean> {


    private Context context;
    private OnStudentClickListener listener;


    public UserAmAdapter(Context context, OnStudentClickListener listener) {
        this.context = context;
        this.listener = listener;
    }


    /**
     * The fields stay non-private so ButterKnife's generated binding can assign them by name.
     * Renaming a field means the binding's names must change to match.
     */
    class ViewHolder extends HeaderRecyclerAdapter<StudentsBean>.HeaderViewHolder {
        TextView mBingName;
        TextView mTxtIdCode;
        TextView mTxtExamineeCode;
        Button mBtnSearchScore;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }


    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int position, final StudentsBean bean) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.mBingName.setText(bean.getName());
        viewHolder.mTxtIdCode.setText(bean.getCard_no());
        viewHolder.mTxtExamineeCode.setText(bean.getStu_no());
        // The listener is replaced on each bind so a recycled row's button reports the student it
        // now shows.
        viewHolder.mBtnSearchScore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onStudentClick(bean);
            }
        });

    }


    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
         View view = LayoutInflater.from(context).inflate(R.layout.item_am_student, parent, false);
        return new ViewHolder(view);
    }

    public interface OnStudentClickListener {
        void onStudentClick(StudentsBean bean);
    }

}
