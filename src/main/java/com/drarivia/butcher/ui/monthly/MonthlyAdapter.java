/*
 * Drives a RecyclerView form for a monthly report: one expandable row per commodity code in list,
 * then one footer row for name, phone and notes. Each row's text watchers write typed values into
 * the bean for that code in datas, and the footer's watchers write into the shared WeeklyFootBean;
 * callers read both back through getDatas and getBean. The stored "yuebao" flag picks between a
 * new report, prefilled only from reportInfoList, and an edit, prefilled from modifyBean. Focus
 * listeners add watchers that clear the same field for other codes with the same last two
 * characters and range-check on focus loss, while edtAvgPrice4Zysz is filled only through
 * showDialog, which sums four slot amounts and rebuilds the bean's secbodys JSON.
 * setLayoutManager, and in edit mode setModifyBean, must be called before rows are bound or typed
 * into.
 */
package com.drarivia.butcher.ui.monthly;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.drarivia.butcher.R;
import com.drarivia.butcher.base.CApplicationParam;
import com.drarivia.butcher.bean.MonthlyContentBean;
import com.drarivia.butcher.bean.WeeklyFootBean;
import com.drarivia.butcher.bean.result.ResultReportModifyMonthBean;
import com.drarivia.butcher.bean.result.ResultReportMonthBean;
import com.drarivia.butcher.utils.ShareUtils;
import com.drarivia.butcher.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 月报中每一个item
 */

