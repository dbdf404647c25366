/*
 * Binds the login screen's ten view fields from a layout by resource id and clears them again.
 * inject fetches each view through the Finder from source and casts it to the field's declared
 * type; reset sets the same ten fields back to null.
 */
package com.drarivia.butcher.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drarivia.butcher.R;

public class LoginActivity$$ViewInjector {
  /**
   * Reached through ButterKnife.inject(this) in LoginActivity.onCreate, so the layout must already
   * be set. Every lookup is required: if an id is missing from source, findRequiredView fails and
   * the quoted field name appears in its error, and a view of another class fails at the cast.
   */
  public static void inject(ButterKnife.Finder finder, final com.drarivia.butcher.ui.login.LoginActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_login_title, "field 'tvLoginTitle'");
    target.tvLoginTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.bt_login, "field 'btLogin'");
    target.btLogin = (Button) view;
    view = finder.findRequiredView(source, R.id.tv_banbenhao, "field 'tvBanbenhao'");
    target.tvBanbenhao = (TextView) view;
    view = finder.findRequiredView(source, R.id.et_login_username, "field 'etLoginUsername'");
    target.etLoginUsername = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_login_password, "field 'etLoginPassword'");
    target.etLoginPassword = (EditText) view;
    view = finder.findRequiredView(source, R.id.rel_login_title, "field 'relLoginTitle'");
    target.relLoginTitle = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.iv_login_clear_login, "field 'ivLoginClearLogin'");
    target.ivLoginClearLogin = (ImageView) view;
    view = finder.findRequiredView(source, R.id.ll_login_user, "field 'llLoginUser'");
    target.llLoginUser = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.iv_login_clear_pwd, "field 'ivLoginClearPwd'");
    target.ivLoginClearPwd = (ImageView) view;
    view = finder.findRequiredView(source, R.id.ll_login_pwd, "field 'llLoginPwd'");
    target.llLoginPwd = (LinearLayout) view;
  }

  /**
   * Drops each view reference so the target no longer holds the views; the field list matches
   * inject one for one.
   */
  public static void reset(com.drarivia.butcher.ui.login.LoginActivity target) {
    target.tvLoginTitle = null;
    target.btLogin = null;
    target.tvBanbenhao = null;
    target.etLoginUsername = null;
    target.etLoginPassword = null;
    target.relLoginTitle = null;
    target.ivLoginClearLogin = null;
    target.llLoginUser = null;
    target.ivLoginClearPwd = null;
    target.llLoginPwd = null;
  }
}
