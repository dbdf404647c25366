/*
 * Shows the system-message list. Messages are fetched from the server in pages, written into a
 * local table through MessageDaoHelper, and displayed from that table's non-deleted rows.
 * initViews shows the cached rows at once and starts the first request. MessagePresenter then
 * calls back onLoadSuccess or onLoadFail, and both end the refresh and the progress dialog. Pull
 * gestures reset or advance the page offset and request again. The title bar's right button opens
 * a bottom popup whose actions mark all stored messages read or deleted, and a gray overlay is
 * visible while it is open.
 */
package com.drarivia.butcher.ui.message;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bean.MessageBean;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.alibaba.fastjson.JSONObject;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.drarivia.butcher.MyApplication;
import com.drarivia.butcher.R;
import com.drarivia.butcher.base.BaseActivity;
import com.drarivia.butcher.bean.result.ResultMessageBean;
import com.drarivia.butcher.greendao.MessageDaoHelper;
import com.drarivia.butcher.utils.ShareUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageActivity extends BaseActivity implements MessageContract.View {

	@InjectView(R.id.img_bar_return)
	TextView imgBarReturn;
	@InjectView(R.id.tv_bar_title)
	TextView tvBarTitle;
	@InjectView(R.id.tv_bar_right)
	TextView tvBarRight;
	@InjectView(R.id.bar_message)
	RelativeLayout bar;
	@InjectView(R.id.lv_message)
	PullToRefreshListView lvMessage;
	private int fromYDelta;
	private MessagePresenter presenter;
	private ResultMessageBean bean;
	/**
	 * Sent as the request's id parameter: 0 for the first page, raised by 30 on each pull-up.
	 */
	private int page=0;
	/**
	 * Holds the rows the adapter shows. It is replaced by a new List after each successful load,
	 * so the adapter is rebuilt then as well.
	 */
	private List<MessageBean> list=new ArrayList<>();
	private MessageAdapter adapter;
	private MessageDaoHelper helper;
	/**
	 * Set in showPopwindow and cleared by the popup's dismiss listener; the right button and the
	 * overlay read it to decide whether to dismiss.
	 */
	private boolean isPopWindowShowing=false;
	private PopupWindow popWindow;
	@InjectView(R.id.gray_layout)
	View grayLayout;
	@Override
	public void initViews() {
		// The dialog stays up until onLoadSuccess or onLoadFail dismisses it.
		MyApplication.showProgressDialog(this, "数据加载中...");
		initPresenter();
		helper=MessageDaoHelper.getInstance(this);
		// Cached, non-deleted rows are shown before any network reply arrives.
		list=helper.getUnDeleteData();
		adapter=new MessageAdapter(list, this);
		lvMessage.setAdapter(adapter);
		lvMessage.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
				//点击的时候将该条数据设置成已读
				list.get(pos-1).setIsRead(true);
				adapter.notifyDataSetChanged();
				helper=MessageDaoHelper.getInstance(MessageActivity.this);
				// The row is reloaded from the table by id and saved, so the read flag persists;
				// the change to list's copy above only affects the display.
				MessageBean bean=helper.getDataByID(list.get(pos-1).getId());
				bean.setIsRead(true);
				helper.updateData(bean);
				Intent intent=new Intent(MessageActivity.this,MessageItemActivity.class);
				// The MessageBean goes in as a Serializable extra, and MessageItemActivity reads
				// it back under the same "item" key.
				intent.putExtra("item", list.get(pos-1));
				startActivity(intent);
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	/**
	 * Creates a new presenter on each call and posts token and userId from ShareUtils, with page
	 * as the id parameter; for example, after two pull-ups id is "60".
	 */
	private void initPresenter() {
		presenter = new MessagePresenter(MessageActivity.this);
		Map<String, String> map = new HashMap<String, String>();
		map.put("token", ShareUtils.readXML("token", this));
		map.put("userId", ShareUtils.readXML("userId", this));
		map.put("id", page + "");
		presenter.getDataFromNet(map);
	}

	@Override
	public void initData() {
		tvBarTitle.setText("系统消息");
		tvBarRight.setVisibility(View.VISIBLE);
		// BOTH enables pull-down and pull-up, which drive the two refresh callbacks below.
		lvMessage.setMode(PullToRefreshBase.Mode.BOTH);

		lvMessage.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
				// Empties the visible rows and restarts at offset 0, so the next non-empty reply
				// replaces the whole table.
				list.clear();
				adapter.notifyDataSetChanged();
				page=0;
				initPresenter();
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
				list.clear();
				adapter.notifyDataSetChanged();
				// Advances the offset by 30, for example from 0 to 30; rows returned for a
				// non-zero page are added to the table instead of replacing it.
				page=page+30;
				initPresenter();
			}
		});
	}

	@Override
	public void initListener() {
		setOnClick(imgBarReturn);
		setOnClick(tvBarRight);
		setOnClick(grayLayout);
	}

	@Override
	public void processOnclick(View v) {
		switch (v.getId()) {
		case R.id.img_bar_return:
			finish();
			break;
		case R.id.tv_bar_right:
			// The right button toggles the popup, based on isPopWindowShowing.
			if(isPopWindowShowing){
				popWindow.dismiss();
			}
			else{
				showPopwindow();
			}
			break;
		// Tapping the gray overlay closes an open popup; when no popup is open, the tap does
		// nothing.
		case R.id.gray_layout:
			if(isPopWindowShowing){
				popWindow.dismiss();
			}
		default:
			break;
		}
	}

	protected void showPopwindow() {
		// Set before the popup is built; the dismiss listener attached below resets it to false.
		isPopWindowShowing=true;
		LayoutInflater mLayoutInflater = (LayoutInflater) this
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View popupwindowView = mLayoutInflater.inflate(R.layout.popup_message,
				null);
		LinearLayout popWindowLayout = (LinearLayout) popupwindowView
				.findViewById(R.id.popWindow);
		popWindowLayout.setFocusable(true);// 这个很重要
		// Lets the layout take focus in touch mode so it can receive the back key handled below,
		// since the PopupWindow itself is made unfocusable.
		popWindowLayout.setFocusableInTouchMode(true);
		popWindowLayout.setOnKeyListener(new View.OnKeyListener() {

			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				if ((keyCode == KeyEvent.KEYCODE_BACK)) {
					popWindow.dismiss();
					popWindow = null;
					return true;
				} else
					return false;
			}
		});

		TextView tv_readAll = (TextView) popupwindowView
				.findViewById(R.id.popup_message_allread);
		TextView tv_deleteAll = (TextView) popupwindowView
				.findViewById(R.id.popup_message_alldelete);
		TextView tv_back = (TextView) popupwindowView
				.findViewById(R.id.popup_message_back);
		popWindow = new PopupWindow(popupwindowView, ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		popWindow.setFocusable(false);
		// A background drawable is set together with outside-touchable, so a touch outside the
		// popup dismisses it.
		popWindow.setBackgroundDrawable(new BitmapDrawable());
		popWindow.setOutsideTouchable(true);
		// The overlay appears with the popup and is hidden again in onDismiss.
		grayLayout.setVisibility(View.VISIBLE);
		popWindow.setAnimationStyle(R.style.popuwindow);
		// Anchored to the window of rel_message, at the bottom, centred horizontally, with no
		// offset.
		popWindow
				.showAtLocation(this.<View>findView(R.id.rel_message), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0,
						0);

		tv_readAll.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				helper = MessageDaoHelper.getInstance(MessageActivity.this);
				// Marks every stored row as read in the table, deleted rows included.
				for (int i = 0; i < helper.getAllData().size(); i++) {
					MessageBean bean=helper.getAllData().get(i);
					bean.setIsRead(true);
					helper.updateData(bean);
					adapter.notifyDataSetChanged();
					popWindow.dismiss();
				}
				popWindow.dismiss();
			}
		});
		tv_deleteAll.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				helper = MessageDaoHelper.getInstance(MessageActivity.this);
				// Flags every stored row as deleted and empties the visible list. The flags
				// survive later loads, because onLoadSuccess copies them onto re-added rows with
				// the same id.
				for (int i = 0; i < helper.getAllData().size(); i++) {
					MessageBean bean=helper.getAllData().get(i);
					bean.setIsDelete(true);
					helper.updateData(bean);
					list.clear();
					adapter.notifyDataSetChanged();
					popWindow.dismiss();
				}
				popWindow.dismiss();
			}
		});
		tv_back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				helper = MessageDaoHelper.getInstance(MessageActivity.this);
				for (int i = 0; i < helper.getAllData().size(); i++) {
					popWindow.dismiss();
				}
				popWindow.dismiss();
			}
		});
		// Runs on each dismissal, resetting the showing flag and hiding the overlay.
		popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

			@Override
			public void onDismiss() {
				isPopWindowShowing=false;
				grayLayout.setVisibility(View.GONE);
			}
		});
		Log.i("MessageActivity", isPopWindowShowing+"");

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Fills the @InjectView fields by way of MessageActivity$$ViewInjector.
		ButterKnife.inject(this);
	}

	/**
	 * Measures v with no size limits in either direction, then returns the measured height.
	 */
	public static int getViewMeasuredHeight(View v) {
		calculateViewMeasure(v);
		return v.getMeasuredHeight();
	}

	private static void calculateViewMeasure(View view) {
		// UNSPECIFIED with a size of 0 places no bound, so the view takes whatever size its
		// content asks for.
		int width = View.MeasureSpec
				.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
		int expandSpec = View.MeasureSpec.makeMeasureSpec(
				0, View.MeasureSpec.UNSPECIFIED);
		view.measure(width, expandSpec);
	}

	@Override
	public void onLoadSuccess(String result) {
		Log.i("MessageActivity", result);
		// Ends the pull animation, whichever branch follows.
		lvMessage.onRefreshComplete();
		MyApplication.dismissProgressDialog();
		// Success requires the reply's "s" field to equal "1"; any other value shows the reply's
		// "msg" text instead.
		if(JSONObject.parseObject(result).getString("s").equals("1")){
				bean=JSONObject.parseObject(result, ResultMessageBean.class);
				// A non-empty first page replaces the whole table, and a later page is added to it;
				// a message stored before keeps its read and deleted flags. An empty or missing body
				// leaves the cached rows as they are.
				if(bean!=null&&bean.getBodys()!=null&&bean.getBodys().size()>0){
					MessageDaoHelper daoHelper=MessageDaoHelper.getInstance(this);
					// Read before deleteAll, so the read and deleted flags of known ids can be
					// carried over to the new rows.
					List<MessageBean> stored=daoHelper.getAllData();
					if(page==0) daoHelper.deleteAll();
				// Each returned message is matched by id against the earlier rows; when there is
				// no match, both flags start as false.
				for (int i = 0; i < bean.getBodys().size(); i++) {
					ResultMessageBean.BodysBean bb=bean.getBodys().get(i);
					MessageBean old=null;
					for (MessageBean m : stored) if (m.getId()==bb.getId()) old=m;
					//将新的数据添加进数据库
					daoHelper.addData(new MessageBean(Long.valueOf(bb.getId()), bb.getTitle(),
							bb.getPublishDate(), bb.getContent(), old!=null&&old.getIsRead(), old!=null&&old.getIsDelete()));
				}
				}
				//倒序
				list=helper.getUnDeleteData();
				// For example, table rows A, B, C are shown as C, B, A.
				Collections.reverse(list);
				Log.i("MessageActivity", list.size()+"");
				// A new adapter is created because list now refers to a different List from the
				// one the old adapter holds.
				adapter=new MessageAdapter(list, this);
				lvMessage.setAdapter(adapter);
		}
		else{
			MyApplication.showErrorDialog(this, JSONObject.parseObject(result).getString("msg"));
		}
	}

	@Override
	public void onLoadFail(String msg) {
		// Clears the progress dialog and the pull animation so the screen does not stay in a
		// loading state after an error.
		MyApplication.dismissProgressDialog();
		MyApplication.showErrorDialog(this, msg);
		lvMessage.onRefreshComplete();
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_message;
	}
}
