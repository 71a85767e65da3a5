/*
 * Shows a chat as a list of OnlineDesc messages, with a sent-message layout and a received-message
 * layout chosen per row. getItemViewType reads each message's user type, createItemViewHolder
 * inflates the layout for that type, and bindItem copies the message text into the shared
 * tv_message field of either holder. Messages are appended with addDesc and withdrawn with
 * removeDesc, and both refresh the whole list. Both layouts must contain tv_message, because the
 * holder binding looks it up as a required view.
 */
package com.vallero.jjzx.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.vallero.data.api.result.OnlineDesc;
import com.vallero.jjzx.R;

public class ImAdapter extends HeaderRecyclerAdapter<OnlineDesc> {

    private Context context;


    public ImAdapter(Context context) {
        this.context = context;
    }

    // The user type doubles as the view type; 1 marks a sent message.
    @Override
    public int getItemViewType(int position) {
        // The user type is parsed as an int, so a non-numeric value throws NumberFormatException
        // here instead of falling through to the received layout.
        return Integer.parseInt(items.get(position).getUser_type());
    }


    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int position, final OnlineDesc model) {
        ViewHolder viewHolder= (ViewHolder) holder;
        viewHolder.mTvMessage.setText(model.getDesc());
    }

    public void addDesc(OnlineDesc desc){
        items.add(desc);
        notifyDataSetChanged();
    }
    /**
     * Removes only the first message that has user type 1 and exactly equal text, and does nothing
     * if none matches.
     */
    public void removeDesc(String desc){
        for (OnlineDesc item : items){
            if (Integer.valueOf(item.getUser_type()) == 1 && item.getDesc().equals(desc)){
                items.remove(item);
                notifyDataSetChanged();
                // Leaving the loop right after removing keeps the for-each from taking another
                // step over the changed list, which would throw ConcurrentModificationException.
                break;
            }
        }
    }

    class ViewHolder  extends RecyclerView.ViewHolder {

        TextView mTvMessage;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    class SentViewHolder extends ViewHolder {
        SentViewHolder(View view) {
            super(view);
        }
    }

    class ReceivedViewHolder extends  ViewHolder {
        ReceivedViewHolder(View view) {
            super(view);
        }
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {

        // Type 1 gets the sent layout, and every other value, such as 2, gets the received layout.
        if (viewType == 1) {
            View view = LayoutInflater.from(context.getApplicationContext()).inflate(R.layout.item_chat_sent_message, parent, false);

            return new SentViewHolder(view);
        } else {
            View view = LayoutInflater.from(context.getApplicationContext()).inflate(R.layout.item_chat_received_message, parent, false);
            return new ReceivedViewHolder(view);
        }
    }
}
