/*
 * A settings screen that shows the app's version, opens the user-information and version-check
 * screens, closes itself from the bar's return view, and signs the user out. BaseActivity hooks
 * supply the layout id, views, data and listeners. setOnClick routes clicks on the four registered
 * views to processOnclick, which switches on the view id. Signing out goes through a confirmation
 * dialog whose positive button clears the stored login state and the message database before the
 * login screen is shown.
 */
package com.drarivia.butcher.ui.setting;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import cn.jpush.android.api.JPushInterface;

import com.drarivia.butcher.MyApplication;
import com.drarivia.butcher.R;
import com.drarivia.butcher.base.BaseActivity;
import com.drarivia.butcher.greendao.MessageDaoHelper;
import com.drarivia.butcher.ui.login.LoginActivity;
import com.drarivia.butcher.utils.ShareUtils;

public class SettingActivity  extends BaseActivity {
    /**
     * ButterKnife.inject in onCreate sets this field and the injector's reset nulls it; despite
     * its name it is bound as a TextView.
     */
    @InjectView(R.id.img_bar_return)
    TextView imgBarReturn;
    @InjectView(R.id.tv_bar_title)
    TextView tvBarTitle;
    @InjectView(R.id.tv_bar_right)
    TextView tvBarRight;
    @InjectView(R.id.rel_setting_user)
    RelativeLayout relSettingUser;
    @InjectView(R.id.rel_setting_new)
    RelativeLayout relSettingNew;
    @InjectView(R.id.bt_setting_out)
    Button btSettingOut;
    @InjectView(R.id.iv_setting_new)
    ImageView ivSettingNew;
    @InjectView(R.id.tv_version)
    TextView tvVersion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Until this call returns, every annotated view field is null.
        ButterKnife.inject(this);
    }

    @Override
    public void initViews() {

        // Registers this activity with MyApplication; sign-out later calls
        // MyApplication.finishActivityForLogin.
        MyApplication.addActivity(this);
    }

    @Override
    public void initData() {
        tvBarTitle.setText("设置");
        tvVersion.setText("版本号："+getVersionName());
    }
    /**
     * Reads the versionName of this app's own package from PackageManager; the flags value 0
     * requests no extra package data.
     */
    private String getVersionName(){
        PackageManager packageManager = getPackageManager();
        PackageInfo packageInfo=null;
        try {
            packageInfo = packageManager.getPackageInfo(getPackageName(),0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return  packageInfo.versionName;
    }
    @Override
    public void initListener() {
        // Only these four views get click handling, and the switch in processOnclick covers the
        // same four ids, so adding a clickable view needs both a setOnClick call and a case.
        setOnClick(relSettingNew);
        setOnClick(relSettingUser);
        setOnClick(btSettingOut);
        setOnClick(imgBarReturn);
    }

    @Override
    public void processOnclick(View v) {
        switch (v.getId()) {
            case R.id.rel_setting_user:
                Intent intent = new Intent(this,UserInformationActivity.class);
                startActivity(intent);
                break;
            case R.id.rel_setting_new:
                Intent intentver = new Intent(this,CheckVersonActivity.class);
                startActivity(intentver);
                break;
            case R.id.bt_setting_out:
                showLoginOutDialog();
                break;
            case R.id.img_bar_return:
                finish();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    /**
     * 退出当前账号弹出框
     */
    private void showLoginOutDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage("确认退出当前账号吗？");
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //停止推送
                JPushInterface.stopPush(SettingActivity.this);
                // isLogin becomes empty rather than the "yes" that UserInformationActivity writes
                // after a successful reload; userId is removed and the zhoubao and yuebao flags
                // are reset to false.
                ShareUtils.saveXML("isLogin","",SettingActivity.this);
                ShareUtils.ClearXML("userId",SettingActivity.this);
                ShareUtils.saveBoolean(SettingActivity.this, "zhoubao", false);
                ShareUtils.saveBoolean(SettingActivity.this, "yuebao", false);
                //清除DB
                MessageDaoHelper helper = MessageDaoHelper.getInstance(SettingActivity.this);
                // The helper is closed right after deleteAll because nothing else on this path
                // uses it.
                helper.deleteAll();
                helper.closeHelper();
                // LoginActivity is started before MyApplication.finishActivityForLogin and finish
                // run, so a new screen is already queued when this activity and those tracked by
                // MyApplication are finished.
                Intent intent = new Intent(SettingActivity.this, LoginActivity.class);
                startActivity(intent);
                MyApplication.finishActivityForLogin();
                finish();
                dialog.dismiss();
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }
}
