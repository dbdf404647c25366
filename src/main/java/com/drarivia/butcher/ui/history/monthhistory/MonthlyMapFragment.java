/*
 * Shows monthly trend data as a line chart and a table, filtered by choices picked from dropdown
 * popups. Each popup writes its label into its own TextView. Three of them also store a code in
 * operateMode, incommid or target, taken from a parallel array by the row's position. The search
 * button sends those three values, with the stored enterpriseId and token, through a new
 * MonthlyHistoryPresenter. On success the reply is parsed into list, which drives both the chart
 * and a MonthlyMapAdapter. The chart is first built with every point at zero and then animated up
 * to the real values.
 */
package com.drarivia.butcher.ui.history.monthhistory;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.drarivia.butcher.MyApplication;
import com.drarivia.butcher.R;
import com.drarivia.butcher.base.WrongCode;
import com.drarivia.butcher.bean.result.ResultTrendListMonthBean;
import com.drarivia.butcher.utils.ShareUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lecho.lib.hellocharts.gesture.ContainerScrollType;
import lecho.lib.hellocharts.gesture.ZoomType;
import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.model.Viewport;
import lecho.lib.hellocharts.util.ChartUtils;
import lecho.lib.hellocharts.view.LineChartView;

/**
 * Implements the view side of MonthlyHistoryContract. Each search builds a presenter with this
 * fragment, and that presenter reports results through onTrendListMonthlySuccess or onLoadFail.
 */
public class MonthlyMapFragment extends Fragment implements MonthlyHistoryContract.View {

    /**
     * The injected fields below are set in onCreateView and cleared to null in onDestroyView.
     */
    @InjectView(R.id.tv_monthly_jyfs)
    TextView tvMonthlyJyfs;//经营方式
    @InjectView(R.id.tv_monthly_tzpz)
    TextView tvMonthlyTzpz;
    @InjectView(R.id.tv_monthly_zbqy)
    TextView tvMonthlyZbqy;
    @InjectView(R.id.tv_monthly_sfgm)
    TextView tvMonthlySfgm;//是否规模
    /**
     * Filled in initView with the value stored under "loginid".
     */
    @InjectView(R.id.et_monthly_bianma)
    EditText etMonthlyBianma;
    @InjectView(R.id.tv_monthly_leixing)
    TextView tvMonthlyLeixing;//月度监测类型
    @InjectView(R.id.tv_monthly_zhibiao)
    TextView tvMonthlyZhibiao;
    @InjectView(R.id.tv_monthly_zhibiao2)
    TextView tvMonthlyZhibiao2;
    @InjectView(R.id.tv_monthly_zhibiao3)
    TextView tvMonthlyZhibiao3;
    @InjectView(R.id.et_monthly_tzl)
    EditText etMonthlyTzl;
    @InjectView(R.id.bt_monthly_search)
    Button btMonthlySearch;
    @InjectView(R.id.chart_monthly)
    LineChartView lineChart;
    @InjectView(R.id.rv_monthly_history)
    RecyclerView mRecyclerView;
    /**
     * Stays null until the first search that succeeds and returns rows. Each such search replaces
     * it, and both the chart builders and the table adapter read it.
     */
    private List<ResultTrendListMonthBean.DataListBean> list;//返回的表格数据
    private LineChartData lineData;

    /**
     * Matched by position to the two rows of the operating-mode popup, so row 0 sends "10" and row
     * 1 sends "20".
     */
    private String[] operateModes = new String[]{"10", "20"};
    /**
     * Starts as the code for row 0, so a search run before any choice still sends a valid mode.
     */
    private String operateMode = "10";//经营方式

    /**
     * Matched by position to the eight rows of the species popup. The codes are not in ascending
     * order: picking row 4 sends "80", and picking row 6 sends "60".
     */
    private String[] incommids = new String[]{"10", "20", "30", "40", "80", "90", "60", "70"};
    private String incommid = "10";