public class MonthlyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used only by the same-breed loops inside the focus watchers, which call findViewByPosition
     * on it to reach other rows' EditTexts. There is no null check before that call, so
     * setLayoutManager must have run before any of those watchers fires for a code that has a
     * same-breed partner in list.
     */
    LinearLayoutManager layoutManager;
    boolean flag = true;
    /**
     * Holds one bean per bound row, with values kept as strings and keyed by commId; callers read
     * it through getDatas. This class only ever adds beans, and a row bound again adds none, so
     * each commId has one bean.
     */
    List<MonthlyContentBean.BodysBean> datas = new ArrayList<>();
    Context context;
    /**
     * Commodity codes, one per item row, in display order; the footer sits at index list.size().
     * Each code must parse with Integer.parseInt, since rows build commIds from it. Each code must
     * also be at least two characters long, since the same-breed checks call substring(2). For
     * example, "1010" and "2010" both give "10" and so count as the same breed.
     */
    List<String> list;
    /**
     * Footer values shared by every bind of the footer row. The footer watchers and the edit-mode
     * prefill write name, phone and content here, and getBean hands out this same instance, not a
     * copy.
     */
    WeeklyFootBean bean = new WeeklyFootBean();
    /**
     * Holds the last watcher added by any focus listener in the adapter, across every row and
     * field. Each focus-loss branch removes whatever this field holds at that moment. So the right
     * watcher is removed only when the field losing focus is the one whose focus gain set it most
     * recently.
     */
    private TextWatcher watcher1;
    /**
     * View-type ids returned by getItemViewType and tested in onCreateViewHolder: 1 for a
     * commodity row, 2 for the footer.
     */
    private int TYPE_NORMAL = 1;
    private int TYPE_FOOTER = 2;
    /**
     * Earlier-period figures, indexed by row position in step with list. New-report binds read
     * get(position) whenever the list reference is non-null. Edit-mode binds read it only when its
     * size equals list.size().
     */
    List<ResultReportMonthBean.BodysBean> reportInfoList;
    /**
     * Amount text for the four dialog slots and county ids for the first three. They live on the
     * adapter, not on a row, so showDialog clears them and then fills them only for slots whose
     * stored amount is a positive integer. The fourth slot always sends county id 0.
     */
    private String seckillamount10100;
    private String seckillamount10101;
    private String seckillamount10102;
    private String seckillamount10103;
    private String mcmcountyid10101;
    private String mcmcountyid10102;
    private String mcmcountyid10100;
    /**
     * Last JSON text built by a dialog slot watcher or spinner listener. It is parsed into the
     * bean's secbodys straight after each rebuild, so after that only the parsed copy on the bean
     * is used.
     */
    private String secbodys;
    /**
     * Expanded state per row position. Every bind sets it to true, and the header click flips it.
     * SparseBooleanArray.get returns false for a position that was never put, so an unbound
     * position reads as collapsed.
     */
    SparseBooleanArray mSelectedPositions = new SparseBooleanArray();
    /**
     * Per-position flag meaning one of the row's current-period focus fields has focus. It is
     * shared by edtAvgPrice3Zysz, 5, 6 and 7 of a row, because the key is the position, not the
     * field. Focus gain sets it and focus loss clears it; a same-breed watcher that fires while it
     * is false detaches itself.
     */
    SparseBooleanArray flags1 = new SparseBooleanArray();
    /**
     * Same role as flags1, but only for the two last-year weight fields, edtAvgPrice5Zysz2 and
     * edtAvgPrice7Zysz2, keyed by row position.
     */
    SparseBooleanArray flags2 = new SparseBooleanArray();

    /**
     * Must be the LinearLayoutManager of the RecyclerView that shows this adapter, because adapter
     * positions are looked up in it to reach the EditTexts of other rows.
     */
    public void setLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }


    /**
     * Saved report being edited. In edit mode every row bind reads getBodys().get(position), and
     * the footer reads person, phone and message, so it must be set before binding. getBodys must
     * hold at least as many entries as list.
     */
    ResultReportModifyMonthBean modifyBean ;

    public void setModifyBean(ResultReportModifyMonthBean modifyBean) {
        this.modifyBean = modifyBean;
    }

    /**
     * Keeps the three references as given. list drives the row count and codes, context inflates
     * layouts and reads resources, and reportInfoList supplies the earlier-period labels.
     */
    public MonthlyAdapter(List<String> strings, Context context, List<ResultReportMonthBean.BodysBean> reportInfoList) {
        this.list = strings;
        this.context = context;
        this.reportInfoList = reportInfoList;
    }

    /**
     * Returns the live footer bean, whose values follow the footer EditTexts as they change.
     */
    public WeeklyFootBean getBean() {
        return bean;
    }

    /**
     * Returns the live list rather than a copy, so beans keep changing while the form stays open
     * and its watchers run.
     */
    public List<MonthlyContentBean.BodysBean> getDatas() {
        return datas;
    }

    /**
     * Records whether a row's body is expanded; only the header click listener reads it back.
     */
    private void setItemChecked(int position, boolean checked) {
        mSelectedPositions.put(position, checked);
    }

    private boolean isItemChecked(int position) {
        return mSelectedPositions.get(position);
    }

    /**
     * The footer type gets layout_foot inside a MonthlyFootHolder, and any other type gets
     * item_monthly inside a MonthlyHolder. The instanceof checks in onBindViewHolder then decide
     * which setup each holder receives.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == TYPE_FOOTER) {
            holder = new MonthlyFootHolder(LayoutInflater.from(context).inflate(R.layout.layout_foot, parent, false));
        } else {
            holder = new MonthlyHolder(LayoutInflater.from(context).inflate(R.layout.item_monthly, parent, false));
        }
        return holder;
    }

    /**
     * The footer is the one extra position after the codes. With a list of 3 codes, positions 0 to
     * 2 are rows and position 3 is the footer, matching getItemCount.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == list.size()) {
            return TYPE_FOOTER;
        }
        return TYPE_NORMAL;
    }

    /**
     * flags1 accessors. The key is the row position, so all four focus fields of one row share a
     * single flag.
     */
    private void setFlag(int position, boolean checked) {
        flags1.put(position, checked);
    }

    private boolean isflag(int position) {
        return flags1.get(position);
    }

    /**
     * flags2 accessors for the last-year weight fields, also keyed by row position.
     */
    private void setFlag2(int position, boolean checked) {
        flags2.put(position, checked);
    }

    private boolean isflag2(int position) {
        return flags2.get(position);
    }


    /**
     * Builds one item row or the footer. A row's first bind appends its bean to datas, and each
     * bind attaches fresh listeners. The listeners capture position, so they always act on
     * list.get(position) for the row they were made for.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Keeps holders out of the recycled-view pool, so views carrying listeners that captured
        // one position are not handed through that pool to a different position.
        holder.setIsRecyclable(false);
        // 未设置 yuebao 时为新填报，否则按 modifyBean 回填已有数据
        if (!ShareUtils.getBoolean(context, "yuebao", false)) {
            // New-report row: nothing is read from modifyBean. Fields start from the layout and
            // from reportInfoList, and the row bean starts from defaults.
            if (holder instanceof MonthlyHolder) {

                // Each bind marks the row expanded, so the first header click after a bind
                // collapses the body.
                setItemChecked(position, true);
                MonthlyHolder monthlyholder = (MonthlyHolder) holder;

                // The row title is whatever CApplicationParam.getWeeklyType returns for the row's
                // code string.
                monthlyholder.txtMonthlyBreedZysz.setText(CApplicationParam.getWeeklyType(list.get(position)));
                // Header click toggles the row body between shown and gone. The arrow is redrawn
                // from its source bitmap each time, so -180 and 0 are absolute angles, not turns
                // added to the previous one.
                monthlyholder.relItemMonthly.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (isItemChecked(position)) {
                            setItemChecked(position, false);
                            rotateImageView(((MonthlyHolder) holder).iv, -180);
                            ((MonthlyHolder) holder).llItemMonthly.setVisibility(View.GONE);
                        } else {
                            setItemChecked(position, true);
                            rotateImageView(((MonthlyHolder) holder).iv, 0);
                            ((MonthlyHolder) holder).llItemMonthly.setVisibility(View.VISIBLE);
                        }
                    }
                });
                // Labels show earlier-period values passed through StringUtils.getNotNULLStr.
                // reportInfoList.get(position) needs at least position + 1 entries, because only
                // the list reference and the element are null-checked.
                if (reportInfoList != null && reportInfoList.get(position) != null) {
                    monthlyholder.txtFieldsaZysz.setText("收购量【头、只】(上期值：" + StringUtils.getNotNULLStr(reportInfoList.get(position).getLastbuyamount()) + ")");
                    monthlyholder.txtFieldscZysz.setText("本省屠宰量【头、只】(上期值：" + StringUtils.getNotNULLStr(reportInfoList.get(position).getLastkillamount()) + ")");
                    monthlyholder.txtFieldsdZysz5.setText("屠宰前平均重量【公斤】(上期值：" + StringUtils.getNotNULLStr(reportInfoList.get(position).getLastkillheadweight()) + ")");
                    monthlyholder.txtFieldsdZysz7.setText("屠宰后平均重量【公斤】(上期值：" + StringUtils.getNotNULLStr(reportInfoList.get(position).getLastkillfinishheadweight()) + ")");
                    monthlyholder.txtFieldsdZysz6.setText("无害化处理【头、只】(上期值：" + StringUtils.getNotNULLStr(reportInfoList.get(position).getLastillamount()) + ")");

                    // Last-year fields show last year's numbers, with 0 shown as an empty field.
                    // These setText calls run before this bind adds its last-year watchers, so the
                    // values are not written into datas. The bean built below does not carry them
                    // until the user edits those fields.
                    monthlyholder.edtAvgPrice1Zysz2.setText(reportInfoList.get(position).getLastyearbuyamount() == 0 ? "" : "" + reportInfoList.get(position).getLastyearbuyamount());
                    monthlyholder.edtAvgPrice3Zysz2.setText(reportInfoList.get(position).getLastyearkillamount() == 0 ? "" : "" + reportInfoList.get(position).getLastyearkillamount());
                    monthlyholder.edtAvgPrice5Zysz2.setText(reportInfoList.get(position).getLastyearkillheadweight() == 0 ? "" : "" +reportInfoList.get(position).getLastyearkillheadweight());
                    monthlyholder.edtAvgPrice7Zysz2.setText(reportInfoList.get(position).getLastyearkillfinishheadweight() == 0 ? "" : "" + reportInfoList.get(position).getLastyearkillfinishheadweight());
                    monthlyholder.edtAvgPrice6Zysz2.setText(reportInfoList.get(position).getLastyearillamount() == 0 ? "" : "" +reportInfoList.get(position).getLastyearillamount());
                }
                // Only codes "1010" and "2010" show llItemMonth; every other code hides it.
                if (list.get(position).equals("1010") || list.get(position).equals("2010")) {
                    monthlyholder.llItemMonth.setVisibility(View.VISIBLE);
                } else {
                    monthlyholder.llItemMonth.setVisibility(View.GONE);
                }
                // Starting bean for this code. illamount, killamount, killheadweight and
                // killfinishheadweight start as "0", while buyamount, killecdemicamount, secbodys
                // and every last-year value stay unset until entered.
                MonthlyContentBean.BodysBean bean = new MonthlyContentBean.BodysBean();
                bean.setCommId(Integer.parseInt(list.get(position)));
                bean.setIllamount("0");
                bean.setKillamount("0");
                bean.setKillheadweight("0");
                bean.setKillfinishheadweight("0");
                // A row bound again keeps the bean of its first bind, so datas holds one bean a
                // commodity.
                boolean bound = false;
                for (int i = 0; i < datas.size(); i++) {
                    if (datas.get(i).getCommId() == bean.getCommId()) {
                        bound = true;
                    }
                }
                if (!bound) {
                    datas.add(bean);
                }
                // Current-period purchase field. Its watcher stays attached for the life of the
                // views, so every edit, including text set in code, is written into datas.
                monthlyholder.edtAvgPrice1Zysz.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        // Upsert by code: a match compares commId + "" with the code string, so
                        // "1010" matches commId 1010 and returns after storing. Reaching the last
                        // index without a match appends a bean holding only this value and the
                        // commId. An empty datas skips the loop and appends in the else branch.
                        if (datas.size() > 0) {
                            for (int i = 0; i < datas.size(); i++) {
                                if ((datas.get(i).getCommId() + "").equals(list.get(position))) {
                                    datas.get(i).setBuyamount(editable.toString());
                                        return;
                                } else if (i == datas.size() - 1) {
                                    MonthlyContentBean.BodysBean bean = new MonthlyContentBean.BodysBean();
                                    bean.setBuyamount(editable.toString());
                                    bean.setCommId(Integer.parseInt(list.get(position)));
                                    datas.add(bean);
                                    return;
                                }
                            }
                        } else {
                            MonthlyContentBean.BodysBean bean = new MonthlyContentBean.BodysBean();
                            bean.setBuyamount(editable.toString());
                            bean.setCommId(Integer.parseInt(list.get(position)));
                            datas.add(bean);
                        }
                    }
                });
                // Current-period kill count: same upsert as the purchase field, on killamount.
                // While the field has focus, the focus listener adds a second watcher doing the
                // same write.
                monthlyholder.edtAvgPrice3Zysz.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        if (datas.size() > 0) {
                            for (int i = 0; i < datas.size(); i++) {
                                if ((datas.get(i).getCommId() + "").equals(list.get(position))) {
                                    datas.get(i).setKillamount(editable.toString());
                                    return;
                                } else if (i == datas.size() - 1) {
                                    MonthlyContentBean.BodysBean bean = new MonthlyContentBean.BodysBean();
                                    bean.setKillamount(editable.toString());
                                    bean.setCommId(Integer.parseInt(list.get(position)));
                                    datas.add(bean);
                                    return;
                                }
                            }
                        } else {
                            MonthlyContentBean.BodysBean bean = new MonthlyContentBean.BodysBean();
                            bean.setKillamount(editable.toString());
                            bean.setCommId(Integer.parseInt(list.get(position)));
                            datas.add(bean);
                        }
                    }
                });
                // Pre-slaughter weight field. It has no watcher while unfocused, so text set from
                // elsewhere, such as a same-breed row emptying it, is not stored by this row's
                // watcher at that time.
                monthlyholder.edtAvgPrice5Zysz.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View view, boolean hasFocus) {
                        if (hasFocus) {
                            // Focus gain raises the row flag and adds a fresh watcher, stored in
                            // watcher1 so that the matching focus loss can remove it.
                            setFlag(position, true);
                            ((MonthlyHolder) holder).edtAvgPrice5Zysz.addTextChangedListener(watcher1 = new TextWatcher() {
                                @Override
                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                }

                                @Override
                                public void onTextChanged(CharSequence s, int start, int before, int count) {

                                }

                                @Override
                                public void afterTextChanged(Editable editable) {
                                    // Same upsert as the purchase field, but it leaves the loop
                                    // with break instead of return, because the same-breed steps
                                    // below must still run after the store.
                                    if (datas.size() > 0) {
                                        for (int i = 0; i < datas.size(); i++) {
                                            if ((datas.get(i).getCommId() + "").equals(list.get(position))) {
                                                datas.get(i).setKillheadweight(editable.toString());
                                                break;
                                            } else if (i == datas.size() - 1) {
                                                MonthlyContentBean.BodysBean bean = new MonthlyContentBean.BodysBean();
                                                bean.setKillheadweight(editable.toString());
                                                bean.setCommId(Integer.parseInt(list.get(position)));
                                                datas.add(bean);
                                                break;
                                            }
                                        }
                                    } else {
                                        MonthlyContentBean.BodysBean bean = new MonthlyContentBean.BodysBean();
                                        bean.setKillheadweight(editable.toString());
                                        bean.setCommId(Integer.parseInt(list.get(position)));
                                        datas.add(bean);
                                    }
                                    // Sets killheadweight to "0" on other same-breed beans. For
                                    // example, typing in the "1010" row zeroes the bean with
                                    // commId 2010. Entries whose value is null or empty are left
                                    // alone. The index tested against position is the datas index,
                                    // and datas holds beans in the order they were added.
                                    for (int index = 0; index < datas.size(); index++) {
                                        //同一品种的其他条目
                                        if (position != index &&
                                                (datas.get(index).getCommId() + "").substring(2).equals
                                                        (list.get(position).substring(2)) && datas.get(index).getKillheadweight() != null && datas.get(index).getKillheadweight().length() > 0) {
                                            Log.i("qwe", index + "-----" + position);
                                            datas.get(index).setKillheadweight("0");
                                            continue;
                                        }
                                    }
                                    // Next, the same-breed rows' own edt_avg_price5_zysz fields
                                    // are emptied on screen. findViewByPosition returns null for a
                                    // row that is not laid out; its bean is zeroed above, and its
                                    // field is left as it is. Emptying that field also runs the
                                    // watchers attached to it, including that row's own same-breed
                                    // watcher.
                                    for (int i = 0; i < list.size(); i++) {
                                        //同一品种的其他条目
                                        if (position != i && list.get(i).substring(2).equals(list.get(position).substring(2))) {
                                            // findViewByPosition on layoutManager; row is null for
                                            // a position that is not laid out.
                                            View row = layoutManager.findViewByPosition(i);
                                            EditText edt = row == null ? null : (EditText) row.findViewById(R.id.edt_avg_price5_zysz);
                                            // A false flag means the focus listener has already
                                            // marked this row's field as unfocused, so the watcher
                                            // removes itself. The check sits inside the loop and
                                            // runs once per same-breed row; a second removal of
                                            // the same watcher changes nothing.
                                            if (isflag(position) == false) {
                                                ((MonthlyHolder) holder).edtAvgPrice5Zysz.removeTextChangedListener(this);
                                            }
                                            if (edt != null) {
                                                edt.setText("");
                                            }
                                        }
                                    }
                                    Log.i("qwe", datas.toString());
                                }
                            });
                        } else {
                            // On focus loss, non-empty text other than the literal "null" is
                            // range-checked by setErrorTip for this code. Text that is not a
                            // number makes Double.parseDouble throw inside setErrorTip.
                            if (((MonthlyHolder) holder).edtAvgPrice5Zysz.getText().toString() != null && !((MonthlyHolder) holder).edtAvgPrice5Zysz.getText().toString().equals("null") && ((MonthlyHolder) holder).edtAvgPrice5Zysz.getText().toString().length() > 0) {
                                setErrorTip(((MonthlyHolder) holder).edtAvgPrice5Zysz, list.get(position));
                            }
                            // The flag is cleared after validation here; the edit-mode branch
                            // clears it before validation.
                            setFlag(position, false);
                            ((MonthlyHolder) holder).edtAvgPrice5Zysz.removeTextChangedListener(watcher1);
                        }
                    }
                });
                // Focus gain attaches another killamount upsert identical to the one above. Focus
                // loss checks the count against the minimum in setErrorKillTip and removes it.
                monthlyholder.edtAvgPrice3Zysz.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View view, boolean hasFocus) {
                        if (hasFocus) {
                            // Focus gain adds a killamount watcher identical to the always-on one,
                            // so while focused each edit writes the same value twice to the same
                            // bean.
                            setFlag(position, true);
                            ((MonthlyHolder) holder).edtAvgPrice3Zysz.addTextChangedListener(watcher1 = new TextWatcher() {
                                @Override
                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                }

                                @Override
                                public void onTextChanged(CharSequence s, int start, int before, int count) {

                                }

                                @Override
                                public void afterTextChanged(Editable editable) {
                                    if (datas.size() > 0) {
                                        for (int i = 0; i < datas.size(); i++) {
                                            if ((datas.get(i).getCommId() + "").equals(list.get(position))) {
                                                datas.get(i).setKillamount(editable.toString());
                                                return;
                                            } else if (i == datas.size() - 1) {
                                                MonthlyContentBean.BodysBean bean = new MonthlyContentBean.BodysBean();
                                                bean.setKillamount(editable.toString());
                                                bean.setCommId(Integer.parseInt(list.get(position)));
                                                datas.add(bean);
                                                return;
                                            }
                                        }
                                    } else {
                                        MonthlyContentBean.BodysBean bean = new MonthlyContentBean.BodysBean();
                                        bean.setKillamount(editable.toString());
                                        bean.setCommId(Integer.parseInt(list.get(position)));
                                        datas.add(bean);
                                    }
                                }
                            });
                        } else {
                            // Focus loss with real text runs the minimum kill-count check: "15"
                            // gets an error, "20" does not.
                            if (((MonthlyHolder) holder).edtAvgPrice3Zysz.getText().toString() != null && !((MonthlyHolder) holder).edtAvgPrice3Zysz.getText().toString().equals("null") && ((MonthlyHolder) holder).edtAvgPrice3Zysz.getText().toString().length() > 0) {
                                setErrorKillTip(((MonthlyHolder) holder).edtAvgPrice3Zysz);
                            }
                            setFlag(position, false);
                            ((MonthlyHolder) holder).edtAvgPrice3Zysz.removeTextChangedListener(watcher1);
                        }
                    }
                });
                // Post-slaughter weight field: same pattern as the pre-slaughter weight, on
                // killfinishheadweight and edt_avg_price7_zysz. Focus loss only cleans up; there
                // is no range check.
                monthlyholder.edtAvgPrice7Zysz.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View view, boolean hasFocus) {
                        if (hasFocus) {
                            setFlag(position, true);
                            ((MonthlyHolder) holder).edtAvgPrice7Zysz.addTextChangedListener(watcher1 = new TextWatcher() {
                                @Override
                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                }

                                @Override
                                public void onTextChanged(CharSequence s, int start, int before, int count) {

                                }

                                @Override
                                public void afterTextChanged(Editable editable) {
                                    // break rather than return, so the same-breed zeroing and
                                    // clearing below still run after the store.
                                    if (datas.size() > 0) {
                                        for (int i = 0; i < datas.size(); i++) {
                                            if ((datas.get(i).getCommId() + "").equals(list.get(position))) {
                                                datas.get(i).setKillfinishheadweight(editable.toString());
                                                break;
                                            } else if (i == datas.size() - 1) {
                                                MonthlyContentBean.BodysBean bean = new MonthlyContentBean.BodysBean();
                                                bean.setKillfinishheadweight(editable.toString());
                                                bean.setCommId(Integer.parseInt(list.get(position)));
                                                datas.add(bean);
                                                break;
                                            }
                                        }
                                    } else {
                                        MonthlyContentBean.BodysBean bean = new MonthlyContentBean.BodysBean();
                                        bean.setKillfinishheadweight(editable.toString());
                                        bean.setCommId(Integer.parseInt(list.get(position)));
                                        datas.add(bean);
                                    }

                                    // Sets killfinishheadweight to "0" on other same-breed beans
                                    // that hold a non-empty value, leaving null and empty values
                                    // untouched.
                                    for (int i = 0; i < datas.size(); i++) {
                                        //同一品种的其他条目
                                        if (position != i && (datas.get(i).getCommId() + "").substring(2).equals
                                                (list.get(position).substring(2)) && datas.get(i).getKillfinishheadweight() != null && datas.get(i).getKillfinishheadweight().length() > 0) {
                                            Log.i("qwe", i + "-----" + position);
                                            datas.get(i).setKillfinishheadweight("0");
                                            continue;
                                        }
                                    }
                                    // Empties edt_avg_price7_zysz in other same-breed rows that
                                    // are laid out. Rows off screen keep their text, though their
                                    // bean was zeroed just above.
                                    for (int i = 0; i < list.size(); i++) {
                                        //同一品种的其他条目
                                        if (position != i && list.get(i).substring(2).equals(list.get(position).substring(2))) {
                                            View row = layoutManager.findViewByPosition(i);
                                            EditText edt = row == null ? null : (EditText) row.findViewById(R.id.edt_avg_price7_zysz);
                                            if (isflag(position) == false) {
                                                ((MonthlyHolder) holder).edtAvgPrice7Zysz.removeTextChangedListener(this);
                                            }
                                            if (edt != null) {
                                                edt.setText("");
                                            }
                                        }
                                    }
                                    Log.i("qwe", datas.toString());
                                }
                            });
                        } else {
                            // No validation on focus loss for this field; only the flag and
                            // watcher1 are cleaned up.
                            setFlag(position, false);
                            ((MonthlyHolder) holder).edtAvgPrice7Zysz.removeTextChangedListener(watcher1);
                        }
                    }
                });
                // Always-on illamount upsert for edtAvgPrice6Zysz. The focus listener further down
                // adds a second watcher that also runs the same-breed steps.
                monthlyholder.edtAvgPrice6Zysz.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        if (datas.size() > 0) {
                            for (int i = 0; i < datas.size(); i++) {
                                if ((datas.get(i).getCommId() + "").equals(list.get(position))) {
                                    datas.get(i).setIllamount(editable.toString());
                                    return;
                                } else if (i == datas.size() - 1) {
                                    MonthlyContentBean.BodysBean bean = new MonthlyContentBean.BodysBean();
                                    bean.setIllamount(editable.toString());
                                    bean.setCommId(Integer.parseInt(list.get(position)));
                                    datas.add(bean);
                                    return;
                                }
                            }
                        } else {
                            MonthlyContentBean.BodysBean bean = new MonthlyContentBean.BodysBean();
                            bean.setIllamount(editable.toString());
                            bean.setCommId(Integer.parseInt(list.get(position)));
                            datas.add(bean);
                        }
                    }
                });
                //上年同期
                monthlyholder.edtAvgPrice1Zysz2.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        // Last-year watchers only update a bean that already has this code and
                        // have no append branch. They rely on the bean added during bind; a value
                        // typed when no bean has the code is not stored.
                        if (datas.size() > 0) {
                            for (int i = 0; i < datas.size(); i++) {
                                if ((datas.get(i).getCommId() + "").equals(list.get(position))) {
                                    datas.get(i).setLastyearbuyamount(editable.toString());
                                    return;
                                }
                            }
                        }
                    }
                });

                // Last-year kill count: update-only, like the last-year purchase field.
                monthlyholder.edtAvgPrice3Zysz2.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        if (datas.size() > 0) {
                            for (int i = 0; i < datas.size(); i++) {
                                if ((datas.get(i).getCommId() + "").equals(list.get(position))) {
                                    datas.get(i).setLastyearkillamount(editable.toString());
                                    return;
                                }
                            }
                        }
                    }
                });

                // Last-year pre-slaughter weight. It uses flags2 instead of flags1, updates only
                // an existing bean, and zeroes and empties the same field for same-breed rows.
                monthlyholder.edtAvgPrice5Zysz2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View view, boolean hasFocus) {
                        if (hasFocus) {
                            setFlag2(position, true);
                            ((MonthlyHolder) holder).edtAvgPrice5Zysz2.addTextChangedListener(watcher1 = new TextWatcher() {
                                @Override
                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                }

                                @Override
                                public void onTextChanged(CharSequence s, int start, int before, int count) {

                                }

                                @Override
                                public void afterTextChanged(Editable editable) {
                                    // No append branch: when no bean has the code, the value is
                                    // not stored, but the same-breed zeroing below still runs.
                                    if (datas.size() > 0) {
                                        for (int i = 0; i < datas.size(); i++) {
                                            if ((datas.get(i).getCommId() + "").equals(list.get(position))) {
                                                datas.get(i).setLastyearkillheadweight(editable.toString());
                                                break;
                                            }
                                        }
                                    }
                                    // Sets lastyearkillheadweight to "0" on other same-breed beans
                                    // holding a non-empty value.
                                    for (int i = 0; i < datas.size(); i++) {
                                        //同一品种的其他条目
                                        if (position != i && (datas.get(i).getCommId() + "").substring(2).equals
                                                (list.get(position).substring(2)) && datas.get(i).getLastyearkillheadweight() != null && datas.get(i).getLastyearkillheadweight().length() > 0) {
                                            Log.i("qwe", i + "-----" + position);
                                            datas.get(i).setLastyearkillheadweight("0");
                                            continue;
                                        }
                                    }
                                    for (int i = 0; i < list.size(); i++) {
                                        //同一品种的其他条目
                                        if (position != i && list.get(i).substring(2).equals(list.get(position).substring(2))) {
                                            View row = layoutManager.findViewByPosition(i);
                                            EditText edt = row == null ? null : (EditText) row.findViewById(R.id.edt_avg_price5_zysz2);
                                            // Self-detach when flags2 says this row's last-year
                                            // weight field is not focused.
                                            if (isflag2(position) == false) {
                                                ((MonthlyHolder) holder).edtAvgPrice5Zysz2.removeTextChangedListener(this);
                                            }
                                            if (edt != null) {
                                                edt.setText("");
                                            }
                                        }
                                    }
                                }
                            });
                        } else {
                            // Focus loss for the last-year weight does no validation; it clears
                            // flags2 and removes watcher1.
                            setFlag2(position, false);
                            ((MonthlyHolder) holder).edtAvgPrice5Zysz2.removeTextChangedListener(watcher1);
                        }
                    }
                });

                // Last-year post-slaughter weight: same steps as the last-year pre-slaughter
                // weight, on lastyearkillfinishheadweight and edt_avg_price7_zysz2.
                monthlyholder.edtAvgPrice7Zysz2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(final View view, boolean hasFocus) {
                        if (hasFocus) {
                            setFlag2(position, true);
                            ((MonthlyHolder) holder).edtAvgPrice7Zysz2.addTextChangedListener(watcher1 = new TextWatcher() {

                                @Override
                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                }

                                @Override
                                public void onTextChanged(CharSequence s, int start, int before, int count) {

                                }

                                @Override
                                public void afterTextChanged(Editable editable) {
                                    if (datas.size() > 0) {
                                        for (int i = 0; i < datas.size(); i++) {
                                            if ((datas.get(i).getCommId() + "").equals(list.get(position))) {
                                                datas.get(i).setLastyearkillfinishheadweight(editable.toString());
                                                break;
                                            }
                                        }
                                    }

                                    // Sets lastyearkillfinishheadweight to "0" on other same-breed
                                    // beans holding a non-empty value.
                                    for (int i = 0; i < datas.size(); i++) {
                                        //同一品种的其他条目
                                        if (position != i && (datas.get(i).getCommId() + "").substring(2).equals
                                                (list.get(position).substring(2)) && datas.get(i).getLastyearkillfinishheadweight() != null && datas.get(i).getLastyearkillfinishheadweight().length() > 0) {
                                            Log.i("qwe", i + "-----" + position);
                                            datas.get(i).setLastyearkillfinishheadweight("0");
                                            continue;
                                        }
                                    }

                                    for (int i = 0; i < list.size(); i++) {
                                        //同一品种的其他条目
                                        if (position != i && list.get(i).substring(2).equals(list.get(position).substring(2))) {
                                            View row = layoutManager.findViewByPosition(i);
                                            EditText edt = row == null ? null : (EditText) row.findViewById(R.id.edt_avg_price7_zysz2);
                                            if (isflag2(position) == false) {
                                                ((MonthlyHolder) holder).edtAvgPrice7Zysz2.removeTextChangedListener(this);
                                            }
                                            if (edt != null) {
                                                edt.setText("");
                                            }
                                        }
                                    }
                                }
                            });
                        } else {
                            setFlag2(position, false);
                            ((MonthlyHolder) holder).edtAvgPrice7Zysz2.removeTextChangedListener(watcher1);
                        }
                    }
                });

                // Last-year ill amount: update-only, with no focus listener and no same-breed
                // step.
                monthlyholder.edtAvgPrice6Zysz2.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        if (datas.size() > 0) {
                            for (int i = 0; i < datas.size(); i++) {
                                if ((datas.get(i).getCommId() + "").equals(list.get(position))) {
                                    datas.get(i).setLastyearillamount(editable.toString());
                                    return;
                                }
                            }
                        }
                    }
                });

                // Focus on the ill-amount field adds a watcher that upserts illamount, zeroes it
                // on same-breed beans and empties their visible edt_avg_price6_zysz.
                monthlyholder.edtAvgPrice6Zysz.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View view, boolean hasFocus) {
                        if (hasFocus) {
                            setFlag(position, true);
                            ((MonthlyHolder) holder).edtAvgPrice6Zysz.addTextChangedListener(watcher1 = new TextWatcher() {
                                @Override
                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                }

                                @Override
                                public void onTextChanged(CharSequence s, int start, int before, int count) {

                                }

                                @Override
                                public void afterTextChanged(Editable editable) {
                                    // break rather than return, so the same-breed steps after the
                                    // store still run.
                                    if (datas.size() > 0) {
                                        for (int i = 0; i < datas.size(); i++) {
                                            if ((datas.get(i).getCommId() + "").equals(list.get(position))) {
                                                datas.get(i).setIllamount(editable.toString());
                                                break;
                                            } else if (i == datas.size() - 1) {
                                                MonthlyContentBean.BodysBean bean = new MonthlyContentBean.BodysBean();
                                                bean.setIllamount(editable.toString());
                                                bean.setCommId(Integer.parseInt(list.get(position)));
                                                datas.add(bean);
                                                break;
                                            }
                                        }
                                    } else {
                                        MonthlyContentBean.BodysBean bean = new MonthlyContentBean.BodysBean();
                                        bean.setIllamount(editable.toString());
                                        bean.setCommId(Integer.parseInt(list.get(position)));
                                        datas.add(bean);
                                    }

                                    // Sets illamount to "0" on other same-breed beans whose value
                                    // is non-empty.
                                    for (int i = 0; i < datas.size(); i++) {
                                        //同一品种的其他条目
                                        if (position != i && (datas.get(i).getCommId() + "").substring(2).equals
                                                (list.get(position).substring(2)) && datas.get(i).getIllamount() != null && datas.get(i).getIllamount().length() > 0) {
                                            Log.i("qwe", i + "-----" + position);
                                            datas.get(i).setIllamount("0");
                                            continue;
                                        }
                                    }
                                    for (int i = 0; i < list.size(); i++) {
                                        //同一品种的其他条目
                                        if (position != i && list.get(i).substring(2).equals(list.get(position).substring(2))) {
                                            View row = layoutManager.findViewByPosition(i);
                                            EditText edt = row == null ? null : (EditText) row.findViewById(R.id.edt_avg_price6_zysz);
                                            if (isflag(position) == false) {
                                                ((MonthlyHolder) holder).edtAvgPrice6Zysz.removeTextChangedListener(this);
                                            }
                                            if (edt != null) {
                                                edt.setText("");
                                            }
                                        }
                                    }
                                    Log.i("qwe", datas.toString());
                                }
                            });
                        } else {
                            // The flag is cleared first; the limit check below does not read it.
                            setFlag(position, false);
                            // With real text in the ill field, setIllErrorTip also reads this
                            // row's kill count and the dialog total in edtAvgPrice4Zysz, and
                            // checks only when both hold text.
                            if (((MonthlyHolder) holder).edtAvgPrice6Zysz.getText().toString() != null && !((MonthlyHolder) holder).edtAvgPrice6Zysz.getText().toString().equals("null") && ((MonthlyHolder) holder).edtAvgPrice6Zysz.getText().toString().length() > 0) {
                                setIllErrorTip(((MonthlyHolder) holder).edtAvgPrice3Zysz, ((MonthlyHolder) holder).edtAvgPrice4Zysz, ((MonthlyHolder) holder).edtAvgPrice6Zysz);
                            }
                            ((MonthlyHolder) holder).edtAvgPrice6Zysz.removeTextChangedListener(watcher1);
                        }
                    }
                });

                // edtAvgPrice4Zysz cannot take keyboard focus, so its only input route is the
                // dialog opened from its click listener.
                monthlyholder.edtAvgPrice4Zysz.setFocusable(false);//设置输入框不可编辑
                monthlyholder.edtAvgPrice4Zysz.setFocusableInTouchMode(false);//设置输入框不可编辑
                // Hands showDialog the datas entry at the row position. The dialog changes that
                // bean directly and writes its total back into this field on confirm.
                // datas.get(position) needs datas to hold at least position + 1 beans.
                monthlyholder.edtAvgPrice4Zysz.setOnClickListener((View view) -> {
                                showDialog(datas.get(position), ((MonthlyHolder) holder).edtAvgPrice4Zysz);
                });
            }
            // New-report footer: its fields start empty, and each watcher copies its text into the
            // footer bean. Here bean names the WeeklyFootBean field, because the row branch's
            // local bean is out of scope.
            if (holder instanceof MonthlyFootHolder) {
                MonthlyFootHolder footHolder = (MonthlyFootHolder) holder;

                footHolder.etFootWeeklyName.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        // Each edit replaces the stored name with the full current text.
                        bean.setEtName(editable.toString());
                    }
                });

                footHolder.etFootWeeklyPhone.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        bean.setEtPhone(editable.toString());
                    }
                });
                footHolder.etFootWeeklyFenxi.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {

                        bean.setEtContent(editable.toString());
                    }
                });
            }
        } else {
            // Edit mode: same header handling as a new report, then fields and the row bean are
            // filled from modifyBean.
            if (holder instanceof MonthlyHolder) {

                // As in a new report, every bind marks the row expanded.
                setItemChecked(position, true);
                MonthlyHolder monthlyholder = (MonthlyHolder) holder;

                monthlyholder.txtMonthlyBreedZysz.setText(CApplicationParam.getWeeklyType(list.get(position)));
                monthlyholder.relItemMonthly.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (isItemChecked(position)) {
                            setItemChecked(position, false);
                            rotateImageView(((MonthlyHolder) holder).iv, -180);
                            ((MonthlyHolder) holder).llItemMonthly.setVisibility(View.GONE);
                        } else {
                            setItemChecked(position, true);
                            rotateImageView(((MonthlyHolder) holder).iv, 0);
                            ((MonthlyHolder) holder).llItemMonthly.setVisibility(View.VISIBLE);
                        }
                    }
                });
                // Labels are set only when reportInfoList has one entry per code. The values are
                // concatenated directly, so the label shows whatever text each getter yields.
                if (reportInfoList != null && reportInfoList.size() == list.size() && reportInfoList.get(position) != null) {
                    monthlyholder.txtFieldsaZysz.setText("收购量【头、只】(上期值：" + reportInfoList.get(position).getLastbuyamount() + ")");
                    monthlyholder.txtFieldscZysz.setText("本省屠宰量【头、只】(上期值：" + reportInfoList.get(position).getLastkillamount() + ")");
                    monthlyholder.txtFieldsdZysz5.setText("屠宰前平均重量【公斤】(上期值：" + reportInfoList.get(position).getLastkillheadweight() + ")");
                    monthlyholder.txtFieldsdZysz7.setText("屠宰后平均重量【公斤】(上期值：" + reportInfoList.get(position).getLastkillfinishheadweight() + ")");
                    monthlyholder.txtFieldsdZysz6.setText("无害化处理【头、只】(上期值：" + reportInfoList.get(position).getLastillamount() + ")");
                }
                // Same rule as in a new report: only "1010" and "2010" show llItemMonth.
                if (list.get(position).equals("1010") || list.get(position).equals("2010")) {
                    monthlyholder.llItemMonth.setVisibility(View.VISIBLE);
                } else {
                    monthlyholder.llItemMonth.setVisibility(View.GONE);
                }

                // Prefill: each pass reads bodys.get(position) and fills the fields only if its
                // commid matches the row's code. These setText calls run before this bind adds its
                // watchers, so they do not go through the upserts; the bean below is filled
                // separately.
                if (modifyBean.getBodys() != null) {
                    for (int i = 0; i < modifyBean.getBodys().size(); i++) {
                        if (list.get(position).equals(modifyBean.getBodys().get(position).getCommid() + "")) {
                            monthlyholder.edtAvgPrice1Zysz.setText(StringUtils.getNotNULLStr(modifyBean.getBodys().get(position).getBuyamount()) + "");
                            monthlyholder.edtAvgPrice3Zysz.setText(StringUtils.getNotNULLStr(modifyBean.getBodys().get(position).getKillamount()) + "");
                            //外省
                            monthlyholder.edtAvgPrice4Zysz.setText(StringUtils.getNotNULLStr(modifyBean.getBodys().get(position).getKillecdemicamount()) + "");
                            monthlyholder.edtAvgPrice5Zysz.setText(StringUtils.getNotNULLStr(modifyBean.getBodys().get(position).getKillheadweight()) + "");
                            monthlyholder.edtAvgPrice7Zysz.setText(StringUtils.getNotNULLStr(modifyBean.getBodys().get(position).getKillfinishheadweight()) + "");
                            monthlyholder.edtAvgPrice6Zysz.setText(StringUtils.getNotNULLStr(modifyBean.getBodys().get(position).getIllamount()) + "");
                            //上年同期
                            monthlyholder.edtAvgPrice1Zysz2.setText(modifyBean.getBodys().get(position).getLastyearbuyamount() == 0 ? "" : "" + modifyBean.getBodys().get(position).getLastyearbuyamount());
                            monthlyholder.edtAvgPrice3Zysz2.setText(modifyBean.getBodys().get(position).getLastyearkillamount() == 0 ? "" : modifyBean.getBodys().get(position).getLastyearkillamount() + "");

                            monthlyholder.edtAvgPrice5Zysz2.setText(modifyBean.getBodys().get(position).getLastyearkillheadweight() == 0 ? "" : modifyBean.getBodys().get(position).getLastyearkillheadweight() + "");
                            monthlyholder.edtAvgPrice7Zysz2.setText(modifyBean.getBodys().get(position).getLastyearkillfinishheadweight() == 0 ? "" : modifyBean.getBodys().get(position).getLastyearkillfinishheadweight() + "");
                            monthlyholder.edtAvgPrice6Zysz2.setText(modifyBean.getBodys().get(position).getLastyearillamount() == 0 ? "" : modifyBean.getBodys().get(position).getLastyearillamount() + "");
                        }
                    }
                }
                // The edit-mode row bean copies every value of the body at this position, as
                // strings, including killecdemicamount and secbodys, so showDialog can prefill its
                // slots from it. The commId comes from that body's commid, not from list.
                MonthlyContentBean.BodysBean bean = new MonthlyContentBean.BodysBean();
                bean.setCommId(modifyBean.getBodys().get(position).getCommid());
                bean.setBuyamount(modifyBean.getBodys().get(position).getBuyamount() + "");
                bean.setKillecdemicamount(modifyBean.getBodys().get(position).getKillecdemicamount() + "");
                bean.setKillamount(modifyBean.getBodys().get(position).getKillamount() + "");
                bean.setIllamount(modifyBean.getBodys().get(position).getIllamount() + "");
                bean.setKillheadweight(modifyBean.getBodys().get(position).getKillheadweight() + "");
                bean.setKillfinishheadweight(modifyBean.getBodys().get(position).getKillfinishheadweight() + "");

                bean.setLastyearkillamount(modifyBean.getBodys().get(position).getLastyearkillamount() + "");
                bean.setLastyearbuyamount(modifyBean.getBodys().get(position).getLastyearbuyamount() + "");
                bean.setLastyearkillheadweight(modifyBean.getBodys().get(position).getLastyearkillheadweight() + "");
                bean.setLastyearillamount(modifyBean.getBodys().get(position).getLastyearillamount() + "");
                bean.setLastyearkillfinishheadweight(modifyBean.getBodys().get(position).getLastyearkillfinishheadweight() + "");

                bean.setSecbodys(modifyBean.getBodys().get(position).getSecbodys());

                // A row bound again keeps the bean of its first bind, so datas holds one bean a
                // commodity.
                boolean bound = false;
                for (int i = 0; i < datas.size(); i++) {
                    if (datas.get(i).getCommId() == bean.getCommId()) {
                        bound = true;
                    }
                }
                if (!bound) {
                    datas.add(bean);
                }
                // Edit-mode watchers work as in a new report. They upsert into the bean whose
                // commId string equals the row's code, so for a prefilled row they update the bean
                // built just above.
                monthlyholder.edtAvgPrice1Zysz.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        if (datas.size() > 0) {
                            for (int i = 0; i < datas.size(); i++) {
                                if ((datas.get(i).getCommId() + "").equals(list.get(position))) {
                                    datas.get(i).setBuyamount(editable.toString());
                                    return;
                                } else if (i == datas.size() - 1) {
                                    MonthlyContentBean.BodysBean bean = new MonthlyContentBean.BodysBean();
                                    bean.setBuyamount(editable.toString());
                                    bean.setCommId(Integer.parseInt(list.get(position)));
                                    datas.add(bean);
                                    return;
                                }
                            }
                        } else {
                            MonthlyContentBean.BodysBean bean = new MonthlyContentBean.BodysBean();
                            bean.setBuyamount(editable.toString());
                            bean.setCommId(Integer.parseInt(list.get(position)));
                            datas.add(bean);
                        }
                    }
                });
                // Always-on killamount upsert; the focus listener below adds a second one while
                // focused.
                monthlyholder.edtAvgPrice3Zysz.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {

                        // Same upsert pattern: return on a match, append when the last index has
                        // no match or datas is empty.
                        if (datas.size() > 0) {
                            for (int i = 0; i < datas.size(); i++) {
                                if ((datas.get(i).getCommId() + "").equals(list.get(position))) {
                                    datas.get(i).setKillamount(editable.toString());
                                    return;
                                } else if (i == datas.size() - 1) {
                                    MonthlyContentBean.BodysBean bean = new MonthlyContentBean.BodysBean();
                                    bean.setKillamount(editable.toString());
                                    bean.setCommId(Integer.parseInt(list.get(position)));
                                    datas.add(bean);
                                    return;
                                }
                            }
                        } else {
                            MonthlyContentBean.BodysBean bean = new MonthlyContentBean.BodysBean();
                            bean.setKillamount(editable.toString());
                            bean.setCommId(Integer.parseInt(list.get(position)));
                            datas.add(bean);
                        }
                    }
                });
                // Focus gain adds a second killamount upsert. Focus loss applies the minimum-count
                // check when the field holds real text, and removes the upsert.
                monthlyholder.edtAvgPrice3Zysz.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View view, boolean hasFocus) {
                        if (hasFocus) {
                            // Focus gain adds another killamount watcher to edtAvgPrice3Zysz and
                            // stores it in watcher1.
                            setFlag(position, true);
                            ((MonthlyHolder) holder).edtAvgPrice3Zysz.addTextChangedListener(watcher1 = new TextWatcher() {
                                @Override
                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                }

                                @Override
                                public void onTextChanged(CharSequence s, int start, int before, int count) {

                                }

                                @Override
                                public void afterTextChanged(Editable editable) {
                                    if (datas.size() > 0) {
                                        for (int i = 0; i < datas.size(); i++) {
                                            if ((datas.get(i).getCommId() + "").equals(list.get(position))) {
                                                datas.get(i).setKillamount(editable.toString());
                                                return;
                                            } else if (i == datas.size() - 1) {
                                                MonthlyContentBean.BodysBean bean = new MonthlyContentBean.BodysBean();
                                                bean.setKillamount(editable.toString());
                                                bean.setCommId(Integer.parseInt(list.get(position)));
                                                datas.add(bean);
                                                return;
                                            }
                                        }
                                    } else {
                                        MonthlyContentBean.BodysBean bean = new MonthlyContentBean.BodysBean();
                                        bean.setKillamount(editable.toString());
                                        bean.setCommId(Integer.parseInt(list.get(position)));
                                        datas.add(bean);
                                    }
                                }
                            });
                        } else {
                            // Focus loss with real text applies the minimum of 20; then the flag
                            // and watcher1 are cleared.
                            if (((MonthlyHolder) holder).edtAvgPrice3Zysz.getText().toString() != null && !((MonthlyHolder) holder).edtAvgPrice3Zysz.getText().toString().equals("null") && ((MonthlyHolder) holder).edtAvgPrice3Zysz.getText().toString().length() > 0) {
                                setErrorKillTip(((MonthlyHolder) holder).edtAvgPrice3Zysz);
                            }
                            setFlag(position, false);
                            ((MonthlyHolder) holder).edtAvgPrice3Zysz.removeTextChangedListener(watcher1);

                        }
                    }
                });
                // Pre-slaughter weight in edit mode: same focus-only watcher and same-breed steps
                // as in a new report.
                monthlyholder.edtAvgPrice5Zysz.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View view, boolean hasFocus) {
                        if (hasFocus) {
                            setFlag(position, true);

                            ((MonthlyHolder) holder).edtAvgPrice5Zysz.addTextChangedListener(watcher1 = new TextWatcher() {
                                @Override
                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                }

                                @Override
                                public void onTextChanged(CharSequence s, int start, int before, int count) {

                                }

                                @Override
                                public void afterTextChanged(Editable editable) {
                                    // Upsert with break, so the same-breed steps below still run
                                    // after the store.
                                    if (datas.size() > 0) {
                                        for (int i = 0; i < datas.size(); i++) {
                                            if ((datas.get(i).getCommId() + "").equals(list.get(position))) {
                                                datas.get(i).setKillheadweight(editable.toString());
                                                break;
                                            } else if (i == datas.size() - 1) {
                                                MonthlyContentBean.BodysBean bean = new MonthlyContentBean.BodysBean();
                                                bean.setKillheadweight(editable.toString());
                                                bean.setCommId(Integer.parseInt(list.get(position)));
                                                datas.add(bean);
                                                break;
                                            }
                                        }
                                    } else {
                                        MonthlyContentBean.BodysBean bean = new MonthlyContentBean.BodysBean();
                                        bean.setKillheadweight(editable.toString());
                                        bean.setCommId(Integer.parseInt(list.get(position)));
                                        datas.add(bean);
                                    }
                                    // Zeroes killheadweight on other same-breed beans with a
                                    // non-empty value, e.g. an edit in the "2010" row zeroes the
                                    // "1010" bean.
                                    for (int i = 0; i < datas.size(); i++) {
                                        //同一品种的其他条目
                                        if (position != i && (datas.get(i).getCommId() + "").substring(2).equals
                                                (list.get(position).substring(2)) && datas.get(i).getKillheadweight() != null && datas.get(i).getKillheadweight().length() > 0) {
                                            Log.i("qwe", i + "-----" + position);
                                            datas.get(i).setKillheadweight("0");
                                            continue;
                                        }
                                    }
                                    // Empties edt_avg_price5_zysz in other laid-out same-breed
                                    // rows; off-screen rows keep their text.
                                    for (int i = 0; i < list.size(); i++) {
                                        //同一品种的其他条目
                                        if (position != i && list.get(i).substring(2).equals(list.get(position).substring(2))) {
                                            View row = layoutManager.findViewByPosition(i);
                                            EditText edt = row == null ? null : (EditText) row.findViewById(R.id.edt_avg_price5_zysz);
                                            // A false flag means this row's field is marked
                                            // unfocused, so the watcher detaches itself.
                                            if (isflag(position) == false) {
                                                ((MonthlyHolder) holder).edtAvgPrice5Zysz.removeTextChangedListener(this);
                                            }
                                            if (edt != null) {
                                                edt.setText("");
                                            }
                                        }
                                    }
                                    Log.i("qwe", datas.toString());
                                }
                            });
                        } else {
                            // The flag is cleared before validation, and the weight watcher added
                            // on focus gain is removed below.
                            setFlag(position, false);
                            if (((MonthlyHolder) holder).edtAvgPrice5Zysz.getText().toString() != null && !((MonthlyHolder) holder).edtAvgPrice5Zysz.getText().toString().equals("null") && ((MonthlyHolder) holder).edtAvgPrice5Zysz.getText().toString().length() > 0) {
                                setErrorTip(((MonthlyHolder) holder).edtAvgPrice5Zysz, list.get(position));
                            }
                            ((MonthlyHolder) holder).edtAvgPrice5Zysz.removeTextChangedListener(watcher1);
                        }
                    }
                });
                // Post-slaughter weight in edit mode: same steps on killfinishheadweight, with no
                // check on focus loss.
                monthlyholder.edtAvgPrice7Zysz.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View view, boolean hasFocus) {
                        if (hasFocus) {
                            setFlag(position, true);
                            ((MonthlyHolder) holder).edtAvgPrice7Zysz.addTextChangedListener(watcher1 = new TextWatcher() {
                                @Override
                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                }

                                @Override
                                public void onTextChanged(CharSequence s, int start, int before, int count) {

                                }

                                @Override
                                public void afterTextChanged(Editable editable) {
                                    if (datas.size() > 0) {
                                        for (int i = 0; i < datas.size(); i++) {
                                            if ((datas.get(i).getCommId() + "").equals(list.get(position))) {
                                                datas.get(i).setKillfinishheadweight(editable.toString());
                                                break;
                                            } else if (i == datas.size() - 1) {
                                                MonthlyContentBean.BodysBean bean = new MonthlyContentBean.BodysBean();
                                                bean.setKillfinishheadweight(editable.toString());
                                                bean.setCommId(Integer.parseInt(list.get(position)));
                                                datas.add(bean);
                                                break;
                                            }
                                        }
                                    } else {
                                        MonthlyContentBean.BodysBean bean = new MonthlyContentBean.BodysBean();
                                        bean.setKillfinishheadweight(editable.toString());
                                        bean.setCommId(Integer.parseInt(list.get(position)));
                                        datas.add(bean);
                                    }

                                    // Sets killfinishheadweight to "0" on other same-breed beans
                                    // with a non-empty value.
                                    for (int i = 0; i < datas.size(); i++) {
                                        //同一品种的其他条目
                                        if (position != i && (datas.get(i).getCommId() + "").substring(2).equals
                                                (list.get(position).substring(2)) && datas.get(i).getKillfinishheadweight() != null && datas.get(i).getKillfinishheadweight().length() > 0) {
                                            Log.i("qwe", i + "-----" + position);
                                            datas.get(i).setKillfinishheadweight("0");
                                            continue;
                                        }
                                    }
                                    // Empties edt_avg_price7_zysz in other same-breed rows that
                                    // are laid out.
                                    for (int i = 0; i < list.size(); i++) {
                                        //同一品种的其他条目
                                        if (position != i && list.get(i).substring(2).equals(list.get(position).substring(2))) {
                                            View row = layoutManager.findViewByPosition(i);
                                            EditText edt = row == null ? null : (EditText) row.findViewById(R.id.edt_avg_price7_zysz);
                                            if (isflag(position) == false) {
                                                ((MonthlyHolder) holder).edtAvgPrice7Zysz.removeTextChangedListener(this);
                                            }
                                            if (edt != null) {
                                                edt.setText("");
                                            }
                                        }
                                    }
                                    Log.i("qwe", datas.toString());
                                }
                            });
                        } else {
                            // Focus loss only clears the flag and removes watcher1.
                            setFlag(position, false);
                            ((MonthlyHolder) holder).edtAvgPrice7Zysz.removeTextChangedListener(watcher1);
                        }
                    }
                });
                // Always-on illamount upsert for the edit-mode ill field.
                monthlyholder.edtAvgPrice6Zysz.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        if (datas.size() > 0) {
                            for (int i = 0; i < datas.size(); i++) {
                                if ((datas.get(i).getCommId() + "").equals(list.get(position))) {
                                    datas.get(i).setIllamount(editable.toString());
                                    return;
                                } else if (i == datas.size() - 1) {
                                    MonthlyContentBean.BodysBean bean = new MonthlyContentBean.BodysBean();
                                    bean.setIllamount(editable.toString());
                                    bean.setCommId(Integer.parseInt(list.get(position)));
                                    datas.add(bean);
                                    return;
                                }
                            }
                        } else {
                            MonthlyContentBean.BodysBean bean = new MonthlyContentBean.BodysBean();
                            bean.setIllamount(editable.toString());
                            bean.setCommId(Integer.parseInt(list.get(position)));
                            datas.add(bean);
                        }
                    }
                });
                // Focus-only ill watcher: upsert, then zero and empty the ill amount of same-breed
                // rows.
                monthlyholder.edtAvgPrice6Zysz.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View view, boolean hasFocus) {
                        if (hasFocus) {
                            setFlag(position, true);
                            ((MonthlyHolder) holder).edtAvgPrice6Zysz.addTextChangedListener(watcher1 = new TextWatcher() {
                                @Override
                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                }

                                @Override
                                public void onTextChanged(CharSequence s, int start, int before, int count) {

                                }

                                @Override
                                public void afterTextChanged(Editable editable) {
                                    if (datas.size() > 0) {
                                        for (int i = 0; i < datas.size(); i++) {
                                            if ((datas.get(i).getCommId() + "").equals(list.get(position))) {
                                                datas.get(i).setIllamount(editable.toString());
                                                break;
                                            } else if (i == datas.size() - 1) {
                                                MonthlyContentBean.BodysBean bean = new MonthlyContentBean.BodysBean();
                                                bean.setIllamount(editable.toString());
                                                bean.setCommId(Integer.parseInt(list.get(position)));
                                                datas.add(bean);
                                                break;
                                            }
                                        }
                                    } else {
                                        MonthlyContentBean.BodysBean bean = new MonthlyContentBean.BodysBean();
                                        bean.setIllamount(editable.toString());
                                        bean.setCommId(Integer.parseInt(list.get(position)));
                                        datas.add(bean);
                                    }

                                    // Sets illamount to "0" on other same-breed beans with a
                                    // non-empty value.
                                    for (int i = 0; i < datas.size(); i++) {
                                        //同一品种的其他条目
                                        if (position != i && (datas.get(i).getCommId() + "").substring(2).equals
                                                (list.get(position).substring(2)) && datas.get(i).getIllamount() != null && datas.get(i).getIllamount().length() > 0) {
                                            Log.i("qwe", i + "-----" + position);
                                            datas.get(i).setIllamount("0");
                                            continue;
                                        }
                                    }
                                    // Empties edt_avg_price6_zysz in other laid-out same-breed
                                    // rows.
                                    for (int i = 0; i < list.size(); i++) {
                                        //同一品种的其他条目
                                        if (position != i && list.get(i).substring(2).equals(list.get(position).substring(2))) {
                                            View row = layoutManager.findViewByPosition(i);
                                            EditText edt = row == null ? null : (EditText) row.findViewById(R.id.edt_avg_price6_zysz);
                                            if (isflag(position) == false) {
                                                ((MonthlyHolder) holder).edtAvgPrice6Zysz.removeTextChangedListener(this);
                                            }
                                            if (edt != null) {
                                                edt.setText("");
                                            }
                                        }
                                    }
                                    Log.i("qwe", datas.toString());
                                }
                            });
                        } else {
                            setFlag(position, false);
                            // Runs the ill limit only when the ill field has text; setIllErrorTip
                            // skips when the kill count or dialog total is empty.
                            if (((MonthlyHolder) holder).edtAvgPrice6Zysz.getText().toString() != null && !((MonthlyHolder) holder).edtAvgPrice6Zysz.getText().toString().equals("null") && ((MonthlyHolder) holder).edtAvgPrice6Zysz.getText().toString().length() > 0) {
                                setIllErrorTip(((MonthlyHolder) holder).edtAvgPrice3Zysz, ((MonthlyHolder) holder).edtAvgPrice4Zysz, ((MonthlyHolder) holder).edtAvgPrice6Zysz);
                            }
                            ((MonthlyHolder) holder).edtAvgPrice6Zysz.removeTextChangedListener(watcher1);
                        }
                    }
                });
                // Last-year purchase: update-only, written to the bean built from modifyBean for
                // this row.
                monthlyholder.edtAvgPrice1Zysz2.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        if (datas.size() > 0) {
                            for (int i = 0; i < datas.size(); i++) {
                                if ((datas.get(i).getCommId() + "").equals(list.get(position))) {
                                    datas.get(i).setLastyearbuyamount(editable.toString());
                                    return;
                                }
                            }
                        }
                    }
                });

                // Last-year kill count: update-only, no append branch.
                monthlyholder.edtAvgPrice3Zysz2.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        if (datas.size() > 0) {
                            for (int i = 0; i < datas.size(); i++) {
                                if ((datas.get(i).getCommId() + "").equals(list.get(position))) {
                                    datas.get(i).setLastyearkillamount(editable.toString());
                                    return;
                                }
                            }
                        }
                    }
                });
                // Last-year pre-slaughter weight in edit mode: focus-only watcher keyed by flags2,
                // update-only, with same-breed zeroing and clearing.
                monthlyholder.edtAvgPrice5Zysz2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View view, boolean hasFocus) {
                        if (hasFocus) {
                            setFlag2(position, true);
                            ((MonthlyHolder) holder).edtAvgPrice5Zysz2.addTextChangedListener(watcher1 = new TextWatcher() {
                                @Override
                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                }

                                @Override
                                public void onTextChanged(CharSequence s, int start, int before, int count) {

                                }

                                @Override
                                public void afterTextChanged(Editable editable) {
                                    if (datas.size() > 0) {
                                        for (int i = 0; i < datas.size(); i++) {
                                            if ((datas.get(i).getCommId() + "").equals(list.get(position))) {
                                                datas.get(i).setLastyearkillheadweight(editable.toString());
                                                break;
                                            }
                                        }
                                    }
                                    // Sets lastyearkillheadweight to "0" on other same-breed beans
                                    // with a non-empty value.
                                    for (int i = 0; i < datas.size(); i++) {
                                        //同一品种的其他条目
                                        if (position != i && (datas.get(i).getCommId() + "").substring(2).equals
                                                (list.get(position).substring(2)) && datas.get(i).getLastyearkillheadweight() != null && datas.get(i).getLastyearkillheadweight().length() > 0) {
                                            Log.i("qwe", i + "-----" + position);
                                            datas.get(i).setLastyearkillheadweight("0");
                                            continue;
                                        }
                                    }
                                    for (int i = 0; i < list.size(); i++) {
                                        //同一品种的其他条目
                                        if (position != i && list.get(i).substring(2).equals(list.get(position).substring(2))) {
                                            View row = layoutManager.findViewByPosition(i);
                                            EditText edt = row == null ? null : (EditText) row.findViewById(R.id.edt_avg_price5_zysz2);
                                            // Self-detach when flags2 marks this row's field as
                                            // unfocused.
                                            if (isflag2(position) == false) {
                                                ((MonthlyHolder) holder).edtAvgPrice5Zysz2.removeTextChangedListener(this);
                                            }
                                            if (edt != null) {
                                                edt.setText("");
                                            }
                                        }
                                    }
                                    Log.i("qwe", datas.toString());
                                }
                            });
                        } else {
                            setFlag2(position, false);
                            ((MonthlyHolder) holder).edtAvgPrice5Zysz2.removeTextChangedListener(watcher1);
                        }
                    }
                });
                // Last-year post-slaughter weight in edit mode: same steps on
                // lastyearkillfinishheadweight and edt_avg_price7_zysz2.
                monthlyholder.edtAvgPrice7Zysz2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(final View view, boolean hasFocus) {
                        if (hasFocus) {
                            setFlag2(position, true);
                            ((MonthlyHolder) holder).edtAvgPrice7Zysz2.addTextChangedListener(watcher1 = new TextWatcher() {

                                @Override
                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                }

                                @Override
                                public void onTextChanged(CharSequence s, int start, int before, int count) {

                                }

                                @Override
                                public void afterTextChanged(Editable editable) {
                                    if (datas.size() > 0) {
                                        for (int i = 0; i < datas.size(); i++) {
                                            if ((datas.get(i).getCommId() + "").equals(list.get(position))) {
                                                datas.get(i).setLastyearkillfinishheadweight(editable.toString());
                                                break;
                                            }
                                        }
                                    }
                                    // Sets lastyearkillfinishheadweight to "0" on other same-breed
                                    // beans with a non-empty value.
                                    for (int i = 0; i < datas.size(); i++) {
                                        //同一品种的其他条目
                                        if (position != i && (datas.get(i).getCommId() + "").substring(2).equals
                                                (list.get(position).substring(2)) && datas.get(i).getLastyearkillfinishheadweight() != null && datas.get(i).getLastyearkillfinishheadweight().length() > 0) {
                                            Log.i("qwe", i + "-----" + position);
                                            datas.get(i).setLastyearkillfinishheadweight("0");
                                            continue;
                                        }
                                    }
                                    for (int i = 0; i < list.size(); i++) {
                                        //同一品种的其他条目
                                        if (position != i && list.get(i).substring(2).equals(list.get(position).substring(2))) {
                                            View row = layoutManager.findViewByPosition(i);
                                            EditText edt = row == null ? null : (EditText) row.findViewById(R.id.edt_avg_price7_zysz2);
                                            if (isflag2(position) == false) {
                                                ((MonthlyHolder) holder).edtAvgPrice7Zysz2.removeTextChangedListener(this);
                                            }
                                            if (edt != null) {
                                                edt.setText("");
                                            }
                                        }
                                    }
                                    Log.i("qwe", datas.toString());
                                }
                            });
                        } else {
                            setFlag2(position, false);
                            ((MonthlyHolder) holder).edtAvgPrice7Zysz2.removeTextChangedListener(watcher1);
                        }
                    }
                });
                // Last-year ill amount: update-only, with no focus listener and no same-breed
                // step.
                monthlyholder.edtAvgPrice6Zysz2.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        if (datas.size() > 0) {
                            for (int i = 0; i < datas.size(); i++) {
                                if ((datas.get(i).getCommId() + "").equals(list.get(position))) {
                                    datas.get(i).setLastyearillamount(editable.toString());
                                    return;
                                }
                            }
                        }
                    }
                });

                // Not focusable, as in a new report; its text changes only through the dialog's
                // confirm button or the edit-mode prefill.
                monthlyholder.edtAvgPrice4Zysz.setFocusable(false);//设置输入框不可编辑
                monthlyholder.edtAvgPrice4Zysz.setFocusableInTouchMode(false);//设置输入框不可编辑
                monthlyholder.edtAvgPrice4Zysz.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The bean passed is datas.get(position), which showDialog changes
                        // directly.
                        showDialog(datas.get(position), ((MonthlyHolder) holder).edtAvgPrice4Zysz);
                    }
                });
            }
            // Edit-mode footer: fields and footer bean are both set from modifyBean before the
            // watchers are attached. Those setText calls therefore do not reach the bean, which is
            // why it is filled explicitly.
            if (holder instanceof MonthlyFootHolder) {
                MonthlyFootHolder footHolder = (MonthlyFootHolder) holder;
                // String concatenation turns a null person or phone into the text "null", which is
                // then shown as is.
                footHolder.etFootWeeklyName.setText(modifyBean.getPerson() + "");
                footHolder.etFootWeeklyPhone.setText(modifyBean.getPhone() + "");
                // The message is copied only when it is non-empty and not the literal "null".
                // Otherwise both the analysis field and the stored content stay as they were.
                if (modifyBean.getMessage() != null && modifyBean.getMessage().length() > 0 && !modifyBean.getMessage().equals("null")) {
                    footHolder.etFootWeeklyFenxi.setText(modifyBean.getMessage() + "");
                    bean.setEtContent(modifyBean.getMessage() + "");
                }
                // Name and phone are stored without the "null" filter applied to the message.
                bean.setEtName(modifyBean.getPerson() + "");
                bean.setEtPhone(modifyBean.getPhone() + "");

                // From here on, footer edits overwrite the prefilled values in the footer bean.
                footHolder.etFootWeeklyName.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        bean.setEtName(editable.toString());
                    }
                });

                footHolder.etFootWeeklyPhone.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        bean.setEtPhone(editable.toString());
                    }
                });
                footHolder.etFootWeeklyFenxi.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {

                        bean.setEtContent(editable.toString());
                    }
                });
            }
        }
    }

    /**
     * Range check for the pre-slaughter weight by code, inclusive at both ends: for "1010", 59.9
     * gets an error while 60 and 150 pass. Codes without a case are not checked at all. The text
     * is parsed twice per check, and a non-numeric value makes Double.parseDouble throw
     * NumberFormatException.
     */
    private void setErrorTip(EditText editText, String commId) {
        switch (commId) {
            // "2010" and "1010" accept 60 to 150; e.g. 151 gets the error.
            case "2010":
                if (Double.parseDouble(editText.getText().toString()) < 60 || Double.parseDouble(editText.getText().toString()) > 150) {
                    editText.setError("生猪宰前均重在60-150公斤区间之内");
                }
                break;
            case "1010":
                if (Double.parseDouble(editText.getText().toString()) < 60 || Double.parseDouble(editText.getText().toString()) > 150) {
                    editText.setError("生猪宰前均重在60-150公斤区间之内");
                }
                break;
            // "1020" and "2020" accept 200 to 550; 300 passes and 560 gets the error.
            case "1020":
                if (Double.parseDouble(editText.getText().toString()) < 200 || Double.parseDouble(editText.getText().toString()) > 550) {
                    editText.setError("活牛宰前均重在200-500公斤区间之内");
                }
                break;
            case "2020":
                if (Double.parseDouble(editText.getText().toString()) < 200 || Double.parseDouble(editText.getText().toString()) > 550) {
                    editText.setError("活牛宰前均重在200-500公斤区间之内");
                }
                break;
            // "1030" and "2030" accept 20 to 100; 19 gets the error.
            case "1030":
                if (Double.parseDouble(editText.getText().toString()) < 20 || Double.parseDouble(editText.getText().toString()) > 100) {
                    editText.setError("活羊宰前均重在20-100公斤区间之内");
                }
                break;
            case "2030":
                if (Double.parseDouble(editText.getText().toString()) < 20 || Double.parseDouble(editText.getText().toString()) > 100) {
                    editText.setError("活羊宰前均重在20-100公斤区间之内");
                }
                break;
            // "1040", "1090" and "1080", with their "20" pairs, accept 0.5 to 3.5; 0.4 gets the
            // error.
            case "1040":
                if (Double.parseDouble(editText.getText().toString()) < 0.5 || Double.parseDouble(editText.getText().toString()) > 3.5) {
                    editText.setError("活鸡宰前均重在0.5-3.5公斤区间之内");
                }
                break;
            case "2040":
                if (Double.parseDouble(editText.getText().toString()) < 0.5 || Double.parseDouble(editText.getText().toString()) > 3.5) {
                    editText.setError("活鸡宰前均重在0.5-3.5公斤区间之内");
                }
                break;
            case "1090":
                if (Double.parseDouble(editText.getText().toString()) < 0.5 || Double.parseDouble(editText.getText().toString()) > 3.5) {
                    editText.setError("活鸭鹅宰前均重在0.5-3.5公斤区间之内");
                }
                break;
            case "2090":
                if (Double.parseDouble(editText.getText().toString()) < 0.5 || Double.parseDouble(editText.getText().toString()) > 3.5) {
                    editText.setError("活鸭鹅宰前均重在0.5-3.5公斤区间之内");
                }
                break;
            case "1080":
                if (Double.parseDouble(editText.getText().toString()) < 0.5 || Double.parseDouble(editText.getText().toString()) > 3.5) {
                    editText.setError("活鸭鹅宰前均重在0.5-3.5公斤区间之内");
                }
                break;
            case "2080":
                if (Double.parseDouble(editText.getText().toString()) < 0.5 || Double.parseDouble(editText.getText().toString()) > 3.5) {
                    editText.setError("活鸭鹅宰前均重在0.5-3.5公斤区间之内");
                }
                break;
        }
    }

    /**
     * Ill-amount limit: an error when ill > (kill count + dialog total) × 0.1. For example, kill
     * 300 and total 200 give 50, so 50 passes and 51 fails. It is skipped when either count is
     * empty. The ill text itself must parse; callers call this only when it is non-empty.
     */
    private void setIllErrorTip(EditText edtAvgPrice3Zysz, EditText edtAvgPrice4Zysz, EditText edtAvgPrice6Zysz) {
        if (TextUtils.isEmpty(edtAvgPrice3Zysz.getText().toString()) == false && TextUtils.isEmpty(edtAvgPrice4Zysz.getText().toString()) == false) {
            if (Double.parseDouble(edtAvgPrice6Zysz.getText().toString()) > (Double.parseDouble(edtAvgPrice3Zysz.getText().toString()) + Double.parseDouble(edtAvgPrice4Zysz.getText().toString())) * 0.1) {
                edtAvgPrice6Zysz.setError("无害化处理量<=(本省屠宰量+外省屠宰量)*0.1");
            }
        }
    }

    /**
     * Kill-count minimum: an error below 20, so 19.5 fails and 20 passes. Empty text is skipped,
     * while non-numeric text makes the parse throw.
     */
    private void setErrorKillTip(EditText editText) {
        if (TextUtils.isEmpty(editText.getText().toString()) == false) {
            if (Double.parseDouble(editText.getText().toString()) < 20) {
                editText.setError("屠宰量必须大于20");
            }
        }
    }

    /**
     * Running amounts of the four dialog slots, summed into the total after every slot edit. They
     * are adapter fields, so only one dialog's amounts are tracked at a time, and showDialog
     * resets them at its start.
     */
    double slotAmount1 = 0.0;
    double slotAmount2 = 0.0;
    double slotAmount3 = 0.0;
    double slotAmount4 = 0.0;

    //外省屠宰量弹窗，确定后把合计回填到输入框
    private void showDialog(MonthlyContentBean.BodysBean bean, EditText et) {
        // Reset so that a slot with no stored amount counts as 0 and is sent as null, rather than
        // a value left over from the dialog of another row.
        slotAmount1= 0.0;
        slotAmount2= 0.0;
        slotAmount3= 0.0;
        slotAmount4= 0.0;
        seckillamount10100 = seckillamount10101 = seckillamount10102 = seckillamount10103 = null;
        mcmcountyid10100 = mcmcountyid10101 = mcmcountyid10102 = null;
        // Code 2010 stores its slots under the 20100 to 20103 keys, every other code under 10100
        // to 10103, as the slot watchers below write them.
        final String key = bean.getCommId() == 2010 ? "2010" : "1010";
        // Flow: prefill the four slots and the total from the bean, then attach slot watchers and
        // spinner listeners that write each change straight into the bean. The confirm button only
        // copies the total text into et, and cancel leaves the bean as the listeners last wrote
        // it.
        LayoutInflater inflater = LayoutInflater.from(context);//获取Layoutinflater对象
        View layout = inflater.inflate(R.layout.dialog_monthly, null);//从xml中得到View
        ViewHolder holder = new ViewHolder(layout);

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(layout);

        builder.setTitle("外省屠宰量");
        // One ArrayAdapter over R.array.city backs all three spinners, so a position names the
        // same city in each; the spinner listeners index the same array. Slot 4 has no spinner.
        final ArrayAdapter adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, context.getResources().getStringArray(R.array.city));
        adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        holder.spDialogMonthly1.setAdapter(adapter);
        holder.spDialogMonthly2.setAdapter(adapter);
        holder.spDialogMonthly3.setAdapter(adapter);
