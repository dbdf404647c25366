/*
 * Shows one weekly history list, chosen by the "flag" argument, and acts as the view of the
 * contract. onCreateView binds the ListView, reads the flag and builds a presenter that posts
 * enterpriseId, flag, token and userId read through ShareUtils. The reply arrives in
 * onLoadSuccess, which parses it with fastjson and fills the list with a WeeklyHistoryAdapter when
 * "s" is "1"; otherwise it shows the reply's "msg" in an error dialog. onLoadFail shows the
 * failure message.
 */
package com.drarivia.butcher.ui.history.weekhistory;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.drarivia.butcher.MyApplication;
import com.drarivia.butcher.R;
import com.drarivia.butcher.bean.result.ResultWeeklyHistoryBean;
import com.drarivia.butcher.utils.ShareUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WeeklyHistoryItemFragment extends Fragment implements WeeklyHistoryContract.View{
    @InjectView(R.id.lv_fragment_weekly)
    ListView lvFragmentWeekly;
    /**
     * Replaced in initView by the argument; if the "flag" key is missing, getInt gives 0, not 1.
     */
    private int flag = 1;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_history_weekly_item, null);
        ButterKnife.inject(this, view);
        initView();
        return view;
    }

    private void initView() {
        // getArguments must not be null, so this fragment has to be created with an arguments
        // Bundle, as WeeklyHistoryFragment does.
        flag = getArguments().getInt("flag");
        initPresenter();
    }

    private void initPresenter() {
        // The presenter is not stored, and each onCreateView sends a fresh request.
        WeeklyHistoryPresenter weeklyHistoryPresenter = new WeeklyHistoryPresenter(this);
        Map<String, String> map = new HashMap<>();
        map.put("enterpriseId", ShareUtils.readXML("enterpriseId", getActivity()));
        // Sent as text, e.g. flag 2 becomes "2".
        map.put("flag", "" + flag);
        map.put("token", ShareUtils.readXML("token", getActivity()));
        map.put("userId", ShareUtils.readXML("userId", getActivity()));
        // token 不写入日志
        Map<String, String> logMap = new HashMap<>(map);
        logMap.remove("token");
        Log.i("butcher", "" + logMap.toString());
        // The reply comes back through onLoadSuccess or onLoadFail.
        weeklyHistoryPresenter.getWeeklyHistoryFromNet(map);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    @Override
    public void onLoadSuccess(String result) {
        Log.i("butcher", "" + result);
        // A reply that comes after the page was left finds the views reset; nothing shows it.
        if (lvFragmentWeekly == null) {
            return;
        }
        com.alibaba.fastjson.JSONObject jsonObject = com.alibaba.fastjson.JSONObject.parseObject(result);
        // Only the exact string "1" counts as success; any other value takes the error branch.
        if (jsonObject.getString("s").equals("1")) {
            // The reply is parsed a second time, now into the bean, and its head list feeds the
            // adapter.
            ResultWeeklyHistoryBean resultWeeklyHistoryBean = com.alibaba.fastjson.JSONObject.parseObject(result, ResultWeeklyHistoryBean.class);
            List<ResultWeeklyHistoryBean.HeadListBean> headList = resultWeeklyHistoryBean.getHeadList();
            WeeklyHistoryAdapter adapter = new WeeklyHistoryAdapter(headList, getActivity());
            lvFragmentWeekly.setAdapter(adapter);
        }else {
            // On error the server's "msg" field becomes the dialog text.
            MyApplication.showErrorDialog(getContext(), com.alibaba.fastjson.JSONObject.parseObject(result).getString("msg"));
        }
    }

    /**
     * This fragment sends only the weekly history request, whose callback never calls this method,
     * so the body stays empty.
     */
    @Override
    public void onTrendListWeekSuccess(String result) {

    }

    @Override
    public void onLoadFail(String message) {
        // The message can be null when the failing exception carried none. A failure that comes
        // after this fragment was detached has no screen to show it on.
        if (getActivity() == null) {
            return;
        }
        MyApplication.showErrorDialog(getActivity(), message);
    }
}
