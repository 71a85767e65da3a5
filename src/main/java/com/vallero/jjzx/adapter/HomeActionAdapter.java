/*
 * Supplies one fixed row of home shortcut buttons to a vlayout DelegateAdapter, placed by the
 * LayoutHelper given in the constructor. The row has no data to bind.
 * HomeActionAdapter$ViewHolder_ViewBinding wires its buttons to ViewHolder.action, which maps each
 * button id to an ActionType and sends it to the ItemAction callback. HomeColleagePlayAdapter
 * takes the same ItemAction type.
 */
package com.vallero.jjzx.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.vallero.jjzx.R;
import com.vallero.jjzx.commen.CollegeAdCallback;
import com.vallero.jjzx.commen.StringTripleCallback;

public class HomeActionAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {

    /**
     * Fixed at 1, so the adapter always shows exactly one action row.
     */
    private int itemCount = 1;
    private Activity activity;
    private LayoutHelper layoutHelper;
    protected ItemAction itemAction;

    public HomeActionAdapter(Activity activity, LayoutHelper layoutHelper, ItemAction itemAction) {
        this.activity = activity;
        this.layoutHelper = layoutHelper;
        this.itemAction = itemAction;

    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(activity.getApplicationContext()).inflate(R.layout.layout_home_action, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Nothing to bind: the row's content comes from the layout, and its clicks were set up when
     * the holder was created.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder recyclerViewHolder, int position) {

    }

    /**
     * DelegateAdapter asks for this helper to lay out this adapter's rows; the one passed in is
     * returned unchanged.
     */
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    /**
     * Also inherits StringTripleCallback and CollegeAdCallback, so one listener object can serve
     * the other home adapters as well.
     */
    public interface ItemAction extends StringTripleCallback, CollegeAdCallback {
        enum ActionType {
            /**
             * Of these, the switch below sends Schedule, Score, Helper, World, Consultant,
             * InfomoreDynamic and ActionGkgg, and HomeColleagePlayAdapter sends InfomoreRecommend.
             */
            Schedule, Score, Helper, Admit, Consultant, ZixunOnlie, InfomoreDynamic, InfomoreRecommend, InfomoreInfomation, InfoMoreCollegeFt, ActionGkgg, InfoMoreGaokaoFt, World
        }

        void onAction(ActionType actionType);

        void onLinkAction(String url, String title);

        void onActionWithArgs(String cid, String coudeid, int batch, String subject);

        void onUrlAction(String url);
    }

    /**
     * Non-static, so action can reach the enclosing adapter's itemAction.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        void action(View view) {
            // Each of the seven ids bound in the binding class has a case; default only catches
            // other views.
            switch (view.getId()) {
                case R.id.action_schedule:
                    itemAction.onAction(ItemAction.ActionType.Schedule);
                    break;
                case R.id.action_score:
                    itemAction.onAction(ItemAction.ActionType.Score);
                    break;
                case R.id.action_helper:
                    itemAction.onAction(ItemAction.ActionType.Helper);
                    break;
                case R.id.action_admit:
                    // the admit entry opens the World page
                    itemAction.onAction(ItemAction.ActionType.World);
                    break;
                case R.id.action_consultant:
                    itemAction.onAction(ItemAction.ActionType.Consultant);
                    break;
                case R.id.info_more:
                    itemAction.onAction(ItemAction.ActionType.InfomoreDynamic);
                    break;
                case R.id.action_gkgg:
                    itemAction.onAction(ItemAction.ActionType.ActionGkgg);
                    break;
                default:
                    break;
            }
        }
    }
}