//省1
        if (bean.getSecbodys() != null && bean.getSecbodys().size()>0) {
            // Slot 1 prefill. Every element of secbodys is scanned for the 10100 keys (20100 for
            // 2010), and if several carry them, the last one wins. Only a positive integer amount
            // is filled in, together with its county on spinner 1. Any other amount leaves the
            // slot empty and slotAmount1 at 0. Integer.parseInt needs a whole number here: "35"
            // works, "35.0" does not.
            String countyId = "";

            String amount = "";
            for (int i = 0; i < bean.getSecbodys().size(); i++) {
                if (JSONObject.parseObject(JSONArray.parseArray(bean.getSecbodys() + "").get(i).toString()).getString(key + "0seckillamount") != null) {
                    amount =
                            JSONObject.parseObject(JSONArray.parseArray(bean.getSecbodys() + "").get(i).toString()).getString(key + "0seckillamount");
                    countyId =
                            JSONObject.parseObject(JSONArray.parseArray(bean.getSecbodys() + "").get(i).toString()).getString(key + "0mcmcountyid");
                }
            }
            if (amount != null && amount.length() > 0 && !amount.equals("null")) {
                if (Integer.parseInt(amount) > 0) {
                    holder.etDialogMonthly1.setText(amount + "");
                    slotAmount1 = Integer.parseInt(amount);
                    seckillamount10100 = amount;
                    mcmcountyid10100 = countyId;
                    // Selects the entry whose text equals the name CApplicationParam.getCityName
                    // gives for the stored county id; the true flag asks the Spinner to animate
                    // the change.
                    holder.spDialogMonthly1.setSelection(adapter.getPosition(CApplicationParam.getCityName(countyId)), true);
                }
            }
        }
