/*
 * Runs the app's home screen. On start it requests storage permission, fetches the server date to
 * derive a token, loads system messages into the local message database, re-submits the stored
 * login, checks for a newer app version and registers push with user-based tags. The activity acts
 * as the view for several presenters: each request method builds a parameter map from values
 * stored through ShareUtils, and the matching callback parses the JSON reply's "s" field, where
 * "1" means success. The weekly, monthly and daily rows first ask whether the report for the
 * period exists, save a flag and then open the report screen. The static info is shared by the
 * version check, the update dialog and the download thread, and handler turns their outcomes into
 * toasts or the update dialog.
 */
package com.drarivia.butcher.ui.main;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import bean.MessageBean;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSONObject;
import com.drarivia.butcher.Jpush.JpushUtil;
import com.drarivia.butcher.MyApplication;
import com.drarivia.butcher.R;
import com.drarivia.butcher.base.BaseActivity;
import com.drarivia.butcher.base.Url;
import com.drarivia.butcher.base.WrongCode;
import com.drarivia.butcher.bean.params.GetServerDateBean;
import com.drarivia.butcher.bean.result.ResultLoginBean;
import com.drarivia.butcher.bean.result.ResultMessageBean;
import com.drarivia.butcher.bean.result.ResultPublicBean;
import com.drarivia.butcher.greendao.MessageDaoHelper;
import com.drarivia.butcher.ui.daily.DailyActivity;
import com.drarivia.butcher.ui.daily.DailyContract;
import com.drarivia.butcher.ui.daily.DailyPresenter;
import com.drarivia.butcher.ui.fagui.FaguiActivity;
import com.drarivia.butcher.ui.hangyexinxi.HangyeActivity;
import com.drarivia.butcher.ui.history.HistoryActivity;
import com.drarivia.butcher.ui.login.LoginContract;
import com.drarivia.butcher.ui.login.LoginPresenter;
import com.drarivia.butcher.ui.message.MessageActivity;
import com.drarivia.butcher.ui.message.MessageContract;
import com.drarivia.butcher.ui.message.MessagePresenter;
import com.drarivia.butcher.ui.monthly.MonthlyActivity;
import com.drarivia.butcher.ui.monthly.MonthlyContract;
import com.drarivia.butcher.ui.monthly.MonthlyPresenter;
import com.drarivia.butcher.ui.setting.SettingActivity;
import com.drarivia.butcher.ui.weekly.WeeklyActivity;
import com.drarivia.butcher.ui.weekly.WeeklyContract;
import com.drarivia.butcher.ui.weekly.WeeklyPresenter;
import com.drarivia.butcher.utils.CUPDateInfo;
import com.drarivia.butcher.utils.DateUtils;
import com.drarivia.butcher.utils.ScreenUtils;
import com.drarivia.butcher.utils.ShareUtils;
import com.drarivia.butcher.utils.VersionManager;
import com.drarivia.butcher.weight.StickyFlagView;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import lecho.lib.hellocharts.view.LineChartView;

/**
 * @Description: 主界面
 */
