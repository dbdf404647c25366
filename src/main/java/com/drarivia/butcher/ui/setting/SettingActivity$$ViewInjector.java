/*
 * Binds SettingActivity's eight view fields to views found by resource id, and clears them again.
 * inject looks up each id in source through the finder and casts the result to the field's
 * declared type. reset sets the same eight fields to null, so inject must run before the fields
 * are used, and reset undoes it.
 */
package com.drarivia.butcher.ui.setting;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drarivia.butcher.R;

public class SettingActivity$$ViewInjector {
  /**
   * If an id is absent from source, findRequiredView fails with an error that quotes the field
   * description given here, so every listed id must exist in the bound layout.
   */
  public static void inject(ButterKnife.Finder finder, final com.drarivia.butcher.ui.setting.SettingActivity target, Object source) {
    target.imgBarReturn = (TextView) finder.findRequiredView(source, R.id.img_bar_return, "field 'imgBarReturn'");
    target.tvBarTitle = (TextView) finder.findRequiredView(source, R.id.tv_bar_title, "field 'tvBarTitle'");
    target.tvBarRight = (TextView) finder.findRequiredView(source, R.id.tv_bar_right, "field 'tvBarRight'");
    target.relSettingUser = (RelativeLayout) finder.findRequiredView(source, R.id.rel_setting_user, "field 'relSettingUser'");
    target.relSettingNew = (RelativeLayout) finder.findRequiredView(source, R.id.rel_setting_new, "field 'relSettingNew'");
    target.btSettingOut = (Button) finder.findRequiredView(source, R.id.bt_setting_out, "field 'btSettingOut'");
    target.ivSettingNew = (ImageView) finder.findRequiredView(source, R.id.iv_setting_new, "field 'ivSettingNew'");
    target.tvVersion = (TextView) finder.findRequiredView(source, R.id.tv_version, "field 'tvVersion'");
  }

  public static void reset(com.drarivia.butcher.ui.setting.SettingActivity target) {
    target.imgBarReturn = null;
    target.tvBarTitle = null;
    target.tvBarRight = null;
    target.relSettingUser = null;
    target.relSettingNew = null;
    target.btSettingOut = null;
    target.ivSettingNew = null;
    target.tvVersion = null;
  }
}
