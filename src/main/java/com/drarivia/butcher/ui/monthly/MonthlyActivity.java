/*
 * Screen for filling in and submitting a monthly report, with one row per commodity id read from
 * stored preferences. The stored "yuebao" flag picks the mode: with it set, the screen loads the
 * existing report for modification (reportType "2"); without it, it loads the data for a new
 * report (reportType "1"). A MonthlyPresenter makes the network calls and answers through the
 * MonthlyContract.View callbacks. These callbacks parse the JSON reply, pad the row data to one
 * entry per commodity and set up a MonthlyAdapter. On commit, the adapter's rows and footer fields
 * are copied into bean, checked and uploaded, and a successful upload closes the screen.
 */
package com.drarivia.butcher.ui.monthly;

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
import com.drarivia.butcher.bean.MonthlyContentBean;
import com.drarivia.butcher.bean.WeeklyFootBean;
import com.drarivia.butcher.bean.result.ResultReportModifyMonthBean;
import com.drarivia.butcher.bean.result.ResultReportMonthBean;
import com.drarivia.butcher.utils.DateUtils;
import com.drarivia.butcher.utils.ShareUtils;
import com.drarivia.butcher.weight.DividerItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 月报
 */

public class MonthlyActivity extends BaseActivity implements MonthlyContract.View {

    /**
     * Set by MonthlyActivity$$ViewInjector when ButterKnife.inject runs in onCreate.
     */
    @InjectView(R.id.img_bar_return)
    TextView imgBarReturn;
    @InjectView(R.id.tv_bar_title)
    TextView tvBarTitle;
    @InjectView(R.id.tv_bar_right)
    TextView tvBarRight;
    @InjectView(R.id.rv_monthly)
    RecyclerView mRecyclerView;
    @InjectView(R.id.tv_monthly_commit)
    TextView tvMonthlyCommit;

    private List<String> list = new ArrayList<>();//商品列表信息
    /**
     * Created anew in initReportInfo or initReportModifyInfo; initSave relies on one of them
     * having run first.
     */
    private MonthlyPresenter presenter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Rebuilt in each successful load callback, and read back on commit for the rows and the
     * footer inputs.
     */
    private MonthlyAdapter adapter;
    private ResultReportMonthBean reportMonthBean = new ResultReportMonthBean();
    private ResultReportModifyMonthBean reportModifyMonthBean = new ResultReportModifyMonthBean();
    /**
     * Row data for a new report, padded in onLoadReportInfoSuccessMonthly up to the commodity
     * count.
     */
    private List<ResultReportMonthBean.BodysBean> bodysBeanList = new ArrayList<>();
    /**
     * Submission payload: processOnclick fills it and initSave turns it into the request map.
     */
    private MonthlyContentBean bean = new MonthlyContentBean();
    private String reportType = "1";//1月报新增，2月报修改 默认传新增

    @Override
    public int getLayoutId() {
        return R.layout.activity_monthly;
    }

    @Override
    public void initViews() {
        // The commodity list and the layout manager must exist before either request starts,
        // because the reply callbacks size the rows by list and hand linearLayoutManager to the
        // adapter.
        initRecyclerView();
        // The stored "yuebao" flag, read as false when absent, selects modifying an existing
        // report over starting a new one; initData reads the same flag to set the title.
        if (ShareUtils.getBoolean(MonthlyActivity.this, "yuebao", false)) {
            reportType = "2";
            initReportModifyInfo();
        } else {
            reportType = "1";
            initReportInfo();
        }
    }

    /**
     * Builds the request for the existing report: "s" set to "1", the stored userId, enterpriseId
     * and token, and the date from DateUtils.getDayFirstDate.
     */
    private void initReportModifyInfo() {
        MyApplication.showProgressDialog(MonthlyActivity.this);
        presenter = new MonthlyPresenter(MonthlyActivity.this);
        Map<String, String> map = new HashMap<>();
        map.put("s", "1");
        map.put("userId", ShareUtils.readXML("userId", MonthlyActivity.this));
        map.put("enterpriseId", ShareUtils.readXML("enterpriseId", MonthlyActivity.this));
        map.put("token", ShareUtils.readXML("token", MonthlyActivity.this));
        map.put("rptDate", DateUtils.getDayFirstDate());
        presenter.getReportModifyInfoFromNet(map);
    }

    /**
     * Sends the same request fields as initReportModifyInfo, but through getReportInfoFromNet.
     */
    private void initReportInfo() {
        MyApplication.showProgressDialog(MonthlyActivity.this);
        presenter = new MonthlyPresenter(MonthlyActivity.this);
        Map<String, String> map = new HashMap<>();
        map.put("s", "1");
        map.put("userId", ShareUtils.readXML("userId", MonthlyActivity.this));
        map.put("enterpriseId", ShareUtils.readXML("enterpriseId", MonthlyActivity.this));
        map.put("token", ShareUtils.readXML("token", MonthlyActivity.this));
        map.put("rptDate", DateUtils.getDayFirstDate());
        presenter.getReportInfoFromNet(map);
    }

