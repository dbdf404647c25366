/*
 * Binds UserInformationActivity's seven TextView fields by resource id and clears them again.
 * inject looks up each id in source with the finder, which fails with the quoted field description
 * if a view is missing; reset nulls the same seven fields.
 */
package com.drarivia.butcher.ui.setting;

import android.widget.TextView;

import butterknife.ButterKnife;

import com.drarivia.butcher.R;

public class UserInformationActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.drarivia.butcher.ui.setting.UserInformationActivity target, Object source) {
    target.imgBarReturn = (TextView) finder.findRequiredView(source, R.id.img_bar_return, "field 'imgBarReturn'");
    target.tvBarTitle = (TextView) finder.findRequiredView(source, R.id.tv_bar_title, "field 'tvBarTitle'");
    target.tvUserInforYhmc = (TextView) finder.findRequiredView(source, R.id.tv_user_infor_yhmc, "field 'tvUserInforYhmc'");
    target.tvUserInforSfyx = (TextView) finder.findRequiredView(source, R.id.tv_user_infor_sfyx, "field 'tvUserInforSfyx'");
    target.tvBarRight = (TextView) finder.findRequiredView(source, R.id.tv_bar_right, "field 'tvBarRight'");
    target.tvUserInforDlzh = (TextView) finder.findRequiredView(source, R.id.tv_user_infor_dlzh, "field 'tvUserInforDlzh'");
    target.tvUserInforYue = (TextView) finder.findRequiredView(source, R.id.tv_user_infor_yue, "field 'tvUserInforYue'");
  }

  /**
   * Meant to run after inject; any later read of these fields finds null.
   */
  public static void reset(com.drarivia.butcher.ui.setting.UserInformationActivity target) {
    target.imgBarReturn = null;
    target.tvBarTitle = null;
    target.tvUserInforYhmc = null;
    target.tvUserInforSfyx = null;
    target.tvBarRight = null;
    target.tvUserInforDlzh = null;
    target.tvUserInforYue = null;
  }
}