//省2
        if (bean.getSecbodys() != null && bean.getSecbodys().size()>0) {
            // Slot 2 works like slot 1, using the 10101 (or 20101) keys and spinner 2.
            String countyId = "";
            String amount = "";

            for (int i = 0; i < bean.getSecbodys().size(); i++) {
                if (JSONObject.parseObject(JSONArray.parseArray(bean.getSecbodys() + "").get(i).toString()).getString(key + "1seckillamount") != null) {
                    amount =
                            JSONObject.parseObject(JSONArray.parseArray(bean.getSecbodys() + "").get(i).toString()).getString(key + "1seckillamount");
                    countyId =
                            JSONObject.parseObject(JSONArray.parseArray(bean.getSecbodys() + "").get(i).toString()).getString(key + "1mcmcountyid");
                }
            }
            if (amount != null && amount.length() > 0 && !amount.equals("null")) {
                if (Integer.parseInt(amount) > 0) {
                    holder.etDialogMonthly2.setText(amount + "");
                    slotAmount2 = Integer.parseInt(amount);
                    seckillamount10101 = amount;
                    mcmcountyid10101 = countyId;
                    holder.spDialogMonthly2.setSelection(adapter.getPosition(CApplicationParam.getCityName(countyId)), true);
                }
            }

        }
