/*
 * Drives the login screen. If the stored "isLogin" flag is "yes" it jumps straight to
 * MainActivity; otherwise it asks GetServerDatePresenter for the server date and turns it into a
 * token, prefills any saved user name and password, and shows each clear icon only while its field
 * has text. A button tap validates both fields and saves them. When the network is up, it passes
 * them with the stored token to LoginPresenter. The login callback either saves the user's data
 * and opens MainActivity or shows an error dialog. The request carries whichever token
 * onLoadSuccess last saved.
 */
package com.drarivia.butcher.ui.login;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.alibaba.fastjson.JSONObject;
import com.drarivia.butcher.MyApplication;
import com.drarivia.butcher.R;
import com.drarivia.butcher.base.BaseActivity;
import com.drarivia.butcher.base.WrongCode;
import com.drarivia.butcher.bean.params.GetServerDateBean;
import com.drarivia.butcher.bean.result.ResultLoginBean;
import com.drarivia.butcher.bean.result.ResultPublicBean;
import com.drarivia.butcher.ui.main.GetServerDateContract;
import com.drarivia.butcher.ui.main.GetServerDatePresenter;
import com.drarivia.butcher.ui.main.MainActivity;
import com.drarivia.butcher.utils.NetUtils;
import com.drarivia.butcher.utils.ShareUtils;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

public class LoginActivity extends BaseActivity implements LoginContract.View, GetServerDateContract.View {

    @InjectView(R.id.tv_login_title)
    TextView tvLoginTitle;
    @InjectView(R.id.bt_login)
    Button btLogin;
    @InjectView(R.id.tv_banbenhao)
    TextView tvBanbenhao;
    @InjectView(R.id.et_login_username)
    EditText etLoginUsername;
    @InjectView(R.id.et_login_password)
    EditText etLoginPassword;
    @InjectView(R.id.rel_login_title)
    RelativeLayout relLoginTitle;
    @InjectView(R.id.iv_login_clear_login)
    ImageView ivLoginClearLogin;
    @InjectView(R.id.ll_login_user)
    LinearLayout llLoginUser;
    @InjectView(R.id.iv_login_clear_pwd)
    ImageView ivLoginClearPwd;
    @InjectView(R.id.ll_login_pwd)
    LinearLayout llLoginPwd;
    private int mSecretNumber = 0;
    private LoginPresenter loginPresenter;
    private long mLastClickTime;
    private static final long MIN_CLICK_INTERVAL = 600;

    @Override
    public int getLayoutId() {
        // Runs before the layout is set: with a saved login it launches MainActivity and finishes
        // this activity, yet still returns the login layout id.
        if (ShareUtils.readXML("isLogin", this).equals("yes")) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
        return R.layout.activity_login;
    }

