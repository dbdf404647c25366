/*
 * Shows a weekly trend for one chosen indicator as a line chart with a flat average line, plus a
 * row list of the same records. The user picks a trade mode, a livestock kind and an indicator
 * from dropdown popups, which store codes in fields. The search button sends those codes, with
 * saved login values, through WeeklyHistoryPresenter. The presenter answers through the contract
 * callbacks, and onTrendListWeekSuccess keeps the returned records in list, draws the chart from
 * them and hands them to WeeklyMapAdapter. Views are bound in onCreateView and reset in
 * onDestroyView, so callbacks that arrive later must check them for null.
 */
package com.drarivia.butcher.ui.history.weekhistory;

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
import com.drarivia.butcher.bean.result.ResultTrendListWeekBean;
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
import lecho.lib.hellocharts.model.ValueShape;
import lecho.lib.hellocharts.model.Viewport;
import lecho.lib.hellocharts.util.ChartUtils;
import lecho.lib.hellocharts.view.LineChartView;

public class WeeklyMapFragment extends Fragment implements WeeklyHistoryContract.View{

    @InjectView(R.id.tv_weekly_jyfs)
    TextView tvWeeklyJyfs;              //交易方式
    @InjectView(R.id.tv_weekly_tzpz)
    TextView tvWeeklyTzpz;              //品种
    @InjectView(R.id.tv_weekly_zbqy)
    TextView tvWeeklyZbqy;              //周报企业
    @InjectView(R.id.tv_weekly_sfgm)
    TextView tvWeeklySfgm;              //屠宰规模
    @InjectView(R.id.tv_weekly_zhibiao)
    TextView tvWeeklyZhibiao;              //指标
    @InjectView(R.id.tv_weekly_bianma)
    EditText mEditText;
    @InjectView(R.id.bt_weekly_search)
    Button btWeeklySearch;
    @InjectView(R.id.chart_weekly)
    LineChartView lineChart;
    @InjectView(R.id.rv_weekly_history)
    RecyclerView mRecyclerView;