//省3
        if (bean.getSecbodys() != null && bean.getSecbodys().size()>0) {
            // Slot 3 works like slot 1, using the 10102 (or 20102) keys and spinner 3.
            String amount = "";
            String countyId = "";

            for (int i = 0; i < bean.getSecbodys().size(); i++) {
                if (JSONObject.parseObject(JSONArray.parseArray(bean.getSecbodys() + "").get(i).toString()).getString(key + "2seckillamount") != null) {
                    amount =
                            JSONObject.parseObject(JSONArray.parseArray(bean.getSecbodys() + "").get(i).toString()).getString(key + "2seckillamount");
                    countyId =
                            JSONObject.parseObject(JSONArray.parseArray(bean.getSecbodys() + "").get(i).toString()).getString(key + "2mcmcountyid");
                }
            }
            if (amount != null && amount.length() > 0 && !amount.equals("null")) {
                if (Integer.parseInt(amount) > 0) {
                    holder.etDialogMonthly3.setText(amount + "");
                    slotAmount3 = Integer.parseInt(amount);
                    seckillamount10102 = amount;
                    mcmcountyid10102 = countyId;
                    holder.spDialogMonthly3.setSelection(adapter.getPosition(CApplicationParam.getCityName(countyId)), true);
                }
            }

        }
