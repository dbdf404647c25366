/*
 * Shows a list of monthly trend entries in a RecyclerView, with one item_weekly_map row per entry
 * showing its report date and value.
 */
package com.drarivia.butcher.ui.history.monthhistory;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.drarivia.butcher.R;
import com.drarivia.butcher.bean.result.ResultTrendListMonthBean;

import java.util.List;

public class MonthlyMapAdapter extends RecyclerView.Adapter<MonthlyMapAdapter.MyViewHolder> {


    Context context;
    /**
     * The adapter keeps a reference to the caller's list rather than a copy, so changes to it show
     * only after a notify call on this adapter.
     */
    List<ResultTrendListMonthBean.DataListBean> list;

    public MonthlyMapAdapter(List<ResultTrendListMonthBean.DataListBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the parent's layout params without
        // adding it, since RecyclerView adds the row itself.
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_weekly_map, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.tvItemWeeklyMapDate.setText(list.get(position).getRptDate());
        // Concatenating with an empty string makes the value text, so setText treats it as
        // characters and not as a resource id.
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
            ButterKnife.inject(this, itemView);
        }
    }
}