    /**
     * Chart model built by generateInitialLineData; generateLineData then reads its first line to
     * set animation targets, so the two must run in that order.
     */
    private LineChartData lineData;
    /**
     * Point and X label lists that initLineChart draws from.
     */
    private List<PointValue> mPointValues = new ArrayList<>();
    private List<AxisValue> mAxisXValues = new ArrayList<>();
    /**
     * Records of the last successful query; null until one arrives and replaced on each reply
     * whose s is "1".
     */
    private List<ResultTrendListWeekBean.DataListBean> list;
    /**
     * Parallel to the indicator popup's entries: position 0 sends outprice and position 1 sends
     * buyprice.
     */
    private String [] targets = {"outprice","buyprice"};    //白条肉出厂均价/平均收购价
    /**
     * Current indicator sent by initPresenter; it starts at the first entry of targets until the
     * popup changes it.
     */
    private String target = "outprice";
    /**
     * Indexed by the trade-mode popup position, so the order of entries must match that popup's
     * list.
     */
    private String [] operateModes = {"10","20"};           //10自营20待宰
    private String operateMode = "10";
    //incommid: 10生猪，20活牛，30活羊，40活鸡，80活鸭，90活鹅，60其他畜类，70其他家禽
    private String [] incommids = {"10","20","30","40","80","90","60","70"};
    /**
     * Defaults to the first code, which matches the first kind listed in the popup.
     */
    private String incommid = "10";


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating with a null parent means the layout's root layout params are not resolved
        // against a container; the fragment manager attaches the returned view.
        View root = inflater.inflate(R.layout.fragment_weekly_map, null);
        // Binding must come first because initView and initRecyclerView read the injected fields.
        ButterKnife.inject(this, root);
        initView();
        initRecyclerView();
        // Dispatches on the root view's id; the switch acts only if that id is one of the six
        // handled ids.
        processOnclick(root);
        return root;
    }

    private void initView() {
        // Prefills the code box with the saved loginid value.
        mEditText.setText(ShareUtils.readXML("loginid",getActivity()));
    }

    private void generateInitialLineData() {
        // Callers must pass a non-empty list: getMax reads element 0, and the average divides by
        // numValues.
        int numValues = list.size();
        int sum = 0;
        List<AxisValue> axisValues = new ArrayList<>();
        List<PointValue> values = new ArrayList<>();
        List<Integer> data = new ArrayList<Integer>();
        for (int i = 0; i < numValues; ++i) {
            // Every point starts at y 0; generateLineData later animates each one to its real
            // value.
            values.add(new PointValue(i, 0));
            // X labels are the record dates at positions 0 to n-1, the same x values the points
            // use.
            axisValues.add(new AxisValue(i).setLabel(list.get(i).getRptDate() + ""));
            // The sum is an int; the average below divides it as a float, so 12 and 13 give 12.5.
            sum += list.get(i).getValue();
            data.add(list.get(i).getValue());
        }

        Line line = new Line(values);
        // Smooth cubic curve with points drawn; a value label appears only for the selected point.
        line.setColor(ChartUtils.COLOR_VIOLET).setCubic(true).setHasPoints(true).setPointRadius(3).setHasLabels(false).setHasLabelsOnlyForSelected(true);

        List<PointValue> avgValues = new ArrayList<>();
        List<AxisValue> avgAxisValues = new ArrayList<>();
        for (int i = 0; i < numValues; ++i) {
            // Every point of the second line sits at the mean, which draws a flat reference line.
            avgValues.add(new PointValue(i, (float) sum / numValues));
            avgAxisValues.add(new AxisValue(i).setLabel(list.get(i).getRptDate() + ""));
        }

        Line avgLine = new Line(avgValues);
        avgLine.setColor(ChartUtils.COLOR_BLUE).setCubic(false).setHasPoints(false).setHasLabels(false).setHasLabelsOnlyForSelected(true);

        List<Line> lines = new ArrayList<>();
        lines.add(line);
        lines.add(avgLine);

        lineData = new LineChartData(lines);
        lineData.setAxisXBottom(new Axis(axisValues).setHasLines(true).setMaxLabelChars(6).setTextColor(Color.GRAY));

        List<Float> presetList = new ArrayList<>();
        List<AxisValue> axisYValues = new ArrayList<>();
        float number = 0;
        // The Y range runs 5 above the largest value. For example, a max of 23 gives maxData 28
        // and ticks 0, 5, 10, 15, 20, 25, because the loop stops once number reaches 28.
        int maxData = getMax(data) + 5;
        while (number < maxData) {
            presetList.add(number);
            number = number + 5;
        }
        Log.i("butcher", presetList.toString());
        for (int i = 0; i < presetList.size(); ++i) {
            axisYValues.add(new AxisValue(presetList.get(i)));
        }

        Axis axisY =  new Axis();
        // Label width is max/5 characters, so a max of 23 allows 4 characters.
        axisY.setHasLines(true).setMaxLabelChars(getMax(data)/5).setTextColor(Color.GRAY);
        axisY.setAutoGenerated(true).setValues(axisYValues);
        lineData.setAxisYLeft(axisY);

        //创建一个带有之前线条的图表
        lineChart.setLineChartData(lineData);

        // 可视窗口
        lineChart.setViewportCalculationEnabled(false);
        // With automatic viewport calculation off, this fixed window is used. Left -1 and right
        // list.size() leave one unit of margin beyond the first and last points at x 0 and n-1;
        // the top is maxData and the bottom 0.
        Viewport v = new Viewport(-1, maxData, list.size(), 0);
        lineChart.setMaximumViewport(v);
        lineChart.setCurrentViewport(v);

        lineChart.setContainerScrollEnabled(true, ContainerScrollType.HORIZONTAL);//设置横向滚动
        lineChart.setInteractive(true);
        lineChart.setZoomType(ZoomType.HORIZONTAL); // 设置横向缩放
        // Horizontal zoom is capped at twice the full width.
        lineChart.setMaxZoom(2);

    }

    /**
     * Linear scan that starts from element 0; for example, [12, 30, 7] returns 30.
     */
    private int getMax(List<Integer> data) {
        int max = data.get(0);
        for (int i = 1; i < data.size(); i++) {
            if (data.get(i) > max) {
                max = data.get(i);
            }
        }
        return max;
    }

    private void generateLineData(int color) {
        // Rebuilds the chart at y 0 from list, so the animation below starts from the baseline
        // each time.
        generateInitialLineData();
        lineChart.cancelDataAnimation(); // 取消任何挂起的动画
        // Index 0 is the value line; index 1 is the average line, which keeps its blue color and
        // its final values.
        Line line = lineData.getLines().get(0); //获取第一条线
        line.setColor(color);// 设置行颜色
        for (int i = 0; i < list.size(); ++i) {
            PointValue value = line.getValues().get(i);
            // setTarget keeps x and sets the y the animation moves toward; the point stays at 0
            // until the animation runs.
            value.setTarget(value.getX(), list.get(i).getValue());
        }
        // Moves each point from 0 to its record's value over 300 ms.
        lineChart.startDataAnimation(300); // 启动动画300ms
    }

    /**
     * Draws mPointValues as a straight yellow line with labelled circle points, a fixed 0 to 25 Y
     * scale and a visible window from x 0 to 7.
     */
    private void initLineChart() {
        Line line = new Line(mPointValues).setColor(Color.parseColor("#FFCD41"));

        List<Line> lines = new ArrayList<>();
        line.setShape(ValueShape.CIRCLE);
        line.setCubic(false);
        line.setFilled(false);
        line.setHasLabels(true);
        line.setHasLines(true);
        line.setHasPoints(true);
        lines.add(line);
        LineChartData data = new LineChartData();
        data.setLines(lines);

        //坐标轴
        Axis axisX = new Axis(); //X轴
        axisX.setHasTiltedLabels(false);
        axisX.setTextColor(Color.GRAY);  //设置字体颜色
        axisX.setTextSize(10);//设置字体大小
        axisX.setMaxLabelChars(8); //标签最大字符数
        axisX.setValues(mAxisXValues);  //填充X轴的坐标名称
        data.setAxisXBottom(axisX);
        // Set after the axis is attached; it still takes effect because data holds the same Axis
        // object.
        axisX.setHasLines(true); //x 轴分割线

        Axis axisY = new Axis().setHasLines(true);  //Y轴
        axisY.setMaxLabelChars(6);
        List<AxisValue> values = new ArrayList<>();
        int i = 0;
        // Ticks at 0, 5, 10, 15, 20, 25: the loop stops when i reaches 30.
        while (i < 26) {
            AxisValue value = new AxisValue(i);
            value.setLabel(i + "");
            values.add(value);
            i += 5;
        }
        axisY.setTextSize(10);//设置字体大小
        axisY.setValues(values);  //填充Y轴的坐标名称
        data.setAxisYLeft(axisY);

        //设置行为属性，支持缩放、滑动以及平移
        lineChart.setInteractive(true);
        lineChart.setZoomType(ZoomType.HORIZONTAL);
        lineChart.setMaxZoom(2.0F);//最大放大比例
        lineChart.setContainerScrollEnabled(true, ContainerScrollType.HORIZONTAL);
        lineChart.setLineChartData(data);
        lineChart.setVisibility(View.VISIBLE);

        // Copies the maximum viewport so only left and right change; the current window shows x 0
        // to 7, and the rest is reached by horizontal scrolling.
        Viewport v = new Viewport(lineChart.getMaximumViewport());
        v.left = 0;
        v.right = 7;
        lineChart.setCurrentViewport(v);
    }

    /**
     * Shows a progress dialog, then queries the weekly trend with the saved enterprise id and
     * token plus the three current selections. The dialog is dismissed by onTrendListWeekSuccess
     * or onLoadFail.
     */
    private void initPresenter() {
        MyApplication.showProgressDialog(getActivity());
        // A new presenter is made for each search, tied to this fragment as its view.
        WeeklyHistoryPresenter presenter = new WeeklyHistoryPresenter(this);
        Map<String, String> params = new HashMap<>();
        params.put("enterpriseId",  ShareUtils.readXML("enterpriseId", getActivity()));
        params.put("flag", "2");
        params.put("token", ShareUtils.readXML("token", getActivity()));
        // Only target is wrapped in literal double quotes, so outprice is sent with quote
        // characters around it.
        params.put("target", "\"" + target + "\"");
        params.put("operateMode", operateMode);
        params.put("incommid",incommid);
        Log.i("kang",params.toString());
        presenter.getTrendListWeekFromNet(params);
    }

    private void initRecyclerView() {
        // Vertical scrolling is turned off in the layout manager, so the list does not scroll on
        // its own.
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity()){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the injected fields; after this, callbacks must not touch the views without
        // checking.
        ButterKnife.reset(this);
    }

    /**
     * Called from the bound click listeners and once from onCreateView. The five labels open their
     * popups, and only the search button starts a query, so picking an option never reloads the
     * data by itself.
     */
    @OnClick({R.id.tv_weekly_jyfs,R.id.tv_weekly_tzpz,R.id.tv_weekly_zbqy,R.id.tv_weekly_sfgm,R.id.tv_weekly_zhibiao,
            R.id.bt_weekly_search})
    public void processOnclick(View view) {
        switch (view.getId()) {
            case R.id.tv_weekly_jyfs:
                showJyfsPopWindow();
                break;
            case R.id.tv_weekly_tzpz:
                showTzpzPopWindow();
                break;
            case R.id.tv_weekly_zbqy:
                showZbqiPopWindow();
                break;
            case R.id.tv_weekly_sfgm:
                showSfgmPopWindow();
                break;
            case R.id.tv_weekly_zhibiao:
                showZhibiaoPopWindow();
                break;
            case R.id.bt_weekly_search:
                initPresenter();
                break;
        }
    }

    @Override
    public void onLoadSuccess(String result) {
        // A reply whose s field is not "1" shows the message that WrongCode maps from msg; a reply
        // with s equal to "1" does nothing here.
        String resultCode = JSONObject.parseObject(result).getString("s");
        if (!resultCode.equals("1")) {
            MyApplication.showErrorDialog(getContext(), WrongCode.getMessage(JSONObject.parseObject(result).getString("msg")));
        }
    }

    @Override
    public void onLoadFail(String message) {
        // Only closes the progress dialog; the message is not shown.
        MyApplication.dismissProgressDialog();
    }

    @Override
    public void onTrendListWeekSuccess(String result) {
        // Dismissed before the null check, so the dialog also closes when the views are already
        // gone.
        MyApplication.dismissProgressDialog();
        Log.i("kang", result);
        // A reply that comes after the page was left finds the views reset; nothing shows it.
        if (lineChart == null) {
            return;
        }
        String res = JSONObject.parseObject(result).getString("s");
        // Success requires s to be exactly "1"; any other value shows the mapped msg error below.
        if (res.equals("1")) {
            ResultTrendListWeekBean bean = JSONObject.parseObject(result, ResultTrendListWeekBean.class);
            // list is replaced before the check, so an empty or null reply still overwrites the
            // previous records.
            list = bean.getDataList();
            if (list!=null && list.size()>0) {
                // The size > 0 check above is what keeps getMax from failing on an empty list.
                generateLineData(ChartUtils.COLOR_VIOLET);
                // A fresh adapter on each reply replaces the rows of any earlier search.
                WeeklyMapAdapter adapter = new WeeklyMapAdapter(list, getActivity());
                mRecyclerView.setAdapter(adapter);
            } else {
                MyApplication.showErrorDialog(getContext(), "未搜索到数据！");
            }

        } else {
            MyApplication.showErrorDialog(getContext(), WrongCode.getMessage(JSONObject.parseObject(result).getString("msg")));
        }

    }

    /**
     * 设置添加屏幕的背景透明度
     */
    public void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole activity window, so the dimming covers everything behind
        // the popup; 0.5 dims it and 1 restores it.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getActivity().getWindow().setAttributes(lp);
    }

    //品种
    private void showTzpzPopWindow() {

        ListView listView = new ListView(getActivity());
        // The popup is 100 pixels wider than its anchor label and as tall as its content.
        final PopupWindow mPopupWindow = new PopupWindow(listView, tvWeeklyTzpz.getWidth() + 100, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        mPopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        //设置添加屏幕的背景透明度
        backgroundAlpha(0.5f);
        //mPopupWindow设置消失监听
        mPopupWindow.setOnDismissListener(new poponDismissListener());
        // A focusable popup closes on an outside touch or a back press, which fires the dismiss
        // listener that restores alpha.
        mPopupWindow.setFocusable(true);
        // Shown 5 pixels below the label before the adapter is set; the list fills in once the
        // adapter is attached.
        mPopupWindow.showAsDropDown(tvWeeklyTzpz, 0, 5);
        // 设置listview的数据, 适配器设置数据, listview根据数据集合个数自动添加条目
        final List<String> list = new ArrayList<>();
        list.add("生猪");
        list.add("活牛");
        list.add("活羊");
        list.add("活鸡");
        list.add("活鸭");
        list.add("活鹅");
        list.add("其他畜类");
        list.add("其他家禽");
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, list);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                tvWeeklyTzpz.setText(list.get(position));
                // Position indexes incommids, so the order here must stay in step with that array;
                // for example, position 4, 活鸭, sends 80.
                incommid = incommids[position];
                mPopupWindow.dismiss();
            }
        });
    }

    //交易方式
    private void showJyfsPopWindow() {

        ListView listView = new ListView(getActivity());
        // Same popup setup as the kind picker, but exactly as wide as its label.
        final PopupWindow mPopupWindow = new PopupWindow(listView,tvWeeklyJyfs.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        mPopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        //设置添加屏幕的背景透明度
        backgroundAlpha(0.5f);
        //mPopupWindow设置消失监听
        mPopupWindow.setOnDismissListener(new poponDismissListener());
        mPopupWindow.setFocusable(true);
        mPopupWindow.showAsDropDown(tvWeeklyJyfs, 0, 5);
        // 设置listview的数据, 适配器设置数据, listview根据数据集合个数自动添加条目
        final List<String> list = new ArrayList<>();
        list.add("自营");
        list.add("待宰");
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, list);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                tvWeeklyJyfs.setText(list.get(position));
                // Position 0 sends 10 and position 1 sends 20, matching the order of operateModes.
                operateMode = operateModes[position];
                mPopupWindow.dismiss();
            }
        });
    }

    //周报企业
    private void showZbqiPopWindow() {

        ListView listView = new ListView(getActivity());
        final PopupWindow mPopupWindow = new PopupWindow(listView,tvWeeklyZbqy.getWidth() + 100, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        mPopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        //设置添加屏幕的背景透明度
        backgroundAlpha(0.5f);
        //mPopupWindow设置消失监听
        mPopupWindow.setOnDismissListener(new poponDismissListener());
        mPopupWindow.setFocusable(true);
        mPopupWindow.showAsDropDown(tvWeeklyZbqy, 0, 5);
        // 设置listview的数据, 适配器设置数据, listview根据数据集合个数自动添加条目
        final List<String> list = new ArrayList<>();
        list.add("全部");
        list.add("非周报企业");
        list.add("是周报企业");
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, list);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the label text changes; no request field is set from this choice.
                tvWeeklyZbqy.setText(list.get(position));
                mPopupWindow.dismiss();
            }
        });
    }

    //屠宰规模
    private void showSfgmPopWindow() {

        ListView listView = new ListView(getActivity());
        final PopupWindow mPopupWindow = new PopupWindow(listView,tvWeeklySfgm.getWidth() + 100, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        mPopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        //设置添加屏幕的背景透明度
        backgroundAlpha(0.5f);
        //mPopupWindow设置消失监听
        mPopupWindow.setOnDismissListener(new poponDismissListener());
        mPopupWindow.setFocusable(true);
        mPopupWindow.showAsDropDown(tvWeeklySfgm, 0, 5);
        // 设置listview的数据, 适配器设置数据, listview根据数据集合个数自动添加条目
        final List<String> list = new ArrayList<>();
        list.add("全部");
        list.add("规模以上");
        list.add("非规模以上");
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, list);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // As with the enterprise picker, only the label is updated.
                tvWeeklySfgm.setText(list.get(position));
                mPopupWindow.dismiss();
            }
        });
    }

    //指标
    private void showZhibiaoPopWindow() {

        ListView listView = new ListView(getActivity());
        final PopupWindow mPopupWindow = new PopupWindow(listView,tvWeeklyZhibiao.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        mPopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        //设置添加屏幕的背景透明度
        backgroundAlpha(0.5f);
        //mPopupWindow设置消失监听
        mPopupWindow.setOnDismissListener(new poponDismissListener());
        mPopupWindow.setFocusable(true);
        mPopupWindow.showAsDropDown(tvWeeklyZhibiao, 0, 5);
        // 设置listview的数据, 适配器设置数据, listview根据数据集合个数自动添加条目
        final List<String> list = new ArrayList<>();
        list.add("白条肉出厂均价");
        list.add("平均收购价");
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, list);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                tvWeeklyZhibiao.setText(list.get(position));
                // Position picks from targets, so position 1 switches the query to buyprice.
                target = targets[position];
                mPopupWindow.dismiss();
            }
        });
    }

    /**
     * Shared by all five popups; restoring alpha 1 on dismiss undoes the 0.5 dim each popup
     * applied when it was shown.
     */
    class poponDismissListener implements PopupWindow.OnDismissListener {

        //在dismiss中恢复透明度
        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }

}
