/*
 * Shows a non-scrolling list of yesterday's daily report rows, one per commodity id stored under
 * "commIds", and submits the edited rows. initViews fills list and, depending on the "ribao" flag,
 * asks DailyPresenter for either first-time report data or already-submitted data. The matching
 * callback pads the server rows to one per id and builds the DailyAdapter. The commit button pulls
 * the row data and footer bean from the adapter, checks name and phone, then posts them with
 * reportType 1 or 2. The presenter and adapter are set while loading, so a submit depends on that
 * load having run first.
 */
package com.drarivia.butcher.ui.daily;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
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
import com.drarivia.butcher.bean.DailyContentBean;
import com.drarivia.butcher.bean.DailyFootBean;
import com.drarivia.butcher.bean.result.ResultReportInfoBean;
import com.drarivia.butcher.bean.result.ResultReportModifyInfoBean;
import com.drarivia.butcher.utils.DateUtils;
import com.drarivia.butcher.utils.ShareUtils;
import com.drarivia.butcher.weight.DividerItemDecoration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DailyActivity extends BaseActivity implements DailyContract.View
{
    @InjectView(R.id.img_bar_return)
    TextView imgBarReturn;
    @InjectView(R.id.tv_bar_title)
    TextView tvBarTitle;
    @InjectView(R.id.tv_bar_right)
    TextView tvBarRight;
    @InjectView(R.id.rv_daily)
    RecyclerView mRecyclerView;
    private DailyAdapter adapter;
    private LinearLayoutManager linearLayoutManager;
    private DailyPresenter presenter;
    /**
     * Commodity ids read from "commIds"; their count and order fix the number and order of rows.
     */
    private List<String> list = new ArrayList<>();
    /**
     * Starts as an empty bean, so reads of its prices still work on the modify path, which never
     * fills it.
     */
    private ResultReportInfoBean reportInfoBean = new ResultReportInfoBean();
    private ResultReportModifyInfoBean reportModifyInfoBean = new ResultReportModifyInfoBean();
    private List<ResultReportInfoBean.BodysBean> reportInfoList = new ArrayList<>();
    /**
     * Captured from the adapter on each commit click and serialized into the "bodys" parameter.
     */
    private List<DailyContentBean> bodys;
    private DailyFootBean footBean;
    @InjectView(R.id.tv_daily_commit)
    TextView tvDailyCommit;
    @InjectView(R.id.rel_daily_main)
    RelativeLayout relDailyMain;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.activity_daily;
    }

    @Override
    public void initViews()
    {
        initRecyclerView();
        Log.i("daily", ShareUtils.getBoolean(this, "ribao", false) + "");
        // A true "ribao" flag means a report already exists for the day, so the submitted data is
        // loaded for editing.
        if (ShareUtils.getBoolean(this, "ribao", false))
        {
            initReportModifyInfo();
        }
        else
        {
            initReportInfo();
        }


    }
    //表示重复上报以后的内容

    private void initReportModifyInfo()
    {
        MyApplication.showProgressDialog(this);
        presenter = new DailyPresenter(this);
        Map<String, String> map = new HashMap<>();
        // Both load requests send the same parameters; only the presenter method differs. The
        // logged copy leaves out the token.
        map.put("s", "1");
        map.put("userId", ShareUtils.readXML("userId", this));
        map.put("enterpriseId", ShareUtils.readXML("enterpriseId", this));
        map.put("token", ShareUtils.readXML("token", this));
        map.put("rptDate", DateUtils.getYesterdayDate());
        Map<String, String> logMap = new HashMap<>(map);
        logMap.remove("token");
        Log.i("daily", logMap.toString());
        presenter.getDailyReportModifyInfoFromNet(map);
    }

    private void initSave()
    {
        MyApplication.showProgressDialog(this, "日报数据上传中...");
        // The raw Map allows both String values and the null that "message" can receive.
        Map map = new HashMap<>();
        map.put("enterpriseId", ShareUtils.readXML("enterpriseId", this));
        map.put("reportType", "1");
        map.put("rptDate", DateUtils.getYesterdayDate());
        // fastjson turns the adapter rows into JSON array text sent as a single string field.
        map.put("bodys", JSONArray.toJSON(bodys).toString());
        // A price that is null, empty or the literal text "null" is sent as "0"; for example,
        // getYmEt1() returning "null" sends wholesaleprice "0".
        if (footBean.getYmEt1() != null && !footBean.getYmEt1().equals("null") && footBean.getYmEt1().length() > 0)
        {
            map.put("wholesaleprice", footBean.getYmEt1());
        }
        else
        {
            map.put("wholesaleprice", "0");
        }
        if (footBean.getYmEt2() != null && !footBean.getYmEt2().equals("null") && footBean.getYmEt2().length() > 0)
        {
            map.put("retailprice", footBean.getYmEt2());
        }
        else
        {
            map.put("retailprice", "0");
        }
        // Name and phone are sent wrapped in double quotes, so "Li" goes out as "\"Li\"".
        map.put("person", "\"" + footBean.getEtName() + "\"");
        map.put("phone", "\"" + footBean.getEtPhone() + "\"");
        // The message is quoted only when it holds real text; otherwise its raw value (null, empty
        // or "null") is sent.
        if (footBean.getEtContent() != null && footBean.getEtContent().length() > 0 && !footBean.getEtContent().equals("null"))
        {
            map.put("message", "\"" + footBean.getEtContent() + "\"");
        }
        else
        {
            map.put("message", footBean.getEtContent());
        }
        map.put("token", ShareUtils.readXML("token", this));
        Map logMap = new HashMap<>(map);
        logMap.remove("token");
        Log.i("daily", logMap.toString());
        // Uses the presenter created during initViews.
        presenter.getDailySaveDataFromNet(map);
    }

    private void initModify()
    {
        MyApplication.showProgressDialog(this, "日报数据上传中...");
        Map map = new HashMap<>();
        map.put("enterpriseId", ShareUtils.readXML("enterpriseId", this));
        // Same payload as initSave except reportType "2"; it goes to the same presenter method.
        map.put("reportType", "2");
        map.put("rptDate", DateUtils.getYesterdayDate());
        map.put("bodys", JSONArray.toJSON(bodys).toString());
        if (footBean.getYmEt1() != null && !footBean.getYmEt1().equals("null") && footBean.getYmEt1().length() > 0)
        {
            map.put("wholesaleprice", footBean.getYmEt1());
        }
        else
        {
            map.put("wholesaleprice", "0");
        }
        if (footBean.getYmEt2() != null && !footBean.getYmEt2().equals("null") && footBean.getYmEt2().length() > 0)
        {
            map.put("retailprice", footBean.getYmEt2());
        }
        else
        {
            map.put("retailprice", "0");
        }
        map.put("person", "\"" + footBean.getEtName() + "\"");
        map.put("phone", "\"" + footBean.getEtPhone() + "\"");
        if (footBean.getEtContent() != null && footBean.getEtContent().length() > 0 && !footBean.getEtContent().equals("null"))
        {
            map.put("message", "\"" + footBean.getEtContent() + "\"");
        }
        else
        {
            map.put("message", footBean.getEtContent());
        }
        map.put("token", ShareUtils.readXML("token", this));
        Map logMap = new HashMap<>(map);
        logMap.remove("token");
        Log.i("daily", logMap.toString());
        presenter.getDailySaveDataFromNet(map);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Any exception, for example when no view has focus and getCurrentFocus returns null, is
        // swallowed so teardown continues.
        try{
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if(imm.isActive()){
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }catch (Exception e){}
    }

    private void initReportInfo()
    {
        MyApplication.showProgressDialog(this);
        presenter = new DailyPresenter(this);
        Map<String, String> map = new HashMap<>();
        map.put("s", "1");
        map.put("userId", ShareUtils.readXML("userId", this));
        map.put("enterpriseId", ShareUtils.readXML("enterpriseId", this));
        map.put("token", ShareUtils.readXML("token", this));
        map.put("rptDate", DateUtils.getYesterdayDate());
        Map<String, String> logMap = new HashMap<>(map);
        logMap.remove("token");
        Log.i("daily", logMap.toString());
        presenter.getDailyReportInfoFromNet(map);
    }

    private void initRecyclerView()
    {
        // Vertical scrolling is disabled in the layout manager, so the RecyclerView does not
        // scroll by itself.
        linearLayoutManager = new LinearLayoutManager(this)
        {
            @Override
            public boolean canScrollVertically()
            {
                return false;
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(10));

        // "1,2,3" becomes ["1","2","3"]; an empty stored string gives one empty entry, which
        // becomes a row of its own.
        list.addAll(Arrays.asList(ShareUtils.readXML("commIds", this).split(",")));

    }

    @Override
    public void initData()
    {
        if (!ShareUtils.getBoolean(this, "ribao", false))
        {
            tvBarTitle.setText("日报上报");
        }
        else
        {
            tvBarTitle.setText("日报修改");
        }
    }

    @Override
    public void initListener()
    {
        setOnClick(imgBarReturn);
        setOnClick(tvDailyCommit);
    }

    @Override
    public void processOnclick(View v)
    {
        switch (v.getId())
        {
            case R.id.img_bar_return:
                finish();
                break;
            case R.id.tv_daily_commit:
                // Row data and footer are read fresh from the adapter at click time, so unsaved
                // edits in the rows are included.
                bodys = adapter.getDatas();
                Log.i("daily", bodys.toString());
                footBean = adapter.getBean();
                Log.i("daily", footBean.toString());
                // Name is checked before phone, so only the first missing field is reported; the
                // literal text "null" counts as empty.
                if (footBean.getEtName() == null || footBean.getEtName().length() < 1 || footBean.getEtName().equals("null"))
                {
                    MyApplication.showErrorDialog(this, "请填写填表人！");
                }
                else
                {
                    if (footBean.getEtPhone() == null || footBean.getEtPhone().length() < 1 || footBean.getEtPhone().equals("null"))
                    {
                        MyApplication.showErrorDialog(this, "请填写联系电话！");
                    }
                    else
                    {
                        // The "ribao" flag decides between reportType 2 (initModify) and 1
                        // (initSave).
                        if (ShareUtils.getBoolean(this, "ribao", false))
                        {
                            initModify();
                        }
                        else
                        {
                            initSave();
                        }
                    }

                }
                break;
        }
    }

    @Override
    public void onLoadDailyReportInfoSuccess(String result)
    {
        Log.i("daily", result);
        MyApplication.dismissProgressDialog();
        // A response field "s" equal to "1" marks success; any other value takes the error branch.
        if (JSONObject.parseObject(result).getString("s").equals("1"))
        {
            reportInfoBean = JSONObject.parseObject(result, ResultReportInfoBean.class);
            reportInfoList = reportInfoBean.getBodys();
            // Server rows are used as they are only when their count equals the number of ids.
            if (reportInfoList != null && reportInfoList.size() == list.size())
            {
                adapter = new DailyAdapter(list, reportInfoList, this, reportInfoBean.getWholesaleprice(), reportInfoBean.getRetailprice());
            }
            else
            {
                List<ResultReportInfoBean.BodysBean> emptyBodys = new ArrayList<>();
                if(reportInfoList!=null){
                    // Pads with blank rows up to the id count; with 5 ids and 3 server rows, 2
                    // blanks are added, giving 5. If the server sends more rows than ids, the loop
                    // runs zero times.
                    for (int i = 0; i < list.size() - reportInfoList.size(); i++)
                    {
                        emptyBodys.add(new ResultReportInfoBean.BodysBean());
                    }
                }else{
                    // No server rows means every id gets a blank row.
                    reportInfoList = new ArrayList<>();
                    for (int i = 0; i < list.size(); i++)
                    {
                        emptyBodys.add(new ResultReportInfoBean.BodysBean());
                    }
                }
                reportInfoList.addAll(emptyBodys);
                adapter = new DailyAdapter(list, reportInfoList, this, reportInfoBean.getWholesaleprice(), reportInfoBean.getRetailprice());

            }
            mRecyclerView.setAdapter(adapter);
            // The adapter receives the same non-scrolling layout manager that the RecyclerView
            // uses.
            adapter.setLayoutManager(linearLayoutManager);
            adapter.notifyDataSetChanged();
        }
        else
        {
            // Server error codes in "msg" are turned into text by WrongCode; closing the dialog
            // finishes the activity.
            MyApplication.showErrorDialog(this, WrongCode.getMessage(JSONObject.parseObject(result).getString("msg")), new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    finish();
                }
            });
        }
    }

    @Override
    public void onLoadFail(String result)
    {
        // Closing this dialog also finishes the activity, so a failed request leaves the screen.
        MyApplication.showErrorDialog(this, result, new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                finish();
            }
        });
    }

    @Override
    public void onLoadDailySaveSuccess(String result)
    {
        Log.i("daily", result);
        MyApplication.dismissProgressDialog();
        if (JSONObject.parseObject(result).getString("s").equals("1"))
        {
            Toast.makeText(this, "数据上传成功", Toast.LENGTH_SHORT).show();
            finish();
        }
        else
        {
            MyApplication.showErrorDialog(this, WrongCode.getMessage(JSONObject.parseObject(result).getString("msg")));
        }
    }

    @Override
    public void onReportDailyModifyInfoSuccess(String result)
    {
        Log.i("daily", result);
        MyApplication.dismissProgressDialog();
        if (JSONObject.parseObject(result).getString("s").equals("1"))
        {
            reportModifyInfoBean = JSONObject.parseObject(result, ResultReportModifyInfoBean.class);
            // Prices come from reportInfoBean and rows from reportInfoList, which this path does
            // not fill; the editable data is supplied by setReportModifyInfoBean below.
            adapter = new DailyAdapter(list, reportInfoList, this, reportInfoBean.getWholesaleprice(), reportInfoBean.getRetailprice());
            if (reportModifyInfoBean.getBodys() != null)
            {
                // When the counts match, the server rows are used without checking that their ids
                // match list.
                if (reportModifyInfoBean.getBodys().size() == list.size())
                {
                    adapter.setReportModifyInfoBean(reportModifyInfoBean);
                }
                else
                {
                    // Appends new entries carrying commodity ids from list so that rows exist for
                    // ids the server left out, and only for those. For example, ids 1,2,3 with a
                    // single body for 2 adds entries for 1 and 3. Ids must parse as integers.
                    List<ResultReportModifyInfoBean.BodysBean> missingBodys = new ArrayList<>();
                    for (int i = 0; i < list.size(); i++)
                    {
                        boolean found = false;
                        for (int j = 0; j < reportModifyInfoBean.getBodys().size(); j++)
                        {
                            // commId is compared as text against the stored id strings.
                            if (list.get(i).equals(reportModifyInfoBean.getBodys().get(j).getCommId() + ""))
                            {
                                found = true;
                                break;
                            }
                        }
                        if (!found)
                        {
                            ResultReportModifyInfoBean.BodysBean bodysBean = new ResultReportModifyInfoBean.BodysBean();
                            bodysBean.setCommId(Integer.parseInt(list.get(i)));
                            missingBodys.add(bodysBean);
                        }
                    }
                    reportModifyInfoBean.getBodys().addAll(missingBodys);
                    adapter.setReportModifyInfoBean(reportModifyInfoBean);
                }
            }
            else
            {
                // With no bodies from the server, one blank entry is built per id, each id parsed
                // as an integer.
                List<ResultReportModifyInfoBean.BodysBean> missingBodys = new ArrayList<>();
                for (int i = 0; i < list.size(); i++)
                {
                    ResultReportModifyInfoBean.BodysBean bodysBean = new ResultReportModifyInfoBean.BodysBean();
                    bodysBean.setCommId(Integer.parseInt(list.get(i)));
                    missingBodys.add(bodysBean);
                }
                reportModifyInfoBean.setBodys(missingBodys);
                adapter.setReportModifyInfoBean(reportModifyInfoBean);
            }
            mRecyclerView.setAdapter(adapter);
            adapter.setLayoutManager(linearLayoutManager);
            adapter.notifyDataSetChanged();
        }
        else
        {
            MyApplication.showErrorDialog(this, WrongCode.getMessage(JSONObject.parseObject(result).getString("msg")), new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    finish();
                }
            });
        }

    }

    @Override
    public void onChangeDailySuccess(String result)
    {

    }
}
