/*
 * Shows ResultTrendListWeekBean trend points in a RecyclerView, with one item_weekly_map row per
 * list element, the report date in one column and the value in the other.
 */
package com.drarivia.butcher.ui.history.weekhistory;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.drarivia.butcher.R;
import com.drarivia.butcher.bean.result.ResultTrendListWeekBean;

import java.util.List;

public class WeeklyMapAdapter extends RecyclerView.Adapter<WeeklyMapAdapter.MyViewHolder>{

    /**
     * Kept as passed, and getItemCount reads its current size on every call.
     */
    List<ResultTrendListWeekBean.DataListBean> list;
    Context context;

    public WeeklyMapAdapter(List<ResultTrendListWeekBean.DataListBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView adds the row itself, while parent still supplies
        // the layout params.
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_weekly_map, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.tvItemWeeklyMapDate.setText(list.get(position).getRptDate());
        // Prefixing "" hands setText a String, so the value shows as text, e.g. 12.5 as "12.5".
        holder.tvItemWeeklyMapNum.setText("" + list.get(position).getValue());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @InjectView(R.id.tv_item_weekly_map_date)
        TextView tvItemWeeklyMapDate;
        @InjectView(R.id.tv_item_weekly_map_num)
        TextView tvItemWeeklyMapNum;
        public MyViewHolder(View itemView) {
            super(itemView);
            // Binding here sets both TextViews before onBindViewHolder first uses the holder.
            ButterKnife.inject(this, itemView);
        }
    }
}