    @Override
    public void initViews() {
        // Starts the server date request first; its answer arrives in
        // onLoadSuccess(GetServerDateBean), which saves the token used at login.
        GetServerDatePresenter presenterServer = new GetServerDatePresenter(LoginActivity.this);
        presenterServer.getServerDateFromNet();

        etLoginUsername.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the clear icon for any non-empty text and hides it (GONE, taking no space)
                // once the field is emptied, including by the clear icon itself.
                if (etLoginUsername.getText().toString().length() > 0) {
                    ivLoginClearLogin.setVisibility(View.VISIBLE);
                } else {
                    ivLoginClearLogin.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etLoginPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same rule for the password field and its clear icon.
                if (etLoginPassword.getText().toString().length() > 0) {
                    ivLoginClearPwd.setVisibility(View.VISIBLE);
                } else {
                    ivLoginClearPwd.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Asks for both storage permissions with request code 1, only when write access is not yet
        // granted.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, PERMISSIONS_STORAGE, 1);
        }
    }

    public void showToast(String message) {
        // Centred short toast, shown through showMyToast for 300 ms.
        Toast toast = Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        showMyToast(toast, 300);
    }
    /***
     * 自己写Toast定时器
     * 原理： 定时器(Timer)每秒发送一个（Toast），cnt毫秒后取消
     */
    public void showMyToast(final Toast toast, final int cnt) {
        // The first timer shows the toast at once and again every 1000 ms; the second fires once
        // after cnt ms and cancels both the toast and the first timer. With cnt 300 the repeat at
        // 1000 ms never comes, so the toast shows once and is cut off after 300 ms.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                toast.show();
            }
        }, 0, 1000);
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                toast.cancel();
                timer.cancel();
            }
        }, cnt);
    }

    private void initPresenter() {
        // Builds a new presenter on each login attempt, with this activity as its view, and sends
        // the typed user name and password together with the token last saved by onLoadSuccess.
        loginPresenter = new LoginPresenter(this);
        HashMap<String, String> map = new HashMap<>();
        map.put("userName", etLoginUsername.getText().toString());
        map.put("passWord", etLoginPassword.getText().toString());
        map.put("token", ShareUtils.readXML("token", this));
        Log.i("kang", "userName=" + map.get("userName"));
        loginPresenter.getDataFromNet(map);
    }

    @Override
    public void initData() {
        // Prefills each field only when a value was saved by an earlier tap on the login button;
        // the cursor moves to the end of the user name so typing appends.
        tvBanbenhao.setText("版本号：" + getVersionName());
        if (ShareUtils.readXML("loginid", this).length() > 0) {
            etLoginUsername.setText(ShareUtils.readXML("loginid", this));
            etLoginUsername.setSelection(etLoginUsername.getText().length());
        }
        if (ShareUtils.readXML("password", this).length() > 0) {

            etLoginPassword.setText(ShareUtils.readXML("password", this));
        }
    }

    private String getVersionName() {
        // 获取packagemanager的实例
        PackageManager packageManager = getPackageManager();
        // getPackageName()是当前应用的包名
        PackageInfo packInfo = null;
        try {
            // Flag 0 asks for no extra package details; only versionName is used.
            packInfo = packageManager.getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packInfo.versionName;
    }


    @Override
    public void initListener() {
        setOnClick(btLogin);
        setOnClick(ivLoginClearLogin);
        setOnClick(ivLoginClearPwd);
    }


    @Override
    public void processOnclick(View v) {
        // Checks the user name before the password, so at most one field gets focus and an error
        // per tap.
        switch (v.getId()) {
            case R.id.bt_login:
                if (etLoginUsername.getText().toString() == null
                        || etLoginUsername.getText().toString().length() < 1) {
                    etLoginUsername.requestFocus();
                    etLoginUsername.setError("请输入用户名");
                } else if (etLoginPassword.getText().toString() == null
                        || etLoginPassword.getText().toString().length() < 1) {
                    etLoginPassword.requestFocus();
                    etLoginPassword.setError("请输入密码");
                } else {
                    // Credentials are saved before the network check, so they are prefilled next
                    // time even when this attempt never reaches the server.
                    ShareUtils.saveXML("loginid", etLoginUsername.getText().toString(), this);
                    ShareUtils.saveXML("password", etLoginPassword.getText().toString(), this);
                    if (NetUtils.isNet(this)) {
                        // The progress dialog is dismissed again in onLoadSuccessForLogin or
                        // onLoadFail.
                        MyApplication.showProgressDialog(LoginActivity.this, "正在登录中...");
                       initPresenter();
                    } else {
                        Toast.makeText(LoginActivity.this, "当前网络不可用，请联网后重试", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case R.id.iv_login_clear_login:
                // Clearing the text also fires the watcher, which hides this icon.
                etLoginUsername.setText("");
                break;

            case R.id.iv_login_clear_pwd:
                etLoginPassword.setText("");
                break;
        }
    }

    @Override
    public void onLoadSuccessForLogin(String success) {
        MyApplication.dismissProgressDialog();
        Log.i("kang", "====" + success.toString());
        // A response whose "s" field is "1" counts as success; any other value is a failure whose
        // msg is mapped through WrongCode for display.
        if (JSONObject.parseObject(success).getString("s").equals("1")) {
            // Setting isLogin to yes makes getLayoutId skip this screen on later launches.
            ShareUtils.saveXML("isLogin", "yes", this);

            ResultLoginBean resultLoginBean = JSONObject.parseObject(success, ResultLoginBean.class);
            ShareUtils.saveXML("userId", resultLoginBean.getUserId(), this);
            ShareUtils.saveXML("enterpriseId", resultLoginBean.getEnterpriseId(), this);
            ShareUtils.saveXML("enterpriseName", resultLoginBean.getEnterpriseName(), this);
            ShareUtils.saveXML("commIds", resultLoginBean.getCommIds(), this);
            ShareUtils.saveXML("weekMessage", resultLoginBean.getWeekMessage(), this);
            ShareUtils.saveXML("monthMessage", resultLoginBean.getMonthMessage(), this);

            // finish removes the login screen, so Back from MainActivity does not return here.
            startActivity(new Intent(this, MainActivity.class));
            finish();

        } else {
            ResultPublicBean resultPublicBean = JSONObject.parseObject(success, ResultPublicBean.class);
            MyApplication.showErrorDialog(LoginActivity.this, WrongCode.getMessage(resultPublicBean.getMsg()));
        }
    }

    @Override
    public void onLoadFail(String error) {
        // Dismisses the dialog shown when the request started and shows the error text as given.
        MyApplication.dismissProgressDialog();
        MyApplication.showErrorDialog(LoginActivity.this, error);
    }

    /**
     * 申请sdcard读写权限
     */
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binds the @InjectView fields through LoginActivity$$ViewInjector once super.onCreate has
        // returned.
        ButterKnife.inject(this);
    }
    /**
     * 初始化Token
     */
    @Override
    public void onLoadSuccess(GetServerDateBean dateBean) {
        // The token comes from the server date: its first three dash-separated parts are parsed as
        // integers, summed and multiplied by 1234. Parts 100, 20 and 3 give 123 * 1234 = 151782,
        // saved as the string "151782". A date with fewer than three numeric parts makes this
        // throw.
        String date = dateBean.getServerDate();
        String[] dateParts = date.split("-");
        ShareUtils.saveXML("token", (Integer.parseInt(dateParts[0]) + Integer.parseInt(dateParts[1]) + Integer.parseInt(dateParts[2])) * 1234 + "", LoginActivity.this);

        Log.i("butcher", ShareUtils.readXML("token", LoginActivity.this));
    }

    @Override
    public void onLoadSuccess(String success) {

    }
}
