/*
 * Requests one monthly history report as soon as its view is built. The request uses the flag from
 * its arguments, plus the enterprise, token and user id read through ShareUtils. A progress dialog
 * stays up until the presenter calls onLoadSuccess or onLoadFail.
 */
package com.drarivia.butcher.ui.history.monthhistory;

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
import com.drarivia.butcher.utils.ShareUtils;

import java.util.HashMap;
import java.util.Map;

public class MonthlyHistoryItemFragment extends Fragment implements MonthlyHistoryContract.View {
    @InjectView(R.id.lv_fragment_month)
    ListView lvFragmentMonth;
    /**
     * Copied from the arguments in initView: 1 or 2, as set by MonthlyHistoryFragment.
     */
    private int flag;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_history_monthly_item, null);
        ButterKnife.inject(this, view);
        initView();
        return view;
    }

    private void initView() {
        // getArguments() is null when no arguments were set, so this fragment must be created with
        // a bundle that holds flag.
        flag = getArguments().getInt("flag");
        initPresenter();
    }

    private void initPresenter() {
        MyApplication.showProgressDialog(getActivity());
        MonthlyHistoryPresenter presenter = new MonthlyHistoryPresenter(this);
        Map<String, String> map = new HashMap<>();
        map.put("enterpriseId", ShareUtils.readXML("enterpriseId", getActivity()));
        // The map holds only strings, so the int is concatenated into text: flag 2 goes out as
        // "2".
        map.put("flag", "" + flag);
        map.put("token", ShareUtils.readXML("token", getActivity()));
        map.put("userId", ShareUtils.readXML("userId", getActivity()));
        Log.i("butcher",map.toString());
        // A new presenter is made each time the view is created, so every rebuild of this view
        // sends another request.
        presenter.getMonthlyHistoryFromNet(map);
    }

    @Override
    public void onLoadSuccess(String s) {
        MyApplication.dismissProgressDialog();
        Log.i("butcher",s);
    }

    @Override
    public void onLoadFail(String message) {
        MyApplication.dismissProgressDialog();
        // A failure that comes after this fragment was detached has no screen to show it on.
        if (getActivity() == null) {
            return;
        }
        MyApplication.showErrorDialog(getActivity(), message);
    }

    @Override
    public void onTrendListMonthlySuccess(String s) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }
}