public class MainActivity extends BaseActivity
        implements MessageContract.View, WeeklyContract.View
        , MonthlyContract.View, GetServerDateContract.View
        , LoginContract.View , DailyContract.View {

    /**
     * These are the what codes for handler. NONEW is sent when the versions match, but handler has
     * no case for it, so it falls to default and nothing is shown.
     */
    static final int UPDATE_CLIENT = 1;// 有更新
    static final int GET_UPDATEINFO_ERROR = 2;// 获取更新信息错误
    static final int DOWN_ERROR = 3;// 下载新版本错误
    static final int NONEW = 4;// 无需更新

    @InjectView(R.id.img_bar_return)
    TextView imgBarReturn;
    @InjectView(R.id.tv_bar_title)
    TextView tvBarTitle;
    @InjectView(R.id.tv_bar_right)
    TextView tvBarRight;
    @InjectView(R.id.ll_main_xitongxiaoxi)
    LinearLayout llMainXitongxiaoxi;
    @InjectView(R.id.ll_main_zhoubao)
    LinearLayout llMainZhoubao;
    @InjectView(R.id.ll_main_yuebao)
    LinearLayout llMainYuebao;
    @InjectView(R.id.ll_main_lishi)
    LinearLayout llMainLishi;
    @InjectView(R.id.ll_main_jiage)
    LinearLayout llMainJiage;
    @InjectView(R.id.ll_main_hangye)
    LinearLayout llMainHangye;
    @InjectView(R.id.ll_main_fagui)
    LinearLayout llMainFagui;
    @InjectView(R.id.ll_main_shiyong)
    LinearLayout llMainShiyong;
    @InjectView(R.id.tv_main_message)
    StickyFlagView tvMainMessage;
    @InjectView(R.id.et_main)
    EditText etMain;
    @InjectView(R.id.line_chart)
    LineChartView lineChart;
    @InjectView(R.id.ll_main_ribao)
    LinearLayout llMainRibao;
    // 存储权限
    private static String[] PERMISSIONS_STORAGE = {
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"};

    /**
     * Filled by the background half of CheckVersion and read afterwards by onPostExecute,
     * showUpdateDialog and downLoadApk. Being static, it outlives this activity instance and keeps
     * the result of the last check.
     */
    private static CUPDateInfo info;
    /**
     * The no-argument Handler binds to the Looper of the thread that creates the activity. That
     * lets the download thread post DOWN_ERROR and have the toast shown on that thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case UPDATE_CLIENT:
                    showUpdateDialog();
                    break;
                case GET_UPDATEINFO_ERROR:
                    // 获取更新信息失败
                    Toast.makeText(MyApplication.getContext(), "获取服务器更新信息失败", Toast.LENGTH_SHORT).show();
                    break;
                case DOWN_ERROR:
                    // 下载新版本失败
                    Toast.makeText(MyApplication.getContext(), "下载新版本失败", Toast.LENGTH_SHORT).show();
                    break;

                default:
                    break;
            }
        }

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses MainActivity$$ViewInjector to fill the @InjectView fields and attach the row click
        // listeners.
        ButterKnife.inject(this);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initViews() {
        MyApplication.addActivityForLogin(this);
        /*
        检测用户是否对SD卡的写权限做了授权
         */
        // 适配android 6.0授权
        if (ActivityCompat.checkSelfPermission(this,
                "android.permission.WRITE_EXTERNAL_STORAGE")
                != PackageManager.PERMISSION_GRANTED) {
            // Asks for both read and write storage under request code 1. This class handles no
            // permission result, so setup carries on below whether or not the user grants it.
            ActivityCompat.requestPermissions(this, PERMISSIONS_STORAGE, 1);
        }


        /*
        请求服务器时间
         */
        GetServerDatePresenter getServerDatePresenter = new GetServerDatePresenter(this);
        // The reply arrives in onLoadSuccess(GetServerDateBean), which overwrites the stored
        // token. The message and login requests below read the token from storage at the moment
        // they build their maps, so they carry whatever value is stored at that point.
        getServerDatePresenter.getServerDateFromNet();

        /*
        请求系统消息列表
         */
        initMessagePresenter();

        /*
        检测版本
         */
        CheckVersion();

        /*
        推送
         */
        initJpush();

    }

    /*
    获取系统消息列表
     */
    private void initMessagePresenter() {
        // Sends the stored token and userId with the fixed id "0"; the JSON reply is handled by
        // onLoadSuccess(String).
        MessagePresenter messagePresenter = new MessagePresenter(this);
        Map<String, String> params = new HashMap<>();
        params.put("token", ShareUtils.readXML("token", this));
        params.put("userId", ShareUtils.readXML("userId", this));
        params.put("id", "0");
        Log.i("BUTCHER", params.toString());
        messagePresenter.getDataFromNet(params);
    }

    /*
    初始化极光推送 以及绑定此设备的别名和标签
     */
    private void initJpush() {
        // 初始化极光推送
        JPushInterface.init(getApplicationContext());
        JPushInterface.resumePush(this);

        // 绑定标签和别名
        Set<String> tags = new HashSet<>();
        // The tag set holds one element, the stored userId, and the alias passed below is the
        // stored loginid.
        tags.add(ShareUtils.readXML("userId", this));


        JpushUtil.setAliasAndTag(this, ShareUtils.readXML("loginid", this), tags);
    }

    @Override
    public void initData() {
        // Hides the return button and turns the right bar text into the settings icon, then
        // re-submits the stored login.
        tvBarTitle.setText(R.string.app_name);
        imgBarReturn.setVisibility(View.GONE);
        tvBarRight.setVisibility(View.VISIBLE);
        tvBarRight.setBackgroundResource(R.drawable.ic_setting);
        initPresenter();
    }

    private void initPresenter() {
        // Logs in again with the loginid, password and token from storage. onLoadSuccessForLogin
        // then refreshes the stored user and enterprise values from the reply.
        LoginPresenter presenter = new LoginPresenter(this);
        HashMap<String, String> params = new HashMap<>();
        params.put("userName", ShareUtils.readXML("loginid", this));
        params.put("passWord", ShareUtils.readXML("password", this));
        params.put("token", ShareUtils.readXML("token", this));
        presenter.getDataFromNet(params);
    }

    // 关闭数据库连接
    @Override
    protected void onPause() {
        super.onPause();
        // Closes the message database helper each time the activity leaves the foreground.
        // onResume and the callbacks obtain a helper again through getInstance.
        MessageDaoHelper.getInstance(this).closeHelper();

    }

    @Override
    public void initListener() {
        // tv_bar_right is in neither the @OnClick list nor the view injector, so it is registered
        // here through setOnClick; processOnclick has a case for its id.
        setOnClick(tvBarRight);
    }


    @Override
    @OnClick({R.id.ll_main_fagui, R.id.ll_main_hangye, R.id.ll_main_jiage, R.id.ll_main_lishi,
            R.id.ll_main_shiyong, R.id.ll_main_xitongxiaoxi, R.id.ll_main_ribao, R.id.ll_main_yuebao,
            R.id.ll_main_zhoubao})
    public void processOnclick(View v) {
        // Dispatches on view id. The message, history, industry and regulation rows open their
        // screens directly, while the weekly, monthly and daily rows first query the server and
        // open their screen from the callback.
        switch (v.getId()) {
            case R.id.tv_bar_right:
                startActivity(new Intent(this, SettingActivity.class));
                break;
            case R.id.ll_main_xitongxiaoxi:
                startActivity(new Intent(this, MessageActivity.class));
                break;
            case R.id.ll_main_zhoubao:
                initReportInfo();

                break;
            case R.id.ll_main_yuebao:
                initReportInfoMonthly();
                break;

            // 历史
            case R.id.ll_main_lishi:
                startActivity(new Intent(this, HistoryActivity.class));
                break;
            // 价格
            case R.id.ll_main_jiage:
                break;
            // 行业信息
            case R.id.ll_main_hangye:
                startActivity(new Intent(this, HangyeActivity.class));
                break;

            // 法规
            case R.id.ll_main_fagui:
                startActivity(new Intent(this, FaguiActivity.class));
                break;
            // 使用说明
            case R.id.ll_main_shiyong:
                break;
            // 日报
            case R.id.ll_main_ribao:
                initReportInfoDaily();
                break;
            default:
                break;
        }
    }

    private void initReportInfoMonthly() {
        // This progress dialog is dismissed in onLoadReportInfoSuccessMonthly. The map matches the
        // weekly and daily ones except for rptDate, which here comes from
        // DateUtils.getDayFirstDate.
        MyApplication.showProgressDialog(this);
        MonthlyPresenter presenter = new MonthlyPresenter(this);
        Map<String, String> params = new HashMap<>();
        params.put("s", "1");
        params.put("userId", ShareUtils.readXML("userId", this));
        params.put("enterpriseId", ShareUtils.readXML("enterpriseId", this));
        params.put("token", ShareUtils.readXML("token", this));
        params.put("rptDate", DateUtils.getDayFirstDate());
        Log.i("kang", params.toString());
        presenter.getReportInfoFromNet(params);
    }

    // 请求周报info是否存在
    private void initReportInfo() {
        // This progress dialog is dismissed in onLoadReportInfoSuccess. The report period is
        // identified by the date from DateUtils.getFriday.
        MyApplication.showProgressDialog(this);
        WeeklyPresenter presenter = new WeeklyPresenter(this);
        Map<String, String> params = new HashMap<>();
        params.put("s", "1");
        params.put("userId", ShareUtils.readXML("userId", this));
        params.put("enterpriseId", ShareUtils.readXML("enterpriseId", this));
        params.put("token", ShareUtils.readXML("token", this));
        params.put("rptDate", DateUtils.getFriday());
        Log.i("kang", params.toString());
        presenter.getReportInfoFromNet(params);

    }

    private void initReportInfoDaily() {
        // This progress dialog is dismissed in onLoadDailyReportInfoSuccess. rptDate is
        // yesterday's date, so the request asks about the previous day's report.
        MyApplication.showProgressDialog(this);
        DailyPresenter presenter = new DailyPresenter(this);
        Map<String, String> params = new HashMap<>();
        params.put("s", "1");
        params.put("userId", ShareUtils.readXML("userId", this));
        params.put("enterpriseId", ShareUtils.readXML("enterpriseId", this));
        params.put("token", ShareUtils.readXML("token", this));
        params.put("rptDate", DateUtils.getYesterdayDate());
        Log.i("kang", params.toString());
        presenter.getDailyReportInfoFromNet(params);
    }

    @Override
    protected void onResume() {
        super.onResume();


        // Rebuilds the unread badge from the database each time the screen returns, so read flags
        // changed while away take effect. For example, 3 unread rows show "3"; an empty database
        // or zero unread rows hide the badge.
        MessageDaoHelper mHelper = MessageDaoHelper.getInstance(this);
        if (mHelper.getAllData() != null && mHelper.getAllData().size() > 0) {
            // 数据库中有未读消息的话，显示未读数量

            if (mHelper.getUnReadData().size() > 0) {
                tvMainMessage.setVisibility(View.VISIBLE);
                initFlag(mHelper.getUnReadData().size() + "");

            } else {
                // 没有未读的话 隐藏
                tvMainMessage.setVisibility(View.GONE);
            }
        } else {
            tvMainMessage.setVisibility(View.GONE);
        }

        // Hides the soft keyboard for etMain after the 300 ms delay in KeyBoard.
        KeyBoard(etMain, false);
    }

    /**
     * Schedules one task on a new Timer thread after 300 ms. The task shows the keyboard for the
     * given field when status is true and hides it otherwise, then cancels its own timer so the
     * thread ends after that single run.
     */
    public void KeyBoard(final EditText txtSearchKey, final boolean status) {

        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) txtSearchKey
                        .getContext().getSystemService(
                                Context.INPUT_METHOD_SERVICE);
                if (status) {
                    imm.showSoftInput(txtSearchKey,
                            InputMethodManager.SHOW_FORCED);
                } else {
                    imm.hideSoftInputFromWindow(txtSearchKey.getWindowToken(),
                            0);
                }
                timer.cancel();
            }
        }, 300);
    }

    /*
    检测版本
     */
    @SuppressLint("StaticFieldLeak")
    public void CheckVersion() {
        // doInBackground fetches UpdateCheck.xml from Url.BASE into info. onPostExecute runs on
        // the main thread and compares info's version with the installed versionName: equal sends
        // NONEW, "GETERROR" sends GET_UPDATEINFO_ERROR, and anything else sends UPDATE_CLIENT.
        new AsyncTask<String, Void, Object>() {

            @Override
            protected void onPostExecute(Object result) {
                super.onPostExecute(result);
                try {
                    String version = getPackageManager().getPackageInfo(
                            getPackageName(), 0).versionName;
                    // Versions are compared as plain strings, so any mismatch with the installed
                    // versionName, not only a higher server version, leads to the update dialog.
                    if (info.GetVersion().equals(version)) {
                        Log.i("kang", "版本相同");
                        final Message msg = new Message();
                        msg.what = NONEW;
                        handler.sendMessage(msg);
                    } else if (info.GetVersion().equals("GETERROR")) {
                        Message msg = new Message();
                        msg.what = GET_UPDATEINFO_ERROR;
                        handler.sendMessage(msg);

                    } else {
                        // 提示版本需要更新
                        Message msg = new Message();
                        msg.what = UPDATE_CLIENT;
                        handler.sendMessage(msg);
                    }

                } catch (Exception e) {
                    // Any exception here, for example a null info or a failed package lookup, is
                    // reported as DOWN_ERROR and shows the download-failure toast.
                    Message msg = new Message();
                    msg.what = DOWN_ERROR;
                    handler.sendMessage(msg);
                }
            }

            @Override
            protected Object doInBackground(String... params) {
                try {
                    info = VersionManager
                            .getUpdataInfo(Url.BASE + "download/UpdateCheck.xml");
                } catch (Exception e) {
                    // Because info is static it may still hold an earlier result. It is only
                    // created when null, and its version is then marked "GETERROR" so that
                    // onPostExecute takes the error branch.
                    if (info == null) {
                        info = new CUPDateInfo();
                    }
                    info.SetVersion("GETERROR");
                }
                return info;
            }
        }.execute();
    }

    // 弹出对话框
    protected void showUpdateDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("版本升级");
        // The dialog text is the description from the server's update info. Confirming starts
        // downLoadApk; cancelling only closes the dialog.
        builder.setMessage(info.GetDescription());
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                downLoadApk();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Passes the horizontal progress dialog to VersionManager.getFileFromServer. The download, the
     * signature check, a 3000 ms pause and the install all run on a plain thread. Any failure
     * dismisses the dialog and posts DOWN_ERROR so that handler shows the toast.
     */
    protected void downLoadApk() {
        final ProgressDialog pd;
        pd = new ProgressDialog(this);
        pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        pd.setMessage("正在下载更新");
        pd.show();
        new Thread() {
            @Override
            public void run() {
                try {
                    File file = VersionManager.getFileFromServer(info.GetUrl(), pd);
                    // A downloaded file whose package name or signatures differ from the installed
                    // app is deleted, and the exception sends it down the failure path instead of
                    // to the installer.
                    if (!isSignedLikeThisApp(file)) {
                        file.delete();
                        throw new Exception("安装包签名与当前应用不一致");
                    }
                    sleep(3000);
                    installApk(file);
                    pd.dismiss(); // 结束掉进度条对话框
                } catch (Exception e) {
                    pd.dismiss();
                    Message msg = new Message();
                    msg.what = DOWN_ERROR;
                    handler.sendMessage(msg);
                    e.printStackTrace();
                    Log.i("kang", e.toString());
                }
            }
        }.start();
    }

    // 检查安装包的包名和签名是否与当前应用一致
    private boolean isSignedLikeThisApp(File file) {
        // Returns false for a missing file, an archive PackageManager cannot parse, a different
        // package name, or an archive without signatures. Otherwise Arrays.equals requires the
        // archive to have the same signatures, in the same order, as the installed package.
        if (file == null || !file.exists()) {
            return false;
        }
        PackageManager pm = getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        if (archive == null || !getPackageName().equals(archive.packageName)
                || archive.signatures == null || archive.signatures.length == 0) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            return Arrays.equals(installed.signatures, archive.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    // 安装apk
    protected void installApk(File file) {
        Log.i("kang", "-----安装中----");
        Log.i("kang", file.getAbsolutePath());
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= 24){
        //判断版本是否在7.0以上
            Uri apkUri = FileProvider.getUriForFile(MainActivity.this,"com.drarivia.butcher.fileprovider",file);
        //在AndroidManifest中的android:authorities值
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(apkUri,"application/vnd.android.package-archive");
        } else {
        intent.setAction(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setType("application/vnd.android.package-archive");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        startActivity(intent);
    }

    /*
    请求系统消息列表
     */
    @Override
    public void onLoadSuccess(String str) {
        Log.i("kang", str);
        // Only an "s" of "1" goes on. A missing, empty or null body list leaves the database and
        // the badge unchanged.
        String s = JSONObject.parseObject(str).getString("s");
        if (s != null && s.equals("1")) {
            ResultMessageBean bean = JSONObject.parseObject(str, ResultMessageBean.class);

            if (bean != null && bean.getBodys() != null && bean.getBodys().size() > 0) {
                MessageDaoHelper mHelper = MessageDaoHelper.getInstance(this);

                // When the database already has rows, each message is inserted only if getDataByID
                // finds no row with its id, so repeated fetches never duplicate. For example,
                // stored ids 1 and 2 with a reply of 2 and 3 insert only 3.
                if (mHelper.getTotalCount() > 0) {
                    for (int i = 0; i < bean.getBodys().size(); i++) {
                        ResultMessageBean.BodysBean bb = bean.getBodys().get(i);
                        if (mHelper.getDataByID(bb.getId()) != null) {
                            // 如果不为null那么说明该条数据已经存在 无需添加
                            continue;
                        } else {
                            // 如果为null说明该数据不存在 往数据库添加数据
                            mHelper.addData(new MessageBean(Long.valueOf(bb.getId()), bb.getTitle(), bb.getPublishDate(), bb.getContent(), false, false));
                        }
                    }

                    // 数据库中有未读消息的话，显示未读数量
                    if (mHelper.getUnReadData().size() > 0) {
                        tvMainMessage.setVisibility(View.VISIBLE);
                        initFlag(mHelper.getUnReadData().size() + "");
                    } else {
                        tvMainMessage.setVisibility(View.GONE);
                    }
                } else {
                    // 数据库为空，直接添加全部消息数据
                    for (int i = 0; i < bean.getBodys().size(); i++) {
                        ResultMessageBean.BodysBean bb = bean.getBodys().get(i);
                        mHelper.addData(new MessageBean(Long.valueOf(bb.getId()), bb.getTitle(), bb.getPublishDate(), bb.getContent(), false, false));
                    }
                    tvMainMessage.setVisibility(View.VISIBLE);
                    initFlag(mHelper.getTotalCount() + "");
                }
            }

        }
    }

    /**
     * Sets the badge text to s and styles it: white text on red, 14sp text, 10dp radius, a sticky
     * radius of 3 to 8dp, and a drag limit of 80dp. Sizes are converted to pixels through
     * ScreenUtils.
     */
    private void initFlag(String s) {
        //设置flag上的内容
        tvMainMessage.setFlagText(
                // 未读的数量
                s);
        //设置flag上的字体颜色
        tvMainMessage.setFlagTextColor(Color.WHITE);
        //圆点的颜色
        tvMainMessage.setFlagColor(Color.RED);
        //设置flag上的字体大小
        tvMainMessage.setFlagTextSize(ScreenUtils.spTopx(this, 14));
        //设置flag半径大小
        tvMainMessage.setFlagRadius(ScreenUtils.dpToPx(this, 10));
        //粘性的最小半径
        tvMainMessage.setMinStickRadius(ScreenUtils.dpToPx(this, 3));
        //粘性的最大半径
        tvMainMessage.setMaxStickRadius(ScreenUtils.dpToPx(this, 8));
        //设置可以拖动的最大距离
        tvMainMessage.setMaxDistance(ScreenUtils.dpToPx(this, 80));
        //标志消失后把所有消息标为已读
        tvMainMessage.setOnFlagDisappearListener(new StickyFlagView.OnFlagDisappearListener() {
            @Override
            public void onFlagDisappear(StickyFlagView stickyFlagView) {
                // When the user drags the flag away, every stored message is marked read and saved
                // one row at a time through updateData.
                MessageDaoHelper mHelper = MessageDaoHelper.getInstance(MainActivity.this);

                for (int i = 0; i < mHelper.getAllData().size(); i++) {
                    MessageBean bb = mHelper.getAllData().get(i);
                    bb.setIsRead(true);
                    mHelper.updateData(bb);
                }
            }
        });
    }

    @Override
    public void onChangeSuccess(String result) {

    }

    /*
    请求周报的结果
     */
    @Override
    public void onLoadReportInfoSuccess(String str) {
        Log.i("kang", str);
        MyApplication.dismissProgressDialog();
        // Saves "zhoubao" as false when s is "1" (the weekly report exists) and true otherwise,
        // including when s is missing. WeeklyActivity opens in both cases, after the progress
        // dialog is dismissed.
        String s = JSONObject.parseObject(str).getString("s");
        if (s != null && s.equals("1")) {
            // 已存在，那么直接进入
            ShareUtils.saveBoolean(this, "zhoubao", false);
        } else {
            // 不存在，需要新建
            ShareUtils.saveBoolean(this, "zhoubao", true);
        }
        startActivity(new Intent(this, WeeklyActivity.class));
    }

    @Override
    public void onLoadSuccess(final GetServerDateBean bean) {
        // Splits the server date on "-" and needs three integer parts. The token is their sum
        // times 1234; for example, parts summing to 100 give 123400, which is stored as text under
        // "token". Fewer parts or non-numeric parts throw.
        String[] dateParts = bean.getServerDate().split("-");
        int token = (Integer.parseInt(dateParts[0]) + Integer.parseInt(dateParts[1]) + Integer.parseInt(dateParts[2])) * 1234;
        ShareUtils.saveXML("token", token + "", this);
        Log.i("butcher", ShareUtils.readXML("token", this));
    }

    /**
     * A failed server-date request changes nothing, so any token stored earlier stays in place.
     */
    @Override
    public void onLoadFail(String str) {

    }

    // 登录接口的结果
    @Override
    public void onLoadSuccessForLogin(String str) {
        Log.i("kang", "====" + str.toString());
        // On "1" the user is marked logged in, and the returned user, enterprise, commIds and
        // weekly and monthly message values are cached. Otherwise WrongCode maps the reply's msg
        // code to the text shown in an error dialog.
        if (JSONObject.parseObject(str).getString("s").equals("1")) {

            ShareUtils.saveXML("isLogin", "yes", this);
            ResultLoginBean bean = JSONObject.parseObject(str, ResultLoginBean.class);
            ShareUtils.saveXML("userId", bean.getUserId(), this);
            ShareUtils.saveXML("enterpriseId", bean.getEnterpriseId(), this);
            ShareUtils.saveXML("enterpriseName", bean.getEnterpriseName(), this);

            ShareUtils.saveXML("commIds", bean.getCommIds(), this);
            ShareUtils.saveXML("weekMessage", bean.getWeekMessage(), this);
            ShareUtils.saveXML("monthMessage", bean.getMonthMessage(), this);
        } else {
            ResultPublicBean bean = JSONObject.parseObject(str, ResultPublicBean.class);

            MyApplication.showErrorDialog(this, WrongCode.getMessage(bean.getMsg()));

        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void onLoadSaveSuccess(String str) {

    }

    @Override
    public void onChangeSuccessMonthly(String str) {

    }

    @Override
    public void onLoadSaveSuccessMonthly(String s) {

    }

    @Override
    public void onLoadMonthlyFail(String s) {

    }

    @Override
    public void onLoadReportInfoSuccessMonthly(String str) {
        Log.i("kang", str);
        MyApplication.dismissProgressDialog();
        // Same flow as the weekly result, but the flag is stored under "yuebao" before
        // MonthlyActivity opens.
        String s = JSONObject.parseObject(str).getString("s");
        if (s != null && s.equals("1")) {
            // 已存在，那么直接进入
            ShareUtils.saveBoolean(this, "yuebao", false);
        } else {
            // 不存在，需要新建
            ShareUtils.saveBoolean(this, "yuebao", true);
        }
        startActivity(new Intent(this, MonthlyActivity.class));
    }

    @Override
    public void onChangeDailySuccess(String s) {

    }

    @Override
    public void onReportModifyInfoSuccessMonthly(String s) {

    }

    @Override
    public void onLoadDailySaveSuccess(String s) {

    }

    @Override
    public void onLoadDailyReportInfoSuccess(String str) {
        Log.i("kang", str);
        MyApplication.dismissProgressDialog();
        // Same flow again, with the flag stored under "ribao" before DailyActivity opens.
        String s = JSONObject.parseObject(str).getString("s");
        if (s != null && s.equals("1")) {
            // 已存在，那么直接进入
            ShareUtils.saveBoolean(this, "ribao", false);
        } else {
            // 不存在，需要新建
            ShareUtils.saveBoolean(this, "ribao", true);
        }
        startActivity(new Intent(this, DailyActivity.class));
    }

    @Override
    public void onReportDailyModifyInfoSuccess(String s) {

    }

    /**
     * The save and modify callbacks from the report contracts do nothing on this screen, which
     * only checks whether a report exists.
     */
    @Override
    public void onReportModifyInfoSuccess(String s) {

    }
}
