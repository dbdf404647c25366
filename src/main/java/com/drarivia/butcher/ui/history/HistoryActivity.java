/*
 * Shows two history tabs, weekly and monthly, over a ViewPager of matching fragments. initViews
 * runs three steps in order: it adds the tabs, creates the fragments and wires the pager. Tab
 * position i and fragment index i point to the same page. Swiping moves the tab selection, and
 * tapping a tab moves the pager, so the two stay in step both ways. The return view simply closes
 * the screen.
 */
package com.drarivia.butcher.ui.history;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.drarivia.butcher.R;
import com.drarivia.butcher.base.BaseActivity;
import com.drarivia.butcher.ui.history.monthhistory.MonthlyHistoryFragment;
import com.drarivia.butcher.ui.history.weekhistory.WeeklyHistoryFragment;
import com.drarivia.butcher.weight.MyPageAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 历史记录
 */

public class HistoryActivity extends BaseActivity {

    @InjectView(R.id.img_bar_return)
    TextView imgBarReturn;
    @InjectView(R.id.tv_bar_title)
    TextView tvBarTitle;
    @InjectView(R.id.tv_bar_right)
    TextView tvBarRight;
    @InjectView(R.id.tab_history)
    TabLayout mTablayout;
    @InjectView(R.id.vp_history)
    ViewPager mViewPager;

    private WeeklyHistoryFragment weeklyHistoryFragment;
    private MonthlyHistoryFragment monthlyHistoryFragment;
    /**
     * Adapter data for the pager; the add order sets page positions, with weekly at 0 and monthly
     * at 1.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> list = new ArrayList<>();

    @Override
    public void initViews() {
        //初始化头标题
        initTitle();
        //初始化fragment
        initFragments();
        //初始化ViewPager
        initViewPager();
    }

    //初始化fragment
    private void initFragments() {
        //实例化
        weeklyHistoryFragment = new WeeklyHistoryFragment();
        monthlyHistoryFragment = new MonthlyHistoryFragment();
        //添加
        fragments.add(weeklyHistoryFragment);
        // This order must match the tab labels in initTitle, or tab taps would open the wrong
        // fragment.
        fragments.add(monthlyHistoryFragment);
    }

    //初始化ViewPager
    private void initViewPager() {
        //取得ViewPager对象
        mViewPager = (ViewPager) findViewById(R.id.vp_history);
        //为ViewPager设置adapter，用于提供Fragment
        mViewPager.setAdapter(new MyPageAdapter(getSupportFragmentManager(), fragments));
        //把TabLayout和ViewPager关联起来
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTablayout));
        //为TABLayout添加选择事件
        mTablayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override//选中时触发
            public void onTabSelected(TabLayout.Tab tab) {
                mViewPager = (ViewPager) findViewById(R.id.vp_history);
                // The tab's position is used directly as the pager index; this works because both
                // lists hold two items in the same order.
                mViewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    //初始化头标题
    private void initTitle() {
        list.add("周报历史记录");
        list.add("月报历史记录");
        //添加TabLayout选项
        for (int i = 0; i < list.size(); i++) {
            // Labels are added in list order, so tab 0 is weekly and tab 1 is monthly.
            mTablayout.addTab(mTablayout.newTab().setText(list.get(i)));
        }
    }

    @Override
    public void initData() {
        tvBarTitle.setText("历史记录");
    }

    @Override
    public void initListener() {
        setOnClick(imgBarReturn);
    }

    @Override
    public void processOnclick(View v) {
        switch (v.getId()) {
            case R.id.img_bar_return:
                // No WebView here, so the return view just closes the screen.
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_history;
    }
}