    //数据的上传
    private void initSave() {
        // Scalar values are wrapped in literal double quotes so that each map value is already
        // JSON text; for example, a phone of 12345 is sent as "12345" with the quotes. bodys is
        // serialized by fastjson as a JSON array instead.
        MyApplication.showProgressDialog(MonthlyActivity.this, "月报数据上传中...");
        Map<String, String> map = new HashMap<>();
        map.put("enterpriseId", "\"" + bean.getEnterpriseId() + "\"");
        map.put("reportType", "\"" + bean.getReportType() + "\"");
        map.put("rptDate", "\"" + bean.getRptDate() + "\"");
        map.put("bodys", JSONArray.toJSON(bean.getBodys()).toString());
        map.put("person", "\"" + bean.getPerson() + "\"");
        map.put("phone", "\"" + bean.getPhone() + "\"");
        // A null, empty or literal "null" message is passed as it is, without quotes; any other
        // text is quoted like the fields above.
        if (bean.getMessage() == null) {
            map.put("message", bean.getMessage());
        } else if (bean.getMessage().length() <= 0 || bean.getMessage().equals("null")) {
            map.put("message", bean.getMessage());
        } else {
            map.put("message", "\"" + bean.getMessage() + "\"");
        }
        map.put("token", "\"" + bean.getToken() + "\"");
        presenter.getSaveDataFromNet(map);
    }

    private void initRecyclerView() {
        // Turns off the RecyclerView's own vertical scrolling.
        linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(10));