//省4
        if (bean.getSecbodys() != null && bean.getSecbodys().size()>0) {
            // Slot 4 works like slot 1 with the 10103 (or 20103) amount key, but restores no
            // county: its county id is always written as 0.
            String amount = "";
            for (int i = 0; i < bean.getSecbodys().size(); i++) {
                if (JSONObject.parseObject(JSONArray.parseArray(bean.getSecbodys() + "").get(i).toString()).getString(key + "3seckillamount") != null) {
                    amount =
                            JSONObject.parseObject(JSONArray.parseArray(bean.getSecbodys() + "").get(i).toString()).getString(key + "3seckillamount");
                }
            }
            if (amount != null && amount.length() > 0 && !amount.equals("null")) {
                if (Integer.parseInt(amount) > 0) {
                    holder.etDialogMonthly4.setText(amount + "");
                    slotAmount4 = Integer.parseInt(amount);
                    seckillamount10103 = amount;
                }
            }
        }
        // The total field starts from the bean's stored killecdemicamount, not from the sum of the
        // prefilled slots; the sum replaces it once any slot is edited.
        if (bean.getKillecdemicamount() != null && bean.getKillecdemicamount().length() > 0 && !bean.getKillecdemicamount().equals("null")) {
            holder.etDialogMonthly5.setText(bean.getKillecdemicamount() + "");
        }
        // Slot 1 watcher: stores the text, with empty meaning null, rebuilds the JSON for all four
        // slots from the current fields, parses it into the bean's secbodys, then recomputes the
        // total.
        holder.etDialogMonthly1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                seckillamount10100 = editable.toString();
                // An empty slot becomes null, and string concatenation prints it as the JSON
                // literal null in the rebuilt text.
                if (seckillamount10100.length() < 1) {
                    seckillamount10100 = null;
                }
                Log.i("kang", bean.getCommId() + "------");
                if (bean.getCommId() == 2010) {
                    // Amounts and county ids are concatenated unquoted, so each slot's text
                    // becomes a JSON value as typed; e.g. 35 in slot 1 gives
                    // "20100seckillamount":35.
                    secbodys = "[                  {                   \"20100seckillamount\":" + seckillamount10100 + ",                      \"20100mcmcountyid\":" + mcmcountyid10100 + "                  },                  {                   \"20101seckillamount\":" + seckillamount10101 + ",                      \"20101mcmcountyid\":" + mcmcountyid10101 + "                  },                  {                   \"20102seckillamount\":" + seckillamount10102 + ",                      \"20102mcmcountyid\":" + mcmcountyid10102 + "                  },                  {                   \"20103seckillamount\":" + seckillamount10103 + ",                      \"20103mcmcountyid\":0                  }              ]";
                } else {
                    secbodys = "[                  {                   \"10100seckillamount\":" + seckillamount10100 + ",                      \"10100mcmcountyid\":" + mcmcountyid10100 + "                  },                  {                   \"10101seckillamount\":" + seckillamount10101 + ",                      \"10101mcmcountyid\":" + mcmcountyid10101 + "                  },                  {                   \"10102seckillamount\":" + seckillamount10102 + ",                      \"10102mcmcountyid\":" + mcmcountyid10102 + "                  },                  {                   \"10103seckillamount\":" + seckillamount10103 + ",                      \"10103mcmcountyid\":0                  }              ]";
                }
                // The whole secbodys array is replaced on every slot edit, so earlier entries on
                // the bean do not survive the first edit.
                bean.setSecbodys(JSONArray.parseArray(secbodys.trim()));
                // Typed amounts are parsed as doubles, while the prefill used Integer.parseInt; an
                // empty slot counts as 0.0.
                if (editable.toString() != null && editable.length() > 0) {
                    slotAmount1 = Double.parseDouble(editable.toString());
                } else {
                    slotAmount1 = 0.0;
                }
                // Total of all four slots: 35, 12, empty and 3 sum to 50.0, so the field reads
                // "50.0". The same text goes into killecdemicamount next.
                holder.etDialogMonthly5.setText((slotAmount1 + slotAmount2 + slotAmount3 + slotAmount4) + "");
                bean.setKillecdemicamount((slotAmount1 + slotAmount2 + slotAmount3 + slotAmount4) + "");
            }
        });

        // Slot 2 watcher: same steps as slot 1, on seckillamount10101 and slotAmount2.
        holder.etDialogMonthly2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                seckillamount10101 = editable.toString();
                if (seckillamount10101.length() < 1) {
                    seckillamount10101 = null;
                }
                if (bean.getCommId() == 2010) {
                    secbodys = "[                  {                   \"20100seckillamount\":" + seckillamount10100 + ",                      \"20100mcmcountyid\":" + mcmcountyid10100 + "                  },                  {                   \"20101seckillamount\":" + seckillamount10101 + ",                      \"20101mcmcountyid\":" + mcmcountyid10101 + "                  },                  {                   \"20102seckillamount\":" + seckillamount10102 + ",                      \"20102mcmcountyid\":" + mcmcountyid10102 + "                  },                  {                   \"20103seckillamount\":" + seckillamount10103 + ",                      \"20103mcmcountyid\":0                  }              ]";
                } else {
                    secbodys = "[                  {                   \"10100seckillamount\":" + seckillamount10100 + ",                      \"10100mcmcountyid\":" + mcmcountyid10100 + "                  },                  {                   \"10101seckillamount\":" + seckillamount10101 + ",                      \"10101mcmcountyid\":" + mcmcountyid10101 + "                  },                  {                   \"10102seckillamount\":" + seckillamount10102 + ",                      \"10102mcmcountyid\":" + mcmcountyid10102 + "                  },                  {                   \"10103seckillamount\":" + seckillamount10103 + ",                      \"10103mcmcountyid\":0                  }              ]";
                }
                bean.setSecbodys(JSONArray.parseArray(secbodys.trim()));
                if (editable.toString() != null && editable.length() > 0) {
                    slotAmount2 = Double.parseDouble(editable.toString());
                } else {
                    slotAmount2 = 0.0;
                }
                // Shows and stores the new total, as the slot 1 watcher does.
                holder.etDialogMonthly5.setText((slotAmount1 + slotAmount2 + slotAmount3 + slotAmount4) + "");
                bean.setKillecdemicamount((slotAmount1 + slotAmount2 + slotAmount3 + slotAmount4) + "");
            }
        });
        // Slot 3 watcher: same steps as slot 1, on seckillamount10102 and slotAmount3.
        holder.etDialogMonthly3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                seckillamount10102 = editable.toString();
                if (seckillamount10102.length() < 1) {
                    seckillamount10102 = null;
                }
                if (bean.getCommId() == 2010) {
                    secbodys = "[                  {                   \"20100seckillamount\":" + seckillamount10100 + ",                      \"20100mcmcountyid\":" + mcmcountyid10100 + "                  },                  {                   \"20101seckillamount\":" + seckillamount10101 + ",                      \"20101mcmcountyid\":" + mcmcountyid10101 + "                  },                  {                   \"20102seckillamount\":" + seckillamount10102 + ",                      \"20102mcmcountyid\":" + mcmcountyid10102 + "                  },                  {                   \"20103seckillamount\":" + seckillamount10103 + ",                      \"20103mcmcountyid\":0                  }              ]";
                } else {
                    secbodys = "[                  {                   \"10100seckillamount\":" + seckillamount10100 + ",                      \"10100mcmcountyid\":" + mcmcountyid10100 + "                  },                  {                   \"10101seckillamount\":" + seckillamount10101 + ",                      \"10101mcmcountyid\":" + mcmcountyid10101 + "                  },                  {                   \"10102seckillamount\":" + seckillamount10102 + ",                      \"10102mcmcountyid\":" + mcmcountyid10102 + "                  },                  {                   \"10103seckillamount\":" + seckillamount10103 + ",                      \"10103mcmcountyid\":0                  }              ]";
                }
                bean.setSecbodys(JSONArray.parseArray(secbodys.trim()));
                if (editable.toString() != null && editable.length() > 0) {
                    slotAmount3 = Double.parseDouble(editable.toString());
                } else {
                    slotAmount3 = 0.0;
                }
                holder.etDialogMonthly5.setText(slotAmount1 + slotAmount2 + slotAmount3 + slotAmount4 + "");
                bean.setKillecdemicamount((slotAmount1 + slotAmount2 + slotAmount3 + slotAmount4) + "");

            }
        });
        // Slot 4 watcher: same steps as slot 1 on seckillamount10103 and slotAmount4; its county
        // id in the JSON is fixed at 0.
        holder.etDialogMonthly4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                seckillamount10103 = editable.toString();
                if (seckillamount10103.length() < 1) {
                    seckillamount10103 = null;
                }
                if (bean.getCommId() == 2010) {
                    secbodys = "[                  {                   \"20100seckillamount\":" + seckillamount10100 + ",                      \"20100mcmcountyid\":" + mcmcountyid10100 + "                  },                  {                   \"20101seckillamount\":" + seckillamount10101 + ",                      \"20101mcmcountyid\":" + mcmcountyid10101 + "                  },                  {                   \"20102seckillamount\":" + seckillamount10102 + ",                      \"20102mcmcountyid\":" + mcmcountyid10102 + "                  },                  {                   \"20103seckillamount\":" + seckillamount10103 + ",                      \"20103mcmcountyid\":0                  }              ]";
                } else {
                    secbodys = "[                  {                   \"10100seckillamount\":" + seckillamount10100 + ",                      \"10100mcmcountyid\":" + mcmcountyid10100 + "                  },                  {                   \"10101seckillamount\":" + seckillamount10101 + ",                      \"10101mcmcountyid\":" + mcmcountyid10101 + "                  },                  {                   \"10102seckillamount\":" + seckillamount10102 + ",                      \"10102mcmcountyid\":" + mcmcountyid10102 + "                  },                  {                   \"10103seckillamount\":" + seckillamount10103 + ",                      \"10103mcmcountyid\":0                  }              ]";
                }
                bean.setSecbodys(JSONArray.parseArray(secbodys.trim()));
                if (editable.toString() != null && editable.length() > 0) {
                    slotAmount4 = Double.parseDouble(editable.toString());
                } else {
                    slotAmount4 = 0.0;
                }
                holder.etDialogMonthly5.setText((slotAmount1 + slotAmount2 + slotAmount3 + slotAmount4) + "");
                bean.setKillecdemicamount(slotAmount1 + slotAmount2 + slotAmount3 + slotAmount4 + "");

            }
        });
        // Spinner 1 listener maps the chosen city name to a county id through
        // CApplicationParam.getCityId and rebuilds secbodys. Amounts and the total stay as they
        // are.
        holder.spDialogMonthly1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView parent, View view, int position, long id) {
//设置被选中项的字体颜色、大小，文本居中

                TextView textView = (TextView) view;

                // Styles the selected item's view: black, size 14, centered horizontally.
                textView.setTextColor(context.getResources().getColor(R.color.black));

                textView.setTextSize(14);

                textView.setGravity(Gravity.CENTER_HORIZONTAL);

                // position here is the spinner position, which indexes the same R.array.city array
                // the adapter was built from.
                mcmcountyid10100 = CApplicationParam.getCityId(context.getResources().getStringArray(R.array.city)[position]);

                if (bean.getCommId() == 2010) {
                    secbodys = "[                  {                   \"20100seckillamount\":" + seckillamount10100 + ",                      \"20100mcmcountyid\":" + mcmcountyid10100 + "                  },                  {                   \"20101seckillamount\":" + seckillamount10101 + ",                      \"20101mcmcountyid\":" + mcmcountyid10101 + "                  },                  {                   \"20102seckillamount\":" + seckillamount10102 + ",                      \"20102mcmcountyid\":" + mcmcountyid10102 + "                  },                  {                   \"20103seckillamount\":" + seckillamount10103 + ",                      \"20103mcmcountyid\":0                  }              ]";
                } else {
                    secbodys = "[                  {                   \"10100seckillamount\":" + seckillamount10100 + ",                      \"10100mcmcountyid\":" + mcmcountyid10100 + "                  },                  {                   \"10101seckillamount\":" + seckillamount10101 + ",                      \"10101mcmcountyid\":" + mcmcountyid10101 + "                  },                  {                   \"10102seckillamount\":" + seckillamount10102 + ",                      \"10102mcmcountyid\":" + mcmcountyid10102 + "                  },                  {                   \"10103seckillamount\":" + seckillamount10103 + ",                      \"10103mcmcountyid\":0                  }              ]";
                }
                bean.setSecbodys(JSONArray.parseArray(secbodys.trim()));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Spinner 2 listener: same steps as spinner 1, on mcmcountyid10101.
        holder.spDialogMonthly2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView parent, View view, int position, long id) {
//设置被选中项的字体颜色、大小，文本居中

                TextView textView = (TextView) view;

                textView.setTextColor(context.getResources().getColor(R.color.black));

                textView.setTextSize(14);

                textView.setGravity(Gravity.CENTER_HORIZONTAL);
                mcmcountyid10101 = CApplicationParam.getCityId(context.getResources().getStringArray(R.array.city)[position]);

                if (bean.getCommId() == 2010) {
                    secbodys = "[                  {                   \"20100seckillamount\":" + seckillamount10100 + ",                      \"20100mcmcountyid\":" + mcmcountyid10100 + "                  },                  {                   \"20101seckillamount\":" + seckillamount10101 + ",                      \"20101mcmcountyid\":" + mcmcountyid10101 + "                  },                  {                   \"20102seckillamount\":" + seckillamount10102 + ",                      \"20102mcmcountyid\":" + mcmcountyid10102 + "                  },                  {                   \"20103seckillamount\":" + seckillamount10103 + ",                      \"20103mcmcountyid\":0                  }              ]";
                } else {
                    secbodys = "[                  {                   \"10100seckillamount\":" + seckillamount10100 + ",                      \"10100mcmcountyid\":" + mcmcountyid10100 + "                  },                  {                   \"10101seckillamount\":" + seckillamount10101 + ",                      \"10101mcmcountyid\":" + mcmcountyid10101 + "                  },                  {                   \"10102seckillamount\":" + seckillamount10102 + ",                      \"10102mcmcountyid\":" + mcmcountyid10102 + "                  },                  {                   \"10103seckillamount\":" + seckillamount10103 + ",                      \"10103mcmcountyid\":0                  }              ]";
                }
                bean.setSecbodys(JSONArray.parseArray(secbodys.trim()));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Spinner 3 listener: same steps as spinner 1, on mcmcountyid10102.
        holder.spDialogMonthly3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView parent, View view, int position, long id) {
//设置被选中项的字体颜色、大小，文本居中

                TextView textView = (TextView) view;

                textView.setTextColor(context.getResources().getColor(R.color.black));

                textView.setTextSize(14);

                textView.setGravity(Gravity.CENTER_HORIZONTAL);

                mcmcountyid10102 = CApplicationParam.getCityId(context.getResources().getStringArray(R.array.city)[position]);
                if (bean.getCommId() == 2010) {
                    secbodys = "[                  {                   \"20100seckillamount\":" + seckillamount10100 + ",                      \"20100mcmcountyid\":" + mcmcountyid10100 + "                  },                  {                   \"20101seckillamount\":" + seckillamount10101 + ",                      \"20101mcmcountyid\":" + mcmcountyid10101 + "                  },                  {                   \"20102seckillamount\":" + seckillamount10102 + ",                      \"20102mcmcountyid\":" + mcmcountyid10102 + "                  },                  {                   \"20103seckillamount\":" + seckillamount10103 + ",                      \"20103mcmcountyid\":0                  }              ]";
                } else {
                    secbodys = "[                  {                   \"10100seckillamount\":" + seckillamount10100 + ",                      \"10100mcmcountyid\":" + mcmcountyid10100 + "                  },                  {                   \"10101seckillamount\":" + seckillamount10101 + ",                      \"10101mcmcountyid\":" + mcmcountyid10101 + "                  },                  {                   \"10102seckillamount\":" + seckillamount10102 + ",                      \"10102mcmcountyid\":" + mcmcountyid10102 + "                  },                  {                   \"10103seckillamount\":" + seckillamount10103 + ",                      \"10103mcmcountyid\":0                  }              ]";
                }
                bean.setSecbodys(JSONArray.parseArray(secbodys.trim()));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });


        // Confirm copies the dialog total into et. secbodys and killecdemicamount were already
        // written to the bean by the listeners. et has no text watcher in this adapter, so the
        // copy only changes what is shown.
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //将合计的外省屠宰量回填到输入框
                et.setText(holder.etDialogMonthly5.getText().toString());
                dialog.dismiss();
            }
        });
        // Cancel only dismisses; changes already made in the dialog stay on the bean.
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        // A new dialog, with fresh views and listeners, is built on every call.
        builder.create().show();
    }

    /**
     * Views of dialog_monthly bound by ButterKnife. Slots 1 to 3 pair an amount EditText with a
     * spinner, and slot 4 pairs it with a TextView.
     */
    static class ViewHolder {
        @InjectView(R.id.et_dialog_monthly_1)
        EditText etDialogMonthly1;
        @InjectView(R.id.sp_dialog_monthly_1)
        Spinner spDialogMonthly1;
        @InjectView(R.id.et_dialog_monthly_2)
        EditText etDialogMonthly2;
        @InjectView(R.id.sp_dialog_monthly_2)
        Spinner spDialogMonthly2;
        @InjectView(R.id.et_dialog_monthly_3)
        EditText etDialogMonthly3;
        @InjectView(R.id.sp_dialog_monthly_3)
        Spinner spDialogMonthly3;
        @InjectView(R.id.et_dialog_monthly_4)
        EditText etDialogMonthly4;
        @InjectView(R.id.sp_dialog_monthly_4)
        TextView spDialogMonthly4;
        /**
         * Shows the dialog total; the slot watchers overwrite it after each edit.
         */
        @InjectView(R.id.et_dialog_monthly_5)
        TextView etDialogMonthly5;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

    /**
     * Draws arrow_down rotated by degree into a new bitmap on every call, so the angle is
     * absolute: 0 shows it as drawn, -180 upside down.
     */
    public void rotateImageView(ImageView iv, int degree) {
        Matrix matrix = new Matrix();
        Bitmap bitmap = ((BitmapDrawable) context.getResources().getDrawable(R.drawable.arrow_down)).getBitmap();
        matrix.setRotate(degree);
        Bitmap bitmapnew = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        iv.setImageBitmap(bitmapnew);
    }

    /**
     * Views of one commodity row. The watchers store the Zysz fields as this report's values and
     * the Zysz2 fields as last year's, and the txt fields show the earlier-period labels.
     */
    class MonthlyHolder extends RecyclerView.ViewHolder {

        @InjectView(R.id.iv_item_monthly)
        ImageView iv;
        @InjectView(R.id.txt_monthly_breed_zysz)
        TextView txtMonthlyBreedZysz;
        @InjectView(R.id.rel_item_monthly)
        RelativeLayout relItemMonthly;

        @InjectView(R.id.edt_avg_price1_zysz)
        EditText edtAvgPrice1Zysz;
        @InjectView(R.id.txt_fieldsa_zysz)
        TextView txtFieldsaZysz;
        @InjectView(R.id.txt_fieldsd_zysz)
        TextView txtFieldsdZysz;
        @InjectView(R.id.edt_avg_price3_zysz)
        EditText edtAvgPrice3Zysz;
        @InjectView(R.id.txt_fieldsc_zysz)
        TextView txtFieldscZysz;
        /**
         * Filled only from the dialog total or the edit-mode prefill; it is made unfocusable at
         * bind.
         */
        @InjectView(R.id.edt_avg_price4_zysz)
        EditText edtAvgPrice4Zysz;
        @InjectView(R.id.edt_avg_price5_zysz)
        EditText edtAvgPrice5Zysz;
        @InjectView(R.id.txt_fieldsd_zysz5)
        TextView txtFieldsdZysz5;
        @InjectView(R.id.edt_avg_price6_zysz)
        EditText edtAvgPrice6Zysz;
        @InjectView(R.id.txt_fieldsd_zysz6)
        TextView txtFieldsdZysz6;
        @InjectView(R.id.edt_avg_price7_zysz)
        EditText edtAvgPrice7Zysz;
        @InjectView(R.id.txt_fieldsd_zysz7)
        TextView txtFieldsdZysz7;

        @InjectView(R.id.edt_avg_price1_zysz2)
        EditText edtAvgPrice1Zysz2;
        @InjectView(R.id.edt_avg_price3_zysz2)
        EditText edtAvgPrice3Zysz2;

        @InjectView(R.id.edt_avg_price5_zysz2)
        EditText edtAvgPrice5Zysz2;
        @InjectView(R.id.edt_avg_price7_zysz2)
        EditText edtAvgPrice7Zysz2;
        @InjectView(R.id.edt_avg_price6_zysz2)
        EditText edtAvgPrice6Zysz2;


        /**
         * Shown only for codes "1010" and "2010".
         */
        @InjectView(R.id.ll_item_month)
        LinearLayout llItemMonth;
        /**
         * Row body toggled by the header click.
         */
        @InjectView(R.id.ll_item_monthly)
        LinearLayout llItemMonthly;


        public MonthlyHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }

    /**
     * Views of the footer row: name, phone and analysis text, copied into the footer bean by
     * watchers.
     */
    class MonthlyFootHolder extends RecyclerView.ViewHolder {

        @InjectView(R.id.et_foot_weekly_name)
        EditText etFootWeeklyName;
        @InjectView(R.id.et_foot_weekly_phone)
        EditText etFootWeeklyPhone;
        @InjectView(R.id.et_foot_weekly_fenxi)
        EditText etFootWeeklyFenxi;

        public MonthlyFootHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }


    /**
     * One more than list, for the footer; an empty list still shows the footer at position 0.
     */
    @Override
    public int getItemCount() {
        return list.size() + 1;
    }
}
