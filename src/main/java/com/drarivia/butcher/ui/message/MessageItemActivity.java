/*
 * Shows one message's title, publish date and content, taken from the MessageBean that
 * MessageActivity puts in the "item" extra; the return button closes the screen.
 */
package com.drarivia.butcher.ui.message;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import bean.MessageBean;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.drarivia.butcher.R;
import com.drarivia.butcher.base.BaseActivity;

public class MessageItemActivity extends BaseActivity {

	@InjectView(R.id.img_bar_return)
	TextView imgBarReturn;
	@InjectView(R.id.tv_bar_title)
	TextView tvBarTitle;
	@InjectView(R.id.tv_bar_right)
	TextView tvBarRight;
	@InjectView(R.id.tv_message_item_title)
	TextView tvMessageItemTitle;
	@InjectView(R.id.tv_message_item_date)
	TextView tvMessageItemDate;
	@InjectView(R.id.tv_message_item_content)
	TextView tvMessageItemContent;

	private MessageBean bean;

	@Override
	public void initViews() {
		// When the extra is absent, the text views keep whatever text the layout gives them.
		bean = (MessageBean) getIntent().getSerializableExtra("item");
		if (bean != null) {
			tvMessageItemTitle.setText(bean.getTitle());
			tvMessageItemDate.setText(bean.getPublishDate());
			tvMessageItemContent.setText(bean.getContent());
		}
	}

	@Override
	public void initData() {
		// The right bar button is left in its layout state; only the title is set here.
		tvBarTitle.setText("消息详情");
	}

	@Override
	public void initListener() {
		setOnClick(imgBarReturn);
	}

	@Override
	public void processOnclick(View v) {
		switch (v.getId()) {
		case R.id.img_bar_return:
			finish();
			break;

		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Fills the @InjectView fields by way of MessageItemActivity$$ViewInjector.
		ButterKnife.inject(this);
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_message_item;
	}
}