        // The commodity ids come from the comma-separated "commIds" preference; for example,
        // "3,7,9" gives three rows. An empty stored string still yields one empty entry, because
        // split returns the whole string when no comma is found.
        String[] commIds = ShareUtils.readXML("commIds", MonthlyActivity.this).split(",");
        for (int i = 0; i < commIds.length; i++) {
            list.add(commIds[i]);
        }
    }

    @Override
    public void initData() {
        // The title follows the same "yuebao" flag that initViews checks.
        if (ShareUtils.getBoolean(MonthlyActivity.this, "yuebao", false)) {
            tvBarTitle.setText("月报修改");
        } else {
            tvBarTitle.setText("月报上报");
        }
    }

    @Override
    public void initListener() {
        setOnClick(imgBarReturn);
        setOnClick(tvMonthlyCommit);
    }


    @Override
    public void processOnclick(View view) {
        switch (view.getId()) {
            case R.id.img_bar_return:
                finish();
                break;
            case R.id.tv_monthly_commit:
                // adapter is set only after a successful load reply; until then there is nothing
                // to submit.
                if (adapter == null) {
                    break;
                }
                // Copies the adapter's rows and footer inputs into bean, together with the stored
                // token and enterprise id, the DateUtils report date and the current reportType,
                // before any check runs.
                List<MonthlyContentBean.BodysBean> datas = adapter.getDatas();
                WeeklyFootBean footBean = adapter.getBean();
                this.bean.setBodys(datas);
                this.bean.setMessage(footBean.getEtContent());
                this.bean.setPerson(footBean.getEtName());
                this.bean.setPhone(footBean.getEtPhone());
                this.bean.setToken(ShareUtils.readXML("token", MonthlyActivity.this));
                this.bean.setEnterpriseId(ShareUtils.readXML("enterpriseId", MonthlyActivity.this));
                this.bean.setRptDate(DateUtils.getDayFirstDate());
                this.bean.setReportType(reportType);
                // Submission needs one row per commodity; for example, 3 ids but only 2 rows shows
                // the unfinished-data error. After that, the person name and then the phone must
                // each be non-null, non-empty and not the text "null".
                if (datas.size() == list.size()) {
                    if (footBean.getEtName() == null || footBean.getEtName().length() < 1 || footBean.getEtName().equals("null")) {
                        MyApplication.showErrorDialog(this, "请填写填表人！");
                    } else if (footBean.getEtPhone() == null || footBean.getEtPhone().length() < 1 || footBean.getEtPhone().equals("null")) {
                        MyApplication.showErrorDialog(this, "请填写联系电话！");
                    } else {
                        initSave();
                    }
                } else {
                    MyApplication.showErrorDialog(this, "您还有数据没填完！");
                }
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);

    }

    @Override
    public void onChangeSuccessMonthly(String result) {

    }

    @Override
    public void onLoadReportInfoSuccessMonthly(String result) {
        Log.i("kang", result);
        MyApplication.dismissProgressDialog();
        JSONObject jsonObject = JSONObject.parseObject(result);
        // Success is signalled by "s" equal to "1"; any other value shows the error text that
        // WrongCode looks up from "msg".
        if (jsonObject.getString("s").equals("1")) {
            reportMonthBean = JSONObject.parseObject(result, ResultReportMonthBean.class);
            bodysBeanList = reportMonthBean.getBodys();
            // Pads the rows with empty BodysBean entries so there is one per commodity. With 5 ids
            // and 3 returned bodies, 2 are appended at the end, and a null list becomes 5 empty
            // entries. If there are more bodies than ids, they are left as they are, because the
            // loop then runs zero times.
            if (bodysBeanList == null || bodysBeanList.size() != list.size()) {
                List<ResultReportMonthBean.BodysBean> bodysBeans = new ArrayList<>();
                if (bodysBeanList == null) {
                    bodysBeanList = new ArrayList<>();
                    for (int i = 0; i < list.size(); i++) {
                        bodysBeans.add(new ResultReportMonthBean.BodysBean());
                    }
                } else {
                    for (int i = 0; i < (list.size() - bodysBeanList.size()); i++) {
                        bodysBeans.add(new ResultReportMonthBean.BodysBean());
                    }
                }
                bodysBeanList.addAll(bodysBeans);
                adapter = new MonthlyAdapter(list, this, bodysBeanList);
            } else {
                adapter = new MonthlyAdapter(list, this, bodysBeanList);
            }
            // Attaches the new adapter and hands it the layout manager before the refresh.
            mRecyclerView.setAdapter(adapter);
            adapter.setLayoutManager(linearLayoutManager);
            adapter.notifyDataSetChanged();
        } else {
            MyApplication.showErrorDialog(MonthlyActivity.this, WrongCode.getMessage(jsonObject.getString("msg")));
        }
    }

    @Override
    public void onLoadSaveSuccessMonthly(String result) {
        Log.i("kang", result);
        MyApplication.dismissProgressDialog();
        JSONObject jsonObject = JSONObject.parseObject(result);
        if (jsonObject.getString("s").equals("1")) {
            Toast.makeText(this, "数据上传成功", Toast.LENGTH_SHORT).show();
            finish();
        } else {
            MyApplication.showErrorDialog(MonthlyActivity.this, WrongCode.getMessage(jsonObject.getString("msg")));
        }
    }

    @Override
    public void onLoadMonthlyFail(String error) {
        // The error text is ignored: this callback clears the progress dialog and shows the same
        // network hint for any failure.
        MyApplication.dismissProgressDialog();
        MyApplication.showErrorDialog(MonthlyActivity.this, "请检查网络");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Hides the soft keyboard on teardown. When no view has focus, getCurrentFocus returns
        // null, and the resulting exception is caught and dropped.
        try {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm.isActive()) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onReportModifyInfoSuccessMonthly(String result) {
        Log.i("kang", result);
        MyApplication.dismissProgressDialog();
        JSONObject jsonObject = JSONObject.parseObject(result);
        if (jsonObject.getString("s").equals("1")) {
            reportModifyMonthBean = JSONObject.parseObject(result, ResultReportModifyMonthBean.class);
            // The adapter starts without a body list; its rows come from setModifyBean once
            // reportModifyMonthBean holds a body for each commodity.
            adapter = new MonthlyAdapter(list, this, null);
            if (reportModifyMonthBean.getBodys() != null) {
                // Equal sizes are taken as complete and used without matching ids.
                if (reportModifyMonthBean.getBodys().size() == list.size()) {
                    adapter.setModifyBean(reportModifyMonthBean);
                } else {
                    // add an empty entry for every commodity that has no reported data yet
                    List<ResultReportModifyMonthBean.BodysBean> bodysBeens = new ArrayList<>();
                    for (int i = 0; i < list.size(); i++) {
                        boolean found = false;
                        for (int j = 0; j < reportModifyMonthBean.getBodys().size(); j++) {
                            // Matches by comparing each id string with the commid turned into
                            // text. For example, ids "3","7","9" with bodies for 3 and 9 append
                            // one empty body with commid 7 after the existing ones. Each id must
                            // parse as an int.
                            if (list.get(i).equals("" + reportModifyMonthBean.getBodys().get(j).getCommid())) {
                                found = true;
                                break;
                            }
                        }
                        if (!found) {
                            ResultReportModifyMonthBean.BodysBean emptyBody = new ResultReportModifyMonthBean.BodysBean();
                            emptyBody.setCommid(Integer.parseInt(list.get(i)));
                            bodysBeens.add(emptyBody);
                        }
                    }
                    reportModifyMonthBean.getBodys().addAll(bodysBeens);
                    adapter.setModifyBean(reportModifyMonthBean);
                }
            } else {
                // With no bodies at all, builds one empty body per commodity, each carrying its
                // parsed id.
                List<ResultReportModifyMonthBean.BodysBean> bodysBeens = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    ResultReportModifyMonthBean.BodysBean emptyBody = new ResultReportModifyMonthBean.BodysBean();
                    emptyBody.setCommid(Integer.parseInt(list.get(i)));
                    bodysBeens.add(emptyBody);
                }
                reportModifyMonthBean.setBodys(bodysBeens);
                adapter.setModifyBean(reportModifyMonthBean);
            }
            mRecyclerView.setAdapter(adapter);
            adapter.setLayoutManager(linearLayoutManager);
            adapter.notifyDataSetChanged();
        } else {
            // Unlike the new-report path, a failed modification load closes the screen once the
            // error dialog is clicked.
            MyApplication.showErrorDialog(MonthlyActivity.this, WrongCode.getMessage(jsonObject.getString("msg")), new MyApplication.MyAlertOnClickListener() {
                @Override
                public void doSomething(View view) {
                    finish();
                }
            });
        }
    }
}
