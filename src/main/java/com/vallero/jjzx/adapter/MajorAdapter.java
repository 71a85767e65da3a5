/*
 * Lists majors under an optional header. Each row is an ExpandableLayout whose header shows the
 * major name and whose content lists that major's colleges with their sort values. The expand
 * listener is attached once per holder and only changes the header background and rotates the
 * arrow. The college child views are rebuilt on every bind.
 */
package com.vallero.jjzx.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vallero.data.api.result.CollegeBean;
import com.vallero.data.api.result.MajorBean;
import com.vallero.jjzx.R;
import com.vallero.jjzx.view.ExpandableLayout;

import java.util.List;

public class MajorAdapter extends HeaderRecyclerAdapter<MajorBean> {
    private Context context;

    public MajorAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void bindItem(final RecyclerView.ViewHolder holder, int position, final MajorBean item) {
        MajorViewHolder majorViewHolder = (MajorViewHolder) holder;
        majorViewHolder.majorName.setText(item.getMajor_name());
        // The college list is passed together with this adapter's context, which bindColleges uses
        // to inflate each college row.
        majorViewHolder.bindColleges(item.getList(), context);
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // The layout must contain the layout_major ExpandableLayout that MajorViewHolder looks up.
        View view = LayoutInflater.from(context.getApplicationContext()).inflate(R.layout.item_help_major, parent, false);
        return new MajorViewHolder(view);
    }

    class MajorViewHolder extends RecyclerView.ViewHolder {


        TextView majorName;
        private LinearLayout contentLayout;

        ImageView arrowView;

        View headerLayout;

        ExpandableLayout majorLayout;

        MajorViewHolder(View itemView) {
            super(itemView);
            majorLayout = (ExpandableLayout) itemView.findViewById(R.id.layout_major);
            // Header and content children are found inside the ExpandableLayout's own header and
            // content containers, not directly in itemView.
            headerLayout = majorLayout.getHeaderLayout().findViewById(R.id.layout_head);
            majorName = (TextView) majorLayout.getHeaderLayout().findViewById(R.id.name);
            arrowView = (ImageView) majorLayout.getHeaderLayout().findViewById(R.id.item_arrow);
            contentLayout = (LinearLayout) majorLayout.getContentLayout().findViewById(R.id.content);
            majorLayout.setListener(new ExpandableLayout.ExpandListener() {
                @Override
                public void onExpandChanged(boolean expand) {
                    // An expanded header gets the page background and an arrow turned to 180
                    // degrees. A collapsed header returns to white and 0 degrees, with the arrow
                    // animated over 150 ms.
                    if (expand) {
                        headerLayout.setBackgroundResource(R.color.page_background);
                        arrowView.animate().setDuration(150).rotation(180);
                    } else {
                        headerLayout.setBackgroundResource(R.color.white);
                        arrowView.animate().setDuration(150).rotation(0);
                    }
                }
            });
        }

        public void bindColleges(List<CollegeBean> colleges,Context context) {
            // Clearing first matters because holders are recycled. Without it, the colleges of the
            // previously bound major would stay above the new ones.
            contentLayout.removeAllViews();
            // A null or empty list leaves the content area empty.
            if (colleges != null && colleges.size() > 0) {
                for (CollegeBean college : colleges) {
                    View itemView = LayoutInflater.from(context.getApplicationContext()).inflate(R.layout.item_help_major_contenttem, null);
                    TextView collegeName = (TextView) itemView.findViewById(R.id.coll_name);
                    TextView sort = (TextView) itemView.findViewById(R.id.sort);
                    sort.setText(college.getSort());
                    collegeName.setText(college.getCollege_name());
                    contentLayout.addView(itemView);

                }
            }
        }
    }
}
