/*
 * Hosts three tabs in a radio group and swaps the matching child fragment into frame_weekly. Two
 * tabs show a WeeklyHistoryItemFragment that differs only by its "flag" argument, 1 or 2, and the
 * third shows a WeeklyMapFragment. The flag-1 history is loaded when the view is created, and each
 * later check replaces the frame's content with a newly built fragment. ButterKnife binds the
 * views in onCreateView and unbinds them in onDestroyView.
 */
package com.drarivia.butcher.ui.history.weekhistory;

import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.drarivia.butcher.R;

public class WeeklyHistoryFragment extends Fragment{

    @InjectView(R.id.rb_weekly_year)
    RadioButton rbWeeklyYear;
    @InjectView(R.id.rb_weekly_forty)
    RadioButton rbWeeklyForty;
    @InjectView(R.id.rb_weekly_map)
    RadioButton rbWeeklyMap;
    @InjectView(R.id.rg_weekly)
    RadioGroup rgWeekly;
    @InjectView(R.id.frame_weekly)
    FrameLayout frameWeekly;
    /**
     * Hold the most recently built child fragment of each kind; each load overwrites the
     * reference.
     */
    private WeeklyHistoryItemFragment weeklyHistoryItemFragment;
    private WeeklyMapFragment weeklyMapFragment;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_history_weekly, null);
        // Binding must happen before initView, which sets a listener on rgWeekly.
        ButterKnife.inject(this, view);
        initView();
        return view;
    }

    private void initView() {
        // Loads the flag-1 history right away, because the listener below reacts only to later
        // changes of the checked button.
        initWeeklyFragment1();
        rgWeekly.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // An id not listed here leaves the frame as it is.
                switch (checkedId){
                    case R.id.rb_weekly_year:
                        initWeeklyFragment1();
                        break;
                    case R.id.rb_weekly_forty:
                        initWeeklyFragment2();
                        break;
                    case R.id.rb_weekly_map:
                        initWeeklyMapFragment();
                        break;
                }
            }
        });
    }

    //加载周历史Fragment（flag 1）
    private void initWeeklyFragment1() {
        // The child fragment manager ties these fragments to this fragment's lifecycle; replace
        // removes whatever fragment sits in frame_weekly before adding the new one.
        FragmentTransaction beginTransaction = getChildFragmentManager().beginTransaction();
        weeklyHistoryItemFragment = new WeeklyHistoryItemFragment();
        Bundle bundle = new Bundle();
        // The value is boxed to an Integer, which WeeklyHistoryItemFragment reads back with
        // getInt("flag").
        bundle.putSerializable("flag", 1);
        weeklyHistoryItemFragment.setArguments(bundle);
        beginTransaction.replace(R.id.frame_weekly, weeklyHistoryItemFragment);
        // commit is asynchronous, so the new fragment's view is created when the transaction runs,
        // not within this call.
        beginTransaction.commit();
    }

    //加载周历史Fragment（flag 2）
    private void initWeeklyFragment2() {
        // Same as initWeeklyFragment1 except for flag 2, which the child sends as the request's
        // "flag" parameter.
        FragmentTransaction beginTransaction = getChildFragmentManager().beginTransaction();
        weeklyHistoryItemFragment = new WeeklyHistoryItemFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("flag", 2);
        weeklyHistoryItemFragment.setArguments(bundle);
        beginTransaction.replace(R.id.frame_weekly, weeklyHistoryItemFragment);
        beginTransaction.commit();
    }

    //加载WeeklyMapFragment
    private void initWeeklyMapFragment() {
        FragmentTransaction beginTransaction = getChildFragmentManager().beginTransaction();
        // WeeklyMapFragment is given no arguments.
        weeklyMapFragment = new WeeklyMapFragment();
        beginTransaction.replace(R.id.frame_weekly, weeklyMapFragment);
        beginTransaction.commit();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);//解绑
    }
}
