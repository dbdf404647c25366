/*
 * A screen that shows the signed-in user's details by sending a login request with the stored
 * credentials. initData sets the title and starts the request through LoginPresenter, which
 * answers through the LoginContract.View callbacks. On success the response fields are written to
 * ShareUtils storage and then read back into the four text views. On a failed status or a network
 * failure an error dialog is shown. The progress dialog opened before the request is dismissed in
 * both callbacks.
 */
package com.drarivia.butcher.ui.setting;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.alibaba.fastjson.JSONObject;
import com.drarivia.butcher.MyApplication;
import com.drarivia.butcher.R;
import com.drarivia.butcher.base.BaseActivity;
import com.drarivia.butcher.base.WrongCode;
import com.drarivia.butcher.bean.result.ResultLoginBean;
import com.drarivia.butcher.bean.result.ResultPublicBean;
import com.drarivia.butcher.ui.login.LoginContract;
import com.drarivia.butcher.ui.login.LoginPresenter;
import com.drarivia.butcher.utils.ShareUtils;

import java.util.HashMap;

public class UserInformationActivity extends BaseActivity implements LoginContract.View {
    @InjectView(R.id.img_bar_return)
    TextView imgBarReturn;
    @InjectView(R.id.tv_bar_title)
    TextView tvBarTitle;
    @InjectView(R.id.tv_user_infor_yhmc)
    TextView tvUserInforYhmc;
    @InjectView(R.id.tv_user_infor_sfyx)
    TextView tvUserInforSfyx;
    @InjectView(R.id.tv_bar_right)
    TextView tvBarRight;
    @InjectView(R.id.tv_user_infor_dlzh)
    TextView tvUserInforDlzh;
    @InjectView(R.id.tv_user_infor_yue)
    TextView tvUserInforYue;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
    }

    /**
     * Empty; unlike SettingActivity, this screen does not register with MyApplication.
     */
    @Override
    public void initViews() {
    }


    //初始化Presenter
    private void initPresenter() {
        MyApplication.showProgressDialog(UserInformationActivity.this);
        //创建Presenter
        LoginPresenter presenter = new LoginPresenter(UserInformationActivity.this);
        //ui传递参数，即拼接数据
        HashMap<String, String> map = new HashMap<>();
        // The values come from the ShareUtils keys loginid, password and token and are sent as
        // userName, passWord and token.
        map.put("userName", ShareUtils.readXML("loginid", UserInformationActivity.this));
        map.put("passWord", ShareUtils.readXML("password", UserInformationActivity.this));
        map.put("token", ShareUtils.readXML("token", UserInformationActivity.this));
        // Logs only the key names, not the credential values.
        Log.i("dev", map.keySet().toString());
        //调用Presenter中的发送请求数据功能
        presenter.getDataFromNet(map);
    }

    @Override
    public void initData() {
        tvBarTitle.setText("用户信息");
        initPresenter();

    }

    @Override
    public void initListener() {
        setOnClick(imgBarReturn);
    }

    @Override
    public void processOnclick(View v) {
        switch (v.getId()) {
            case R.id.img_bar_return:
                finish();
                break;
        }
    }

    @Override
    public void onLoadSuccessForLogin(String result) {
        MyApplication.dismissProgressDialog();
        Log.i("dev", "====" + result.toString());
        // The status field s chooses the path: "1" is success, and any other value is parsed as a
        // ResultPublicBean whose msg is mapped through WrongCode. On success the full result is
        // parsed twice, once for the status and once for the bean.
        if (JSONObject.parseObject(result).getString("s").equals("1")) {
            // Success also sets isLogin to "yes", the flag that sign-out in SettingActivity
            // blanks.
            ShareUtils.saveXML("isLogin", "yes", UserInformationActivity.this);
            ResultLoginBean bean = JSONObject.parseObject(result, ResultLoginBean.class);
            ShareUtils.saveXML("userId", bean.getUserId(), UserInformationActivity.this);
            ShareUtils.saveXML("enterpriseId", bean.getEnterpriseId(), UserInformationActivity.this);
            ShareUtils.saveXML("enterpriseName", bean.getEnterpriseName(), UserInformationActivity.this);
            ShareUtils.saveXML("commIds", bean.getCommIds(), UserInformationActivity.this);
            ShareUtils.saveXML("weekMessage", bean.getWeekMessage(), UserInformationActivity.this);
            ShareUtils.saveXML("monthMessage", bean.getMonthMessage(), UserInformationActivity.this);

            // The views are filled from storage, not directly from the bean: Yhmc shows
            // enterpriseName, Dlzh the stored loginid, Yue monthMessage and Sfyx weekMessage.
            tvUserInforYhmc.setText(ShareUtils.readXML("enterpriseName",UserInformationActivity.this));
            tvUserInforDlzh.setText(ShareUtils.readXML("loginid",UserInformationActivity.this));
            tvUserInforYue.setText(ShareUtils.readXML("monthMessage",UserInformationActivity.this));
            tvUserInforSfyx.setText(ShareUtils.readXML("weekMessage",UserInformationActivity.this));


        } else {
            ResultPublicBean bean = JSONObject.parseObject(result, ResultPublicBean.class);
            MyApplication.showErrorDialog(UserInformationActivity.this, WrongCode.getMessage(bean.getMsg()));
        }
    }

    @Override
    public void onLoadFail(String msg) {
        // Every load failure is reported as a network problem, whatever msg holds.
        MyApplication.dismissProgressDialog();
        MyApplication.showErrorDialog(UserInformationActivity.this, "请检查网络");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_information;
    }
}
