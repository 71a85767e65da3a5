/*
 * Feeds a list of ConsultScore entries to an AdapterView and reuses rows through a holder stored
 * in the view tag. A selection leaves the adapter only through the default EventBus, so the
 * adapter holds no reference to whatever handles it.
 */
package com.vallero.jjzx.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.vallero.jjzx.R;
import com.vallero.jjzx.bean.ConsultScore;
import com.vallero.jjzx.event.MessageEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * Grid of consult-score icons; tapping one sends a MessageEvent with its position and consult
 * type.
 */
public class ConsultScoreAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    private List<ConsultScore> scores;

    public ConsultScoreAdapter(Context context, List<ConsultScore> scores) {
        this.context = context;
        this.scores = scores;
        inflater = LayoutInflater.from(context);
    }

    public void setScores(List<ConsultScore> scores) {
        this.scores = scores;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return scores.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {

        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_score_type, null);
            holder = new ViewHolder();
            holder.icon = (ImageView) convertView.findViewById(R.id.pic_scoretype);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final ConsultScore score = scores.get(position);
        // A null entry keeps whatever background the reused view last had.
        if (score != null) {
            // getConsultPic supplies a drawable resource id, which becomes the icon's background.
            holder.icon.setBackgroundResource(score.getConsultPic());
        }

        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position and score are captured when the row is bound. Each tap therefore
                // posts that row's index and consult type to every subscriber registered on the
                // default bus.
                EventBus.getDefault().post(new MessageEvent(position, score.getConsultType()));

            }
        });
        return convertView;
    }

    /**
     * Kept in the row's tag so that recycled rows skip findViewById.
     */
    static class ViewHolder {
        ImageView icon;
    }

}
