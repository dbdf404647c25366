/*
 * Shows a weekly form as a list with one row per comma-separated "commIds" entry, loads saved
 * values from the server and submits the edited values back. The "zhoubao" flag chooses the path:
 * true loads through getReportModifyInfoFromNet and submits reportType "2", while false loads
 * through getReportInfoFromNet and submits reportType "1". initViews prepares the RecyclerView and
 * starts the load, the success callback builds the WeeklyAdapter, and the commit click reads rows
 * and footer values from that adapter and sends them through the same WeeklyPresenter. Each
 * response is JSON whose "s" field is "1" on success; otherwise its "msg" goes through
 * WrongCode.getMessage into an error dialog.
 */
package com.drarivia.butcher.ui.weekly;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.drarivia.butcher.MyApplication;
import com.drarivia.butcher.R;
import com.drarivia.butcher.base.BaseActivity;
import com.drarivia.butcher.base.WrongCode;
import com.drarivia.butcher.bean.WeeklyContentBean;
import com.drarivia.butcher.bean.WeeklyFootBean;
import com.drarivia.butcher.bean.result.ResultReportInfoBean;
import com.drarivia.butcher.bean.result.ResultReportModifyInfoBean;
import com.drarivia.butcher.utils.DateUtils;
import com.drarivia.butcher.utils.ShareUtils;
import com.drarivia.butcher.weight.DividerItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WeeklyActivity extends BaseActivity implements WeeklyContract.View {
	
	@InjectView(R.id.img_bar_return)
	TextView imgBarReturn;
	@InjectView(R.id.tv_bar_title)
	TextView  tvBarTitle;
	@InjectView(R.id.tv_bar_right)
	TextView  tvBarRight;
	@InjectView(R.id.rv_weekly)
	RecyclerView mRecyclerView;
	@InjectView(R.id.tv_weekly_commit)
	TextView tvWeeklyCommit;
	
	private WeeklyPresenter presenter;
	private LinearLayoutManager linearLayoutManager;
	/**
	 * Holds the commIds in stored order. Its size is the number of rows the form expects, and both
	 * load callbacks pad server data up to that size.
	 */
	private List<String> list = new ArrayList<>();
	private ResultReportInfoBean reportInfoBean = new ResultReportInfoBean();
	private ResultReportModifyInfoBean reportModifyInfoBean = new ResultReportModifyInfoBean();
	private WeeklyAdapter adapter;
	/**
	 * Rows from the new-report response, padded with empty beans so there is one per entry in
	 * list.
	 */
	private List<ResultReportInfoBean.BodysBean> reportInfoList = new ArrayList<>();
	/**
	 * bodys and footBean are copied from the adapter when commit is clicked. initSave and
	 * initModify read them, so those methods depend on the click handler having set them.
	 */
	private List<WeeklyContentBean>               bodys;
	private WeeklyFootBean                        footBean;
	
	/**
	 * 初始化控件
	 */
	@Override
	public void initViews() {
		//recyclerView初始化
		initRecyclerView();
		Log.i("kang", "" + ShareUtils.getBoolean(this, "zhoubao", false));
		//WeeklyReport查询(修改)
		if (ShareUtils.getBoolean(this, "zhoubao", false)) {
			initReportModifyInfo();
		}
		//WeeklyReport查询(新增)
		else {
			initReportInfo();
		}
		
	}
	
	private void initReportModifyInfo() {
		// The progress dialog opened here is dismissed in the success callbacks. The presenter
		// created here is the one the submit methods reuse, so a load method must run before any
		// submit.
		MyApplication.showProgressDialog(this);
		presenter = new WeeklyPresenter(this);
		Map<String, String> map = new HashMap<>();
		//标识符
		map.put("s", "1");
		map.put("userId", ShareUtils.readXML("userId", this));
		map.put("enterpriseId", ShareUtils.readXML("enterpriseId", this));
		//登陆Token
		map.put("token", ShareUtils.readXML("token", this));
		//获取周报上报时间
		map.put("rptDate", DateUtils.getFriday());
		presenter.getReportModifyInfoFromNet(map);
	}
	
	private void initSave() {
		// The upload message replaces the plain progress dialog used during loading;
		// onLoadSaveSuccess dismisses it.
		MyApplication.showProgressDialog(this, "周报数据上传中...");
		Map<String, String> map = new HashMap<>();
		map.put("enterpriseId", ShareUtils.readXML("enterpriseId", this));
		map.put("reportType", "1");
		map.put("rptDate", DateUtils.getFriday());
		// The row beans are serialised with fastjson into a single JSON array string.
		map.put("bodys", JSONArray.toJSON(bodys).toString());
		// A price falls back to "0" when it is null, empty or the literal text "null", so the
		// request never carries an empty price.
		if (footBean.getYmEt1() != null && !footBean.getYmEt1()
				.equals("null") && footBean.getYmEt1()
				.length() > 0) {
			map.put("wholesaleprice", footBean.getYmEt1());
		} else {
			map.put("wholesaleprice", "0");
		}
		if (footBean.getYmEt2() != null && !footBean.getYmEt2()
				.equals("null") && footBean.getYmEt2()
				.length() > 0) {
			map.put("retailprice", footBean.getYmEt2());
		} else {
			map.put("retailprice", "0");
		}
		// Name and phone are sent wrapped in double quotes, for example abc becomes "abc" with the
		// quotes included. The click handler has already rejected empty values.
		map.put("person", "\"" + footBean.getEtName() + "\"");
		map.put("phone", "\"" + footBean.getEtPhone() + "\"");
		// The message is quoted only when it holds real text. Otherwise it is put in unchanged,
		// which can place a null or empty value in the map.
		if (footBean.getEtContent() != null && footBean.getEtContent()
				.length() > 0 && !footBean.getEtContent()
				.equals("null")) {
			map.put("message", "\"" + footBean.getEtContent() + "\"");
		} else {
			map.put("message", footBean.getEtContent());
		}
		map.put("token", ShareUtils.readXML("token", this));
		presenter.getSaveDataFromNet(map);
		
	}
	
	/**
	 * Builds the same request as initSave except reportType "2", and both go to
	 * getSaveDataFromNet, so any change to the field rules must be made in both methods.
	 */
	private void initModify() {
		MyApplication.showProgressDialog(this, "周报数据上传中...");
		Map<String, String> map = new HashMap<>();
		map.put("enterpriseId", ShareUtils.readXML("enterpriseId", this));
		map.put("reportType", "2");
		map.put("rptDate", DateUtils.getFriday());
		map.put("bodys", JSONArray.toJSON(bodys).toString());
		if (footBean.getYmEt1() != null && !footBean.getYmEt1()
				.equals("null") && footBean.getYmEt1()
				.length() > 0) {
			map.put("wholesaleprice", footBean.getYmEt1());
		} else {
			map.put("wholesaleprice", "0");
		}
		if (footBean.getYmEt2() != null && !footBean.getYmEt2()
				.equals("null") && footBean.getYmEt2()
				.length() > 0) {
			map.put("retailprice", footBean.getYmEt2());
		} else {
			map.put("retailprice", "0");
		}
		map.put("person", "\"" + footBean.getEtName() + "\"");
		map.put("phone", "\"" + footBean.getEtPhone() + "\"");
		if (footBean.getEtContent() != null && footBean.getEtContent()
				.length() > 0 && !footBean.getEtContent()
				.equals("null")) {
			map.put("message", "\"" + footBean.getEtContent() + "\"");
		} else {
			map.put("message", footBean.getEtContent());
		}
		map.put("token", ShareUtils.readXML("token", this));
		presenter.getSaveDataFromNet(map);
		
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// getCurrentFocus returns null when no view has focus. The resulting exception, like any
		// other here, is swallowed so that closing the screen does not fail on this step.
		try {
			// 隐藏软键盘
			InputMethodManager inputMethodManager =
					(InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			if (inputMethodManager.isActive()) {
				inputMethodManager.hideSoftInputFromWindow(
						WeeklyActivity.this.getCurrentFocus()
								.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
			}
		} catch (Exception e) {
			
		}
	}
	
	/**
	 * Same request parameters as initReportModifyInfo; only the presenter method differs, which
	 * routes the reply to onLoadReportInfoSuccess.
	 */
	private void initReportInfo() {
		MyApplication.showProgressDialog(this);
		presenter = new WeeklyPresenter(this);
		Map<String, String> map = new HashMap<>();
		//标识符
		map.put("s", "1");
		map.put("userId", ShareUtils.readXML("userId", this));
		map.put("enterpriseId", ShareUtils.readXML("enterpriseId", this));
		//登陆Token
		map.put("token", ShareUtils.readXML("token", this));
		//获取周报上报时间
		map.put("rptDate", DateUtils.getFriday());
		presenter.getReportInfoFromNet(map);
		
		
	}
	
	/**
	 * 行情recyclerView
	 */
	
	
	private void initRecyclerView() {
		// Vertical scrolling is turned off in the layout manager, so the RecyclerView itself never
		// scrolls its rows.
		linearLayoutManager = new LinearLayoutManager(this) {
			@Override
			public boolean canScrollVertically() {
				return false;
			}
		};
		linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		mRecyclerView.setLayoutManager(linearLayoutManager);
		mRecyclerView.addItemDecoration(new DividerItemDecoration(10));
		// For example, a stored "3,5,7" yields list ["3","5","7"], so the form expects three rows
		// in that order.
		String[] strings = ShareUtils.readXML("commIds", this)
				.split(",");
		for (int i = 0; i < strings.length; i++) {
			list.add(strings[i]);
		}
	}
	
	/**
	 * 初始化实例
	 */
	@Override
	public void initData() {
		if (!ShareUtils.getBoolean(this, "zhoubao", false)) {
			tvBarTitle.setText("周报上报");
		} else {
			tvBarTitle.setText("周报修改");
		}
	}
	
	/**
	 * 点击监听
	 */
	@Override
	public void initListener() {
		setOnClick(imgBarReturn);
		setOnClick(tvWeeklyCommit);
	}
	
	/**
	 * 处理点击事件
	 *
	 * @param v
	 */
	@Override
	public void processOnclick(View v) {
		switch (v.getId()) {
			case R.id.img_bar_return:
				finish();
				break;
			case R.id.tv_weekly_commit:
				// The adapter exists only after a load callback has succeeded.
				bodys = adapter.getDatas();
				Log.i("kang", bodys.toString());
				footBean = adapter.getBean();
				Log.i("kang", footBean.toString());
				// Name is checked before phone, and null, empty or the literal "null" counts as
				// missing, so only the first missing field is reported and nothing is sent.
				if (footBean.getEtName() == null || footBean.getEtName()
						.length() < 1 || footBean.getEtName()
						.equals("null")) {
					MyApplication.showErrorDialog(this, "请填写填表人！");
				} else if (footBean.getEtPhone() == null || footBean.getEtPhone()
						.length() < 1 || footBean.getEtPhone()
						.equals("null")) {
					MyApplication.showErrorDialog(this, "请填写联系电话！");
				} else {
					if (ShareUtils.getBoolean(this, "zhoubao", false)) {
						//周报修改
						initModify();
					} else {
						//周报上报;
						initSave();
					}
				}
				break;
		}
	}
	
	/**
	 * 注入ButterKnife框架
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Binds the @InjectView fields. initViews, initData and initListener all read those
		// fields, so they must run after this binding.
		ButterKnife.inject(this);
	}
	
	@Override
	public int getLayoutId() {
		return R.layout.activity_weekly;
	}
	
	
	/**
	 * WeeklyReport请求回调
	 */
	
	@Override
	public void onLoadReportInfoSuccess(String result) {
		Log.i("kang", result);
		MyApplication.dismissProgressDialog();
		// The response is parsed once to read "s" and again into ResultReportInfoBean on success.
		if (JSONObject.parseObject(result)
				.getString("s")
				.equals("1")) {
			reportInfoBean = JSONObject.parseObject(result, ResultReportInfoBean.class);
			reportInfoList = reportInfoBean.getBodys();
			// Pads the rows to match list. With 5 commIds and 3 returned rows, 5 - 3 = 2 empty
			// beans are appended; with no rows, 5 empty beans are added to a new list. If more
			// rows than commIds come back, the loop bound is negative and nothing is added.
			if (reportInfoList == null || reportInfoList.size() != list.size()) {
				List<ResultReportInfoBean.BodysBean> emptyBodys = new ArrayList<>();
				if (reportInfoList != null) {
					for (int i = 0; i < list.size() - reportInfoList.size(); i++) {
						emptyBodys.add(new ResultReportInfoBean.BodysBean());
					}
				} else {
					reportInfoList = new ArrayList<>();
					for (int i = 0; i < list.size(); i++) {
						emptyBodys.add(new ResultReportInfoBean.BodysBean());
					}
				}
				reportInfoList.addAll(emptyBodys);
				adapter = new WeeklyAdapter(list, reportInfoList, this, reportInfoBean.getWholesaleprice(), reportInfoBean.getRetailprice());
				
			} else {
				adapter = new WeeklyAdapter(list, reportInfoList, this, reportInfoBean.getWholesaleprice(), reportInfoBean.getRetailprice());
			}
			// The adapter is attached, then given the layout manager and refreshed.
			mRecyclerView.setAdapter(adapter);
			adapter.setLayoutManager(linearLayoutManager);
			adapter.notifyDataSetChanged();
			
		} else {
			// On a failed load, tapping the dialog closes the screen, because there is no data to
			// edit.
			MyApplication.showErrorDialog(this, WrongCode.getMessage(JSONObject.parseObject(result)
							.getString("msg")),
					new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							finish();
						}
					});
		}
		
		
	}
	
	@Override
	public void onLoadSaveSuccess(String result) {
		Log.i("kang", result);
		MyApplication.dismissProgressDialog();
		if (JSONObject.parseObject(result)
				.getString("s")
				.equals("1")) {
			// A successful upload closes the screen. On failure the dialog has no close action, so
			// the form stays open for another try.
			Toast.makeText(this, "数据上传成功", Toast.LENGTH_SHORT)
					.show();
			finish();
			
			
		} else {
			MyApplication.showErrorDialog(this, WrongCode.getMessage(JSONObject.parseObject(result)
					.getString("msg")));
		}
	}
	
	@Override
	public void onReportModifyInfoSuccess(String result) {
		Log.i("kang", result);
		MyApplication.dismissProgressDialog();
		if (JSONObject.parseObject(result)
				.getString("s")
				.equals("1")) {
			reportModifyInfoBean = JSONObject.parseObject(result, ResultReportModifyInfoBean.class);
			// The adapter is built from the current field contents, and the modify bean holding
			// the saved rows is then handed to it on every branch below.
			adapter = new WeeklyAdapter(list, reportInfoList, this, reportInfoBean.getWholesaleprice(), reportInfoBean.getRetailprice());
			// When there are no saved rows, one bean per commId is created with only commId set.
			// Integer.parseInt throws if a stored commId is not numeric.
			if (reportModifyInfoBean.getBodys() == null) {
				List<ResultReportModifyInfoBean.BodysBean> missingBodys = new ArrayList<>();
				for (int i = 0; i < list.size(); i++) {
					ResultReportModifyInfoBean.BodysBean bodysBean = new ResultReportModifyInfoBean.BodysBean();
					bodysBean.setCommId(Integer.parseInt(list.get(i)));
					missingBodys.add(bodysBean);
				}
				reportModifyInfoBean.setBodys(missingBodys);
				adapter.setReportModifyInfoBean(reportModifyInfoBean);
			} else if (reportModifyInfoBean.getBodys()
					.size() == list.size()) {
				adapter.setReportModifyInfoBean(reportModifyInfoBean);
			} else {
				// 补齐服务器未返回的品种
				List<ResultReportModifyInfoBean.BodysBean> missingBodys = new ArrayList<>();
				for (int i = 0; i < list.size(); i++) {
					boolean found = false;
					for (int j = 0; j < reportModifyInfoBean.getBodys()
							.size(); j++) {
						if (list.get(i)
								.equals(reportModifyInfoBean.getBodys()
										.get(j)
										.getCommId() + "")) {
							found = true;
							break;
						}
					}
					if (!found) {
						ResultReportModifyInfoBean.BodysBean bodysBean = new ResultReportModifyInfoBean.BodysBean();
						bodysBean.setCommId(Integer.parseInt(list.get(i)));
						missingBodys.add(bodysBean);
					}
				}
				// Missing beans are appended after the server rows, so the row order is the server
				// order followed by the missing ids in list order, for example 3, 7, 5.
				reportModifyInfoBean.getBodys()
						.addAll(missingBodys);
				adapter.setReportModifyInfoBean(reportModifyInfoBean);
			}
			mRecyclerView.setAdapter(adapter);
			adapter.setLayoutManager(linearLayoutManager);
			adapter.notifyDataSetChanged();
			
			
		} else {
			MyApplication.showErrorDialog(this, WrongCode.getMessage(JSONObject.parseObject(result)
							.getString("msg")),
					new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							finish();
						}
					});
		}
	}
	
	@Override
	public void onChangeSuccess(String result) {
	
	}
	
	@Override
	public void onLoadFail(String result) {
		// Any request failure shows the given text and closes the screen when the dialog is
		// tapped.
		MyApplication.showErrorDialog(this, result, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}
	
	
}
