/*
 * Binds the views of a WeeklyActivity by looking each one up by resource id in the given source
 * and casting it into the matching field of the target. reset sets the same five fields back to
 * null.
 */
package com.drarivia.butcher.ui.weekly;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drarivia.butcher.R;

public class WeeklyActivity$$ViewInjector {
    /**
     * ButterKnife's findRequiredView fails with the quoted field description when an id is absent
     * from the source. Each cast throws ClassCastException if the layout declares a different view
     * type for that id.
     */
    public static void inject(ButterKnife.Finder finder, final WeeklyActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.img_bar_return, "field 'imgBarReturn'");
        target.imgBarReturn = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_bar_title, "field 'tvBarTitle'");
        target.tvBarTitle = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_bar_right, "field 'tvBarRight'");
        target.tvBarRight = (TextView) view;
        view = finder.findRequiredView(source, R.id.rv_weekly, "field 'mRecyclerView'");
        target.mRecyclerView = (RecyclerView) view;
        view = finder.findRequiredView(source, R.id.tv_weekly_commit, "field 'tvWeeklyCommit'");
        target.tvWeeklyCommit = (TextView) view;
    }

    public static void reset(WeeklyActivity target) {
        target.imgBarReturn = null;
        target.tvBarTitle = null;
        target.tvBarRight = null;
        target.mRecyclerView = null;
        target.tvWeeklyCommit = null;
    }
}
