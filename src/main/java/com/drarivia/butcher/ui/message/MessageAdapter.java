/*
 * Adapts the given list of MessageBean records to rows of a list view, reusing row views and
 * refilling each row's title, date and read label from the record at that position.
 */
package com.drarivia.butcher.ui.message;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import bean.MessageBean;

import com.drarivia.butcher.R;

import java.util.List;

/**
 * One row per message: title, date and whether it has been read.
 */
public class MessageAdapter extends BaseAdapter {
    private List<MessageBean> list;
    private Context context;

    public MessageAdapter(List<MessageBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        // The list must not be null, because the count is taken from it directly.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is kept and all three labels are rewritten below, so nothing from its
        // last record shows.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_message, parent, false);
        }
        MessageBean bean = list.get(position);
        ((TextView) convertView.findViewById(R.id.tv_item_message_title)).setText(bean.getTitle());
        ((TextView) convertView.findViewById(R.id.tv_item_message_date)).setText(bean.getPublishDate());
        ((TextView) convertView.findViewById(R.id.tv_item_message_read)).setText(bean.getIsRead() ? "已读" : "未读");
        return convertView;
    }
}
