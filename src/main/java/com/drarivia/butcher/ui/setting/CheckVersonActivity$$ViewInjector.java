/*
 * Binds and unbinds CheckVersonActivity's seven view fields for ButterKnife. inject finds each
 * view by its id in source through the finder and casts it to the field's type. findRequiredView
 * uses the quoted field description when it reports a missing view. reset sets the same seven
 * fields back to null. The ids and casts here must stay in step with the @InjectView fields in the
 * activity.
 */
package com.drarivia.butcher.ui.setting;

import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drarivia.butcher.R;

public class CheckVersonActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final CheckVersonActivity target, Object source) {
    target.imgBarReturn = (TextView) finder.findRequiredView(source, R.id.img_bar_return, "field 'imgBarReturn'");
    target.tvBarTitle = (TextView) finder.findRequiredView(source, R.id.tv_bar_title, "field 'tvBarTitle'");
    target.tvBarRight = (TextView) finder.findRequiredView(source, R.id.tv_bar_right, "field 'tvBarRight'");
    target.btShidu = (Button) finder.findRequiredView(source, R.id.bt_shidu, "field 'btShidu'");
    target.tvNowVersion = (TextView) finder.findRequiredView(source, R.id.tv_now_version, "field 'tvNowVersion'");
    target.btCheckVersion = (Button) finder.findRequiredView(source, R.id.bt_check_version, "field 'btCheckVersion'");
    target.tvCheckIp = (TextView) finder.findRequiredView(source, R.id.tv_check_ip, "field 'tvCheckIp'");
  }

  public static void reset(CheckVersonActivity target) {
    target.imgBarReturn = null;
    target.tvBarTitle = null;
    target.tvBarRight = null;
    target.btShidu = null;
    target.tvNowVersion = null;
    target.btCheckVersion = null;
    target.tvCheckIp = null;
  }
}
