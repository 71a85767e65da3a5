/*
 * Shows a list of bound students, each with a delete button and two notification toggles, and
 * turns row events into OnStudentActionListener calls. Binding stores the row position in the
 * holder. The toggle and delete callbacks later use that position to read the bean from the shared
 * items list and pass it on. The caller reports results back through removeStudent and
 * updateAppoint, which find beans by student id. The appoint string holds a number from 0 to 3.
 */
package com.vallero.jjzx.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.vallero.util.StringUtils;
import com.vallero.data.api.result.StudentsBean;
import com.vallero.jjzx.R;
import com.vallero.jjzx.view.togglebutton.ToggleButton;

public class BindUserAdapter extends BaseRecyclerAdapter<StudentsBean> {
    private Context context;
    private OnStudentActionListener listener;

    public BindUserAdapter(Context context, OnStudentActionListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(context).inflate(R.layout.item_bind_student, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, StudentsBean bean) {
        ViewHolder viewHolder = (ViewHolder) holder;

        // Recorded for the holder's callbacks, which look the bean up again at click time instead
        // of keeping a reference to it.
        viewHolder.setPosition(position);
        viewHolder.mBingName.setText(context.getString(R.string.txt_name, bean.getName()));
        viewHolder.mTxtExamineeCode.setText(bean.getStu_no());

        // INVISIBLE keeps the button's space in the row, while the push layout below uses GONE,
        // which removes its space.
        if (StringUtils.isEmpty(bean.getId())) {
            viewHolder.mButtonDelete.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.mButtonDelete.setVisibility(View.VISIBLE);
        }

        if(StringUtils.isEmpty(bean.getAppoint())){
            viewHolder.mPushLayout.setVisibility(View.GONE);
        }else {
            viewHolder.mPushLayout.setVisibility(View.VISIBLE);
            // appoint holds both toggles: +1 when ach is on, +2 when adm is on
            switch (bean.getAppoint()) {
                case "0":
                    viewHolder.mToggleAch.setToggleOff();
                    viewHolder.mToggleAdm.setToggleOff();
                    break;
                case "1":
                    viewHolder.mToggleAch.setToggleOn();
                    viewHolder.mToggleAdm.setToggleOff();
                    break;
                case "2":
                    viewHolder.mToggleAch.setToggleOff();
                    viewHolder.mToggleAdm.setToggleOn();
                    break;
                case "3":
                    viewHolder.mToggleAch.setToggleOn();
                    viewHolder.mToggleAdm.setToggleOn();
                    break;
            }
        }
    }

    /**
     * Removes the first bean whose id equals studentId and refreshes. A null or empty list, or no
     * match, changes nothing. The break matters: continuing a for-each after remove would throw
     * ConcurrentModificationException.
     */
    public void removeStudent(String studentId) {
        if (items != null && items.size() > 0) {
            for (StudentsBean bean : items) {
                if (bean.getId().equals(studentId)) {
                    int position = items.indexOf(bean);
                    items.remove(position);
                    notifyDataChanged();
                    break;
                }
            }
        }
    }

    /**
     * Adds or subtracts one toggle's weight from the matching bean's appoint. Type 1 moves it by 1
     * and any other type by 2; state 1 adds and any other state subtracts. For example, appoint
     * "1" with type 2 and state 1 gives 1+2 = "3". Only the stored value changes; no refresh is
     * requested here.
     */
    public void updateAppoint(String studentId, int type, int state) {
        if (items != null && items.size() > 0) {
            for (StudentsBean bean : items) {
                if (bean.getId().equals(studentId)) {
                    int position = items.indexOf(bean);
                    if (type == 1) {
                        items.get(position).setAppoint(Integer.parseInt(bean.getAppoint()) + (state == 1 ? 1 : -1) + "");
                    } else {
                        items.get(position).setAppoint(Integer.parseInt(bean.getAppoint()) + (state == 1 ? 2 : -2) + "");
                    }
                    break;
                }
            }
        }
    }

    class ViewHolder extends BaseRecyclerAdapter<StudentsBean>.BaseViewHolder {
        TextView mBingName;
        TextView mButtonDelete;
        TextView mTxtExamineeCode;
        View mPushLayout;
        ToggleButton mToggleAch;
        ToggleButton mToggleAdm;

        /**
         * Set on each bind; the callbacks use it to index items.
         */
        private int position;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            // The listeners are set once per holder and read position when toggled, so they follow
            // rebinding. Mode 1 means switched on and 2 means switched off; type 1 is the ach
            // toggle and type 2 the adm toggle.
            mToggleAch.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
                @Override
                public void onToggle(boolean on) {
                    listener.onAppointChanged(items.get(position), 1, on ? 1 : 2);
                }
            });

            mToggleAdm.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
                @Override
                public void onToggle(boolean on) {
                    listener.onAppointChanged(items.get(position), 2, on ? 1 : 2);
                }
            });

        }

        public void setPosition(int position) {
            this.position = position;
        }

        void unbindstudeng() {
            listener.onUnbindStudent(items.get(position));
        }

    }

    public interface OnStudentActionListener {
        void onUnbindStudent(StudentsBean student);

        void onAppointChanged(StudentsBean student, int type, int mode);
    }


}
