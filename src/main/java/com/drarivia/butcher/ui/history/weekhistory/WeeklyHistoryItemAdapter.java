/*
 * Binds a list of weekly history body rows to RecyclerView items, one row per list element. Each
 * row shows a type label, looked up through CApplicationParam.getWeeklyType from the row's commId,
 * and four price columns: the buy price followed by three out prices. Rows inflate
 * item_weekly_history_item, and ButterKnife binds the holder's fields in its constructor.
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
import com.drarivia.butcher.base.CApplicationParam;
import com.drarivia.butcher.bean.result.ResultWeeklyHistoryBean;

import java.util.List;

public class WeeklyHistoryItemAdapter extends RecyclerView.Adapter<WeeklyHistoryItemAdapter.MyViewHolder>{
    /**
     * Kept as given, not copied; getItemCount reads its size on every call, and changes show only
     * after the adapter is notified.
     */
    List<ResultWeeklyHistoryBean.HeadListBean.BodyListBean> list;
    Context context;
    public WeeklyHistoryItemAdapter(List<ResultWeeklyHistoryBean.HeadListBean.BodyListBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view itself, while passing
        // parent still applies its layout params.
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_weekly_history_item, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Prefixing "" turns the commId into its string form, e.g. 3 becomes "3", which is the key
        // passed to getWeeklyType.
        holder.tvItemWeekHistoryPz.setText(CApplicationParam.getWeeklyType("" + list.get(position).getCommId()));
        // A price is written only when it is non-null, non-empty and not the literal text "null".
        // Otherwise the TextView is emptied, so a reused row shows no earlier item's price.
        if (list.get(position).getBuyprice() != null && list.get(position).getBuyprice().length() > 0 && !list.get(position).getBuyprice().equals("null")) {
            holder.tvItemWeekHistory1.setText("" + list.get(position).getBuyprice());
        } else {
            holder.tvItemWeekHistory1.setText("");
        }
        // The same rule for the first out price, shown in the second price column.
        if (list.get(position).getOutprice() != null && list.get(position).getOutprice().length() > 0 && !list.get(position).getOutprice().equals("null")) {
            holder.tvItemWeekHistory2.setText("" + list.get(position).getOutprice());
        } else {
            holder.tvItemWeekHistory2.setText("");
        }
        // The same rule for outprice2, shown in the third price column.
        if (list.get(position).getOutprice2() != null && list.get(position).getOutprice2().length() > 0 && !list.get(position).getOutprice2().equals("null")) {
            holder.tvItemWeekHistory3.setText("" + list.get(position).getOutprice2());
        } else {
            holder.tvItemWeekHistory3.setText("");
        }
        // The same rule for outprice4, shown in the fourth price column.
        if (list.get(position).getOutprice4() != null && list.get(position).getOutprice4().length() > 0 && !list.get(position).getOutprice4().equals("null")) {
            holder.tvItemWeekHistory4.setText("" + list.get(position).getOutprice4());
        } else {
            holder.tvItemWeekHistory4.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        @InjectView(R.id.tv_item_week_history_pz)
        TextView tvItemWeekHistoryPz;
        @InjectView(R.id.tv_item_week_history_1)
        TextView tvItemWeekHistory1;
        @InjectView(R.id.tv_item_week_history_2)
        TextView tvItemWeekHistory2;
        @InjectView(R.id.tv_item_week_history_3)
        TextView tvItemWeekHistory3;
        @InjectView(R.id.tv_item_week_history_4)
        TextView tvItemWeekHistory4;
        public MyViewHolder(View itemView) {
            super(itemView);
            // Binding in the constructor sets all five TextViews before onBindViewHolder first
            // uses the holder.
            ButterKnife.inject(this, itemView);
        }
    }
}