    /**
     * Ten request keys for the ten rows of the first indicator popup, matched by index. Choosing
     * row 7 makes target "stock".
     */
    private String[] targets = new String[]{"totalkillamount", "illamount", "killheadweight", "produceamount", "deepprocess", "saleamount","sale","stock","killamount","killecdemicamount"};
    private String target = "totalkillamount";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With a null parent, the layout_* attributes on the layout's root are not applied.
        View view = inflater.inflate(R.layout.fragment_monthly_map, null);
        // Must run before initView and initRecyclerView, because both use injected fields that are
        // null until now.
        ButterKnife.inject(this, view);
        initView();
        initRecyclerView();
        // Passes the root view. The switch acts only if that view's id matches one of its cases,
        // and otherwise the call does nothing.
        processOnclick(view);
        return view;
    }

    private void initView() {
        etMonthlyBianma.setText(ShareUtils.readXML("loginid", getActivity()));
    }

    private void initRecyclerView() {
        // Turns off vertical scrolling inside the RecyclerView, so the table itself never scrolls
        // vertically.
        LinearLayoutManager llm = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(llm);
    }

    /**
     * Builds the chart with every point at y=0, so generateLineData can animate the points up to
     * their real values. Requires a non-empty list: getMax reads element 0.
     */
    private void generateInitialLineData() {
        // Callers guarantee this is at least 1. With 0 rows, getMax would fail on data.get(0).
        int numValues = list.size();

        List<AxisValue> axisValues = new ArrayList<AxisValue>();
        List<PointValue> values = new ArrayList<PointValue>();
        List<Integer> data=new ArrayList<Integer>();
        int sum = 0;
        for (int i = 0; i < numValues; ++i) {
            // Every point starts at its index on x and zero on y. generateLineData later gives
            // each point its real value as a target.
            values.add(new PointValue(i, 0));
            axisValues.add(new AxisValue(i).setLabel(""+list.get(i).getRptDate()));
            // The sum is an int; the average below divides it as a float, so 10 and 15 give 12.5.
            sum += list.get(i).getValue();
            // Collects the raw values separately, so getMax can size the y axis and the viewport
            // from them.
            data.add(list.get(i).getValue());
        }

        Line line = new Line(values);
        line.setColor(ChartUtils.COLOR_VIOLET).setCubic(true).setHasPoints(true).setPointRadius(3)
                .setHasLabels(false).setHasLabelsOnlyForSelected(true);

        /*********
         * 设置平均值
         */
        List<AxisValue> avgAxisValues = new ArrayList<AxisValue>();
        List<PointValue> avgValues = new ArrayList<PointValue>();
        for (int i = 0; i < numValues; ++i) {
            // Every average point has the same y value, which draws a flat line. For values 10, 20
            // and 30, each point sits at 20.
            avgValues.add(new PointValue(i, (float) sum / numValues));
            avgAxisValues.add(new AxisValue(i).setLabel(""+list.get(i).getRptDate()));
        }
        Line avgLine = new Line(avgValues);
        avgLine.setColor(ChartUtils.COLOR_BLUE)
                .setCubic(false)
                .setHasPoints(false)
                .setHasLabels(false);
        List<Line> lines = new ArrayList<Line>();
        // Order matters: the data line must be index 0, because generateLineData changes
        // lines.get(0). The average line at index 1 is left as built.
        lines.add(line);
        lines.add(avgLine);
        lineData = new LineChartData(lines);
        Axis axisX = new Axis(axisValues).setHasLines(true).setMaxLabelChars(6).setTextColor(Color.GRAY);

        lineData.setAxisXBottom(axisX);

        List<Float> yValues = new ArrayList<>();
        int yMax=getMax(data);
        // Marks a tick every 100 units up to at least yMax. For yMax 250 the loop gives 0, 100,
        // 200 and 300. For yMax 9 it gives 0 and 100. For yMax 0 it gives only 0.
        for (float i=0;i<yMax+100;i=i+100){
            yValues.add(i);
        }
        Log.i("butcher",yValues.toString());
        List<AxisValue> axisYValues = new ArrayList<AxisValue>();
        for (int i=0;i<yValues.size();i++){
            axisYValues.add(new AxisValue(yValues.get(i)));
        }

        Axis axisY = new Axis();  //Y轴
        axisY.setHasLines(true).setMaxLabelChars(6).setTextColor(Color.GRAY);
        axisY.setAutoGenerated(true).setValues(axisYValues);
        lineData.setAxisYLeft(axisY);


        lineChart.setLineChartData(lineData);
        // Keeps the viewport set below fixed, instead of letting the chart recompute it from the
        // data while the points rise from zero.
        lineChart.setViewportCalculationEnabled(false);
        // The arguments are left, top, right, bottom. X runs from -1 to size, so there is one
        // empty slot on each side of points 0..size-1. The top adds 10% to yMax: 250 gives 275, 9
        // gives 9.9.
        Viewport v = new Viewport(-1, yMax * 1.1f, list.size(), 0);
        lineChart.setMaximumViewport(v);
        lineChart.setCurrentViewport(v);
        // The chart handles horizontal drags itself inside its container. It zooms only along x,
        // up to twice the original scale.
        lineChart.setContainerScrollEnabled(true, ContainerScrollType.HORIZONTAL);
        lineChart.setInteractive(true);
        lineChart.setZoomType(ZoomType.HORIZONTAL);
        lineChart.setMaxZoom(2);

    }

    /**
     * 获取list 的max 值,以便图表划分处于同比例的范围
     *
     * */
    private int getMax(List<Integer> data) {
        // Starts from element 0, so an empty list throws IndexOutOfBoundsException. For [3, 9, 4]
        // the loop raises max from 3 to 9 and returns 9.
        int max=data.get(0);
        for (int i=1;i<data.size();i++){
            if (data.get(i)>max){
                max=data.get(i);
            }
        }
        return max;
    }

    /**
     * 添加折线
     *
     * @param color
     */
    private void generateLineData(int color) {
        // Cancel last animation if not finished.
        generateInitialLineData();
        // The chart was just given fresh all-zero data, so this only stops an animation still
        // running from an earlier search.
        lineChart.cancelDataAnimation();
        // Modify data targets
        Line line = lineData.getLines().get(0);
        // Overrides the violet set in generateInitialLineData. The only caller passes violet, so
        // the colour does not change.
        line.setColor(color);
        for (int i = 0; i < list.size(); i++) {
            // Keeps each point's x and sets its target y to the real value. A value of 250 rises
            // from 0 to 250 over the 300 ms animation started next.
            line.getValues().get(i).setTarget(line.getValues().get(i).getX(), list.get(i).getValue());
        }
        // Start new data animation with 300ms duration;
        lineChart.startDataAnimation(300);
    }

    @OnClick({R.id.tv_monthly_jyfs, R.id.tv_monthly_tzpz, R.id.tv_monthly_zbqy, R.id.tv_monthly_sfgm, R.id.tv_monthly_leixing, R.id.tv_monthly_zhibiao, R.id.tv_monthly_zhibiao2, R.id.tv_monthly_zhibiao3, R.id.bt_monthly_search})
    public void processOnclick(View v) {
        // Called by the injected click listeners and once from onCreateView. Ids that match no
        // case do nothing.
        switch (v.getId()) {
            case R.id.tv_monthly_jyfs://经营方式
                showJyfsPopWindow();
                break;
            case R.id.tv_monthly_tzpz:
                showTzpzPopWindow();
                break;
            case R.id.tv_monthly_zbqy:
                showZbqiPopWindow();
                break;
            case R.id.tv_monthly_sfgm:
                showSfgmPopWindow();
                break;
            case R.id.tv_monthly_leixing:
                showLeixingPopWindow();
                break;
            case R.id.tv_monthly_zhibiao:
                showZhibiaoPopWindow();
                break;
            case R.id.tv_monthly_zhibiao2:
                showZhibiaoPopWindow2();
                break;
            case R.id.tv_monthly_zhibiao3:
                showZhibiaoPopWindow3();
                break;
            case R.id.bt_monthly_search:
                // The search reads the current operateMode, incommid and target. The labels of the
                // zbqy, sfgm, leixing, zhibiao2 and zhibiao3 popups are not part of the request.
                initPresenter();
                break;

        }
    }


    private void initPresenter() {
        // The dialog stays up until onLoadFail or onTrendListMonthlySuccess dismisses it.
        MyApplication.showProgressDialog(getActivity());
        // Each search creates its own presenter, bound to this fragment as the view.
        MonthlyHistoryPresenter presenter = new MonthlyHistoryPresenter(this);
        Map<String, String> params = new HashMap<>();
        params.put("enterpriseId", ShareUtils.readXML("enterpriseId", getActivity()));
        params.put("flag", "2");
        params.put("token", ShareUtils.readXML("token", getActivity()));
        // Sends the key wrapped in literal double quotes, so the default goes out as
        // "totalkillamount" with the quote characters included. operateMode and incommid below go
        // out unquoted.
        params.put("target", "\"" + target + "\"");
        params.put("operateMode", operateMode);
        params.put("incommid", incommid);
        // 日志中不输出 token
        Map<String, String> logParams = new HashMap<>(params);
        logParams.remove("token");
        Log.i("monthly", logParams.toString());
        presenter.getTrendListMonthlyFromNet(params);
    }

    @Override
    public void onLoadSuccess(String data) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the injected views. The callbacks below check for this before touching the UI.
        ButterKnife.reset(this);
    }

    private void showJyfsPopWindow() {

        ListView lv = new ListView(getActivity());
        // The popup is as wide as its anchor here. The species, zbqy, sfgm and leixing popups use
        // the anchor width plus 100 pixels.
        final PopupWindow mPopupWindow = new PopupWindow(lv, tvMonthlyJyfs.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置一个好看的背景
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // 设置弹出窗体需要软键盘
        mPopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        // 再设置模式，和Activity的一样，覆盖，调整大小。
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Dims the activity window to half opacity. The popup is a separate window, so it stays
        // opaque. poponDismissListener sets the alpha back to 1 when the popup closes.
        backgroundAlpha(0.5f);
        // 添加pop窗口关闭事件
        mPopupWindow.setOnDismissListener(new poponDismissListener());
        //使其聚集
        mPopupWindow.setFocusable(true);
        // The popup is shown before the adapter is set. The ListView fills in its rows once
        // setAdapter runs below.
        mPopupWindow.showAsDropDown(tvMonthlyJyfs, 0, 5);
        // This local list of labels hides the fragment's list field, so the click handler below
        // indexes the labels and not the chart data.
        final List<String> list = new ArrayList<>();
        list.add("自营");
        list.add("待宰");
        lv.setAdapter(new ArrayAdapter<>(getActivity(),
                android.R.layout.simple_list_item_1, list));
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                tvMonthlyJyfs.setText(list.get(position));
                // The row position indexes operateModes directly. The two labels and the two codes
                // must stay in the same order.
                operateMode = operateModes[position];
                mPopupWindow.dismiss();
            }
        });
    }

    private void showTzpzPopWindow() {
        ListView lv = new ListView(getActivity());
        final PopupWindow mPopupWindow = new PopupWindow(lv, tvMonthlyTzpz.getWidth() + 100, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置一个好看的背景
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // 设置弹出窗体需要软键盘
        mPopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        // 再设置模式，和Activity的一样，覆盖，调整大小。
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        backgroundAlpha(0.5f);
        // 添加pop窗口关闭事件
        mPopupWindow.setOnDismissListener(new poponDismissListener());
        //使其聚集
        mPopupWindow.setFocusable(true);
        mPopupWindow.showAsDropDown(tvMonthlyTzpz, 0, 5);
        final List<String> list = new ArrayList<>();
        list.add("生猪");//猪
        list.add("活牛");
        list.add("活羊");
        list.add("活鸡");
        list.add("活鸭");
        list.add("活鹅");
        list.add("其他畜类");
        list.add("其他家禽");
        lv.setAdapter(new ArrayAdapter<>(getActivity(),
                android.R.layout.simple_list_item_1, list));
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                tvMonthlyTzpz.setText(list.get(position));
                // Picking the fifth row, position 4, sets incommid to "80", which the next search
                // sends.
                incommid = incommids[position];
                mPopupWindow.dismiss();
            }
        });
    }

    private void showZbqiPopWindow() {
        ListView lv = new ListView(getActivity());
        final PopupWindow mPopupWindow = new PopupWindow(lv, tvMonthlyZbqy.getWidth() + 100, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置一个好看的背景
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // 设置弹出窗体需要软键盘
        mPopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        // 再设置模式，和Activity的一样，覆盖，调整大小。
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        backgroundAlpha(0.5f);
        // 添加pop窗口关闭事件
        mPopupWindow.setOnDismissListener(new poponDismissListener());
        //使其聚集
        mPopupWindow.setFocusable(true);
        mPopupWindow.showAsDropDown(tvMonthlyZbqy, 0, 5);
        final List<String> list = new ArrayList<>();
        list.add("全部");
        list.add("非月报企业");
        list.add("是月报企业");
        lv.setAdapter(new ArrayAdapter<>(getActivity(),
                android.R.layout.simple_list_item_1, list));
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the label changes. No field is updated, so this choice has no effect on
                // initPresenter.
                tvMonthlyZbqy.setText(list.get(position));
                mPopupWindow.dismiss();
            }
        });
    }

    private void showSfgmPopWindow() {
        ListView lv = new ListView(getActivity());
        final PopupWindow mPopupWindow = new PopupWindow(lv, tvMonthlySfgm.getWidth() + 100, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置一个好看的背景
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // 设置弹出窗体需要软键盘
        mPopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        // 再设置模式，和Activity的一样，覆盖，调整大小。
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        backgroundAlpha(0.5f);
        // 添加pop窗口关闭事件
        mPopupWindow.setOnDismissListener(new poponDismissListener());
        //使其聚集
        mPopupWindow.setFocusable(true);
        mPopupWindow.showAsDropDown(tvMonthlySfgm, 0, 5);
        final List<String> list = new ArrayList<>();
        list.add("全部");
        list.add("规模以上");
        list.add("非规模以上");
        lv.setAdapter(new ArrayAdapter<>(getActivity(),
                android.R.layout.simple_list_item_1, list));
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                tvMonthlySfgm.setText(list.get(position));
                mPopupWindow.dismiss();
            }
        });
    }

    private void showLeixingPopWindow() {
        ListView lv = new ListView(getActivity());
        final PopupWindow mPopupWindow = new PopupWindow(lv, tvMonthlyLeixing.getWidth() + 100, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置一个好看的背景
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // 设置弹出窗体需要软键盘
        mPopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        // 再设置模式，和Activity的一样，覆盖，调整大小。
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        backgroundAlpha(0.5f);
        // 添加pop窗口关闭事件
        mPopupWindow.setOnDismissListener(new poponDismissListener());
        //使其聚集
        mPopupWindow.setFocusable(true);
        mPopupWindow.showAsDropDown(tvMonthlyLeixing, 0, 5);
        final List<String> list = new ArrayList<>();
        list.add("生猪定点屠宰场");
        list.add("小型屠宰场");
        lv.setAdapter(new ArrayAdapter<>(getActivity(),
                android.R.layout.simple_list_item_1, list));
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                tvMonthlyLeixing.setText(list.get(position));
                mPopupWindow.dismiss();
            }
        });
    }

    private void showZhibiaoPopWindow() {
        ListView lv = new ListView(getActivity());
        final PopupWindow mPopupWindow = new PopupWindow(lv, tvMonthlyZhibiao.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置一个好看的背景
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // 设置弹出窗体需要软键盘
        mPopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        // 再设置模式，和Activity的一样，覆盖，调整大小。
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        backgroundAlpha(0.5f);
        // 添加pop窗口关闭事件
        mPopupWindow.setOnDismissListener(new poponDismissListener());
        //使其聚集
        mPopupWindow.setFocusable(true);
        mPopupWindow.showAsDropDown(tvMonthlyZhibiao, 0, 5);
        final List<String> list = new ArrayList<>();
        list.add("屠宰量");
        list.add("无害化处理量");
        list.add("宰前平均重量");
        list.add("生产量");
        list.add("深度加工量");
        list.add("销售量");
        list.add("销售额");
        list.add("期末库存量");
        list.add("省内屠宰量");
        list.add("省外屠宰量");
        lv.setAdapter(new ArrayAdapter<>(getActivity(),
                android.R.layout.simple_list_item_1, list));
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                tvMonthlyZhibiao.setText(list.get(position));
                // Row position picks the request key. For example, row 0 gives "totalkillamount"
                // and row 9 gives "killecdemicamount".
                target = targets[position];
                mPopupWindow.dismiss();
            }
        });
    }

    private void showZhibiaoPopWindow2() {
        ListView lv = new ListView(getActivity());
        final PopupWindow mPopupWindow = new PopupWindow(lv, tvMonthlyZhibiao2.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置一个好看的背景
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // 设置弹出窗体需要软键盘
        mPopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        // 再设置模式，和Activity的一样，覆盖，调整大小。
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        backgroundAlpha(0.5f);
        // 添加pop窗口关闭事件
        mPopupWindow.setOnDismissListener(new poponDismissListener());
        //使其聚集
        mPopupWindow.setFocusable(true);
        mPopupWindow.showAsDropDown(tvMonthlyZhibiao2, 0, 5);
        final List<String> list = new ArrayList<>();
        list.add("白条肉出厂均价");
        list.add("平均收购价");
        list.add("毛白差");
        lv.setAdapter(new ArrayAdapter<>(getActivity(),
                android.R.layout.simple_list_item_1, list));
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Like the zbqy, sfgm, leixing and zhibiao3 popups, this one only sets the label
                // text.
                tvMonthlyZhibiao2.setText(list.get(position));
                mPopupWindow.dismiss();
            }
        });
    }

    private void showZhibiaoPopWindow3() {
        ListView lv = new ListView(getActivity());
        final PopupWindow mPopupWindow = new PopupWindow(lv, tvMonthlyZhibiao3.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置一个好看的背景
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // 设置弹出窗体需要软键盘
        mPopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        // 再设置模式，和Activity的一样，覆盖，调整大小。
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        backgroundAlpha(0.5f);
        // 添加pop窗口关闭事件
        mPopupWindow.setOnDismissListener(new poponDismissListener());
        //使其聚集
        mPopupWindow.setFocusable(true);
        mPopupWindow.showAsDropDown(tvMonthlyZhibiao3, 0, 5);
        final List<String> list = new ArrayList<>();
        list.add("检疫数据");
        list.add("CPI");
        list.add("存栏");
        list.add("出栏");
        list.add("进口");
        list.add("猪粮比");
        list.add("肉类批发价格");
        list.add("肉类零售价格");
        lv.setAdapter(new ArrayAdapter<>(getActivity(),
                android.R.layout.simple_list_item_1, list));
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                tvMonthlyZhibiao3.setText(list.get(position));
                mPopupWindow.dismiss();
            }
        });
    }

    @Override
    public void onLoadFail(String message) {
        Log.i("monthly", message);
        // The dialog is dismissed before the detach check, so it never stays up after a failure.
        MyApplication.dismissProgressDialog();
        // A failure that comes after this fragment was detached has no screen to show it on.
        if (getContext() == null) {
            return;
        }
        MyApplication.showErrorDialog(getContext(), message);
    }

    @Override
    public void onTrendListMonthlySuccess(String data) {

        Log.i("monthly", data);
        // Dismissed before the null check, so a late reply still closes the dialog.
        MyApplication.dismissProgressDialog();
        // A reply that comes after the page was left finds the views reset; nothing shows it.
        if (lineChart == null) {
            return;
        }
        // Only a status "s" of "1" counts as success. Any other value shows the message mapped
        // from "msg" by WrongCode.
        if (JSONObject.parseObject(data).getString("s").equals("1")) {

            // The JSON is parsed a second time, now into the bean, and its row list replaces the
            // field that the chart and table read.
            list = JSONObject.parseObject(data, ResultTrendListMonthBean.class).getDataList();
            if (list != null && list.size() > 0) {
                // The non-empty check above is what keeps getMax from reading an empty list.
                generateLineData(ChartUtils.COLOR_VIOLET);//生成折线
                // A new adapter over the same list is created on each successful search.
                mRecyclerView.setAdapter(new MonthlyMapAdapter(list, getActivity()));
            } else {
                // With no rows, the chart and table keep whatever an earlier search showed. Only
                // the dialog reports the empty result.
                MyApplication.showErrorDialog(getContext(), "未搜索到数据！");
            }
        } else {
            MyApplication.showErrorDialog(getContext(), WrongCode.getMessage(JSONObject.parseObject(data).getString("msg")));
        }
    }

    /**
     * 设置背景灰色
     */
    public void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the host activity's whole window. Valid values run from 0, fully
        // transparent, to 1, opaque.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha; // 0.0-1.0
        getActivity().getWindow().setAttributes(lp);
    }

    /**
     * 添加pop窗口关闭事件
     *
     */
    class poponDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }

    }
}
