/*
 * Binds header records from the list to reused row views. Each bind rewrites every label and gives
 * the nested RecyclerView a fresh adapter for that header's body list, so a recycled row shows
 * only its current report's data.
 */
package com.drarivia.butcher.ui.history.weekhistory;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.drarivia.butcher.R;
import com.drarivia.butcher.bean.result.ResultWeeklyHistoryBean;
import com.drarivia.butcher.utils.StringUtils;

import java.util.List;

/**
 * One row per filed weekly report: its date, person and prices, with its body rows below through
 * WeeklyHistoryItemAdapter.
 */
public class WeeklyHistoryAdapter extends BaseAdapter {
    private List<ResultWeeklyHistoryBean.HeadListBean> list;
    private Context context;

    public WeeklyHistoryAdapter(List<ResultWeeklyHistoryBean.HeadListBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list shows as zero rows instead of failing; getItem and getView still expect a
        // list whenever the count is above zero.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they change when the list order changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflate only when there is no recycled row; a reused row keeps its old texts until they
        // are overwritten below.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_weekly_history, parent, false);
        }
        // getNotNULLStr turns a null or "null" value into "", so a missing price shows only its
        // label with nothing after it.
        ResultWeeklyHistoryBean.HeadListBean head = list.get(position);
        ((TextView) convertView.findViewById(R.id.tv_item_weekly_history_date)).setText(head.getRptDate());
        ((TextView) convertView.findViewById(R.id.tv_item_weekly_history_person)).setText(
                "填表人：" + StringUtils.getNotNULLStr(head.getPerson()));
        ((TextView) convertView.findViewById(R.id.tv_item_weekly_history_wholesale)).setText(
                "玉米批发价：" + StringUtils.getNotNULLStr(head.getWholesaleprice()));
        ((TextView) convertView.findViewById(R.id.tv_item_weekly_history_retail)).setText(
                "玉米零售价：" + StringUtils.getNotNULLStr(head.getRetailprice()));
        RecyclerView recyclerView = (RecyclerView) convertView.findViewById(R.id.rv_item_weekly_history);
        // A new layout manager and adapter on each bind replace the ones left by the row's
        // previous header.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(new WeeklyHistoryItemAdapter(head.getBodyList(), context));
        return convertView;
    }
}
