/*
 * Hosts the monthly history tabs, where a radio group picks which child fragment fills
 * frame_monthly. Two tabs show a MonthlyHistoryItemFragment that differs only by its flag
 * argument: 1 for rb_monthly_year and 2 for rb_monthly_forty. The third tab shows a
 * MonthlyMapFragment. Each switch builds a new child and replaces the current one, so no tab keeps
 * its state between selections.
 */
package com.drarivia.butcher.ui.history.monthhistory;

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

public class MonthlyHistoryFragment extends Fragment {
    @InjectView(R.id.rb_monthly_year)
    RadioButton rbMonthlyYear;
    @InjectView(R.id.rb_monthly_forty)
    RadioButton rbMonthlyForty;
    @InjectView(R.id.rb_monthly_map)
    RadioButton rbMonthlyMap;
    @InjectView(R.id.rg_monthly)
    RadioGroup rgMonthly;
    @InjectView(R.id.frame_monthly)
    FrameLayout frameMonthly;
    /**
     * These hold the most recent child of each kind and are overwritten each time that tab is
     * chosen.
     */
    private MonthlyHistoryItemFragment monthlyHistoryItemFragment;
    private MonthlyMapFragment monthlyMapFragment;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_history_monthly, null);
        // Injection must come before initView, which sets a listener on rgMonthly and would
        // otherwise meet a null field.
        ButterKnife.inject(this,view);
        initView();
        return view;
    }

    private void initView() {
        // The year tab is shown first each time the view is created, whatever button the layout
        // marks as checked, and it replaces any child already in the frame.
        initMonthlyFragment1();
        rgMonthly.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                // This fires only when the checked id changes, so tapping the button that is
                // already checked does not rebuild its tab.
                switch (i) {
                    case R.id.rb_monthly_forty:
                        initMonthlyFragment2();
                        break;
                    case R.id.rb_monthly_map:
                        initMonthlyMapFragment();
                        break;
                    case R.id.rb_monthly_year:
                        initMonthlyFragment1();
                        break;
                }
            }
        });
    }

    private void initMonthlyFragment1() {
        // Uses this fragment's child manager, so the tab lives and is restored with frame_monthly
        // in this fragment's view.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        monthlyHistoryItemFragment = new MonthlyHistoryItemFragment();
        Bundle bundle=new Bundle();
        // The Integer is stored as a Serializable, and MonthlyHistoryItemFragment reads it back
        // with getInt, which works because the stored value is an Integer.
        bundle.putSerializable("flag",1);
        monthlyHistoryItemFragment.setArguments(bundle);
        // replace removes whatever child is in frame_monthly, so the previous tab's fragment and
        // its view are discarded.
        transaction.replace(R.id.frame_monthly, monthlyHistoryItemFragment);
        transaction.commit();
    }

    private void initMonthlyFragment2() {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        monthlyHistoryItemFragment = new MonthlyHistoryItemFragment();
        Bundle bundle=new Bundle();
        // This is the same as the year tab except for the flag, which the child sends to the
        // server as "2".
        bundle.putSerializable("flag",2);
        monthlyHistoryItemFragment.setArguments(bundle);
        transaction.replace(R.id.frame_monthly, monthlyHistoryItemFragment);
        transaction.commit();
    }

    private void initMonthlyMapFragment() {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        monthlyMapFragment = new MonthlyMapFragment();
        transaction.replace(R.id.frame_monthly, monthlyMapFragment);
        transaction.commit();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, so any access to these fields after this point sees
        // null.
        ButterKnife.reset(this);
    }
}
