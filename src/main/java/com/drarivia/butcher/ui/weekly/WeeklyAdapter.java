/*
 * Drives a RecyclerView form, a weekly price report: one expandable row per code in list with four
 * price fields, then a footer with two more prices and name, phone and free-text fields. A shared
 * preference picks new-report mode, where labels show last period's values from reportInfoList, or
 * edit mode, where reportModifyInfoBean gives last and current values. Typing lands in datas, one
 * WeeklyContentBean per code, and in the footer WeeklyFootBean. Codes equal from the third
 * character on form pairs: a price typed for one zeroes and clears that price of the other.
 * Leaving a price field checks it against a per-code range.
 */
package com.drarivia.butcher.ui.weekly;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.drarivia.butcher.R;
import com.drarivia.butcher.base.CApplicationParam;
import com.drarivia.butcher.bean.WeeklyContentBean;
import com.drarivia.butcher.bean.WeeklyFootBean;
import com.drarivia.butcher.bean.result.ResultReportInfoBean;
import com.drarivia.butcher.bean.result.ResultReportModifyInfoBean;
import com.drarivia.butcher.utils.ShareUtils;
import com.drarivia.butcher.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Positions 0 to list.size() - 1 are price rows bound through WeeklyHolder, and position
 * list.size() is the footer bound through WeeklyFootHolder. All form state lives in this adapter,
 * so callers read results from it rather than from the views.
 */
public class WeeklyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Codes shown, one per price row in display order; its size places the footer. Pairing calls
     * substring(2) on these codes, so each needs at least two characters, and two codes pair when
     * their text from the third character on is equal, e.g. 1010 and 2010 both give 10.
     */
    List<String> list;
    /**
     * Last period's values for new-report mode, read by position so that entry i labels row i. It
     * is used only when its size equals list's, and a null value skips the labels.
     */
    List<ResultReportInfoBean.BodysBean> reportInfoList;
    /**
     * Used to inflate rows, to read the mode preference and to load the arrow drawable.
     */
    Context context;
    /**
     * Read only inside the price watchers, to reach the view of a paired row by adapter position;
     * binding itself never uses it.
     */
    LinearLayoutManager layoutManager;
    /**
     * Expanded state of the footer, starting true; each footer click flips it, and the footer's
     * inputs are hidden or shown to match.
     */
    boolean flag = true;
    /**
     * One WeeklyContentBean per code with the four prices as typed text. Entries are appended in
     * the order rows are first bound or typed into, and are looked up by commId in most places but
     * by index in others, so its order is expected to follow list.
     */
    List<WeeklyContentBean> datas = new ArrayList<>();
    /**
     * Saved report for edit mode. Nothing in new-report mode reads it, so it may stay null there.
     */
    ResultReportModifyInfoBean reportModifyInfoBean;
    /**
     * Last period's footer prices in new-report mode; they are joined to text as doubles, so 3.5
     * shows as 3.5 and 0 as 0.0.
     */
    double wholesaleprice;
    double retailprice;
    /**
     * Footer input as text, kept current by the footer watchers. In edit mode a null etName marks
     * that the saved report has not been copied in yet.
     */
    WeeklyFootBean bean = new WeeklyFootBean();
    /**
     * Most recently added price watcher, from any row and any of the four fields. Focus loss
     * removes whatever it holds, so a field's own watcher is removed only if no other price field
     * gained focus between that field's gain and its loss.
     */
    private TextWatcher watcher1;
    /**
     * getItemViewType returns one of these two; onCreateViewHolder inflates the footer layout only
     * for TYPE_FOOTER and a price row for anything else.
     */
    private int TYPE_NORMAL = 1;
    private int TYPE_FOOTER = 2;
    /**
     * Expanded state of each price row by adapter position; a position never written reads as
     * false.
     */
    SparseBooleanArray mSelectedPositions = new SparseBooleanArray();
    /**
     * flags1 to flags4 hold, per row position, whether price field 1 to 4 of that row has focus:
     * set on gain, cleared on loss. A price watcher that runs while its flag is clear detaches
     * itself.
     */
    SparseBooleanArray flags1 = new SparseBooleanArray();
    SparseBooleanArray flags2 = new SparseBooleanArray();
    SparseBooleanArray flags3 = new SparseBooleanArray();
    SparseBooleanArray flags4 = new SparseBooleanArray();

    /**
     * Stores the two lists as given, without copying, so getItemCount and getItemViewType follow
     * later changes to list, which must not be null. The two doubles only feed the footer labels
     * in new-report mode.
     */
    public WeeklyAdapter(List<String> list, List<ResultReportInfoBean.BodysBean> reportInfoList, Context context, double wholesaleprice, double retailprice) {
        this.list = list;
        this.reportInfoList = reportInfoList;
        this.context = context;
        this.wholesaleprice = wholesaleprice;
        this.retailprice = retailprice;
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    /**
     * Must come before the first bind in edit mode, since binding there dereferences the bean and
     * its body list without a null check. Setting it does not rebind any row by itself.
     */
    public void setReportModifyInfoBean(ResultReportModifyInfoBean reportModifyInfoBean) {
        this.reportModifyInfoBean = reportModifyInfoBean;
    }

    /**
     * Returns the live footer bean, which reflects the latest keystroke in every footer field.
     */
    public WeeklyFootBean getBean() {
        return bean;
    }

    /**
     * Returns the same list the watchers edit, so the caller sees later typing, and any change the
     * caller makes affects later lookups by code.
     */
    public List<WeeklyContentBean> getDatas() {
        return datas;
    }

    /**
     * Replaces the list every later bind and watcher searches; watchers already attached read the
     * field each time they run, so they switch to the new list as well.
     */
    public void setDatas(List<WeeklyContentBean> datas) {
        this.datas = datas;
    }

    //设置当前hold位选中或未选中
    private void setItemChecked(int position, boolean isChecked) {
        // Footer clicks also write here, under position list.size().
        mSelectedPositions.put(position, isChecked);
    }

    //返回当前hold位的状态，是否选中
    private boolean isItemChecked(int position) {
        return mSelectedPositions.get(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 这边主要通过viewType 来判断加载哪种布局的视图
        if (viewType == TYPE_FOOTER) {
            // Inflating against parent with attachToRoot false gives the row the parent's layout
            // params without adding it; RecyclerView attaches the view itself.
            return new WeeklyFootHolder(LayoutInflater.from(context).inflate(R.layout.foot_weekly, parent, false));
        } else {
            return new WeeklyHolder(LayoutInflater.from(context).inflate(R.layout.item_weekly, parent, false));
        }
    }

    /**
     * Example: with three codes, positions 0 to 2 are price rows and 3 is the footer; with an
     * empty list, position 0 is the footer.
     */
    @Override
    public int getItemViewType(int position) {
        // 如果position == list.size() 当前条目是footerView 否则是normalView
        if (position == list.size()) {
            return TYPE_FOOTER;
        } else {
            return TYPE_NORMAL;
        }
    }

    /**
     * Writer and reader for flags1; the three pairs after it do the same for flags2 to flags4, one
     * pair per price field.
     */
    private void setFlag(int pos, boolean isChecked) {
        flags1.put(pos, isChecked);
    }

    private boolean isflag(int pos) {
        return flags1.get(pos);
    }

    private void setFlag2(int pos, boolean isChecked) {
        flags2.put(pos, isChecked);
    }

    private boolean isflag2(int pos) {
        return flags2.get(pos);
    }

    private void setFlag3(int pos, boolean isChecked) {
        flags3.put(pos, isChecked);
    }

    private boolean isflag3(int pos) {
        return flags3.get(pos);
    }

    private void setFlag4(int pos, boolean isChecked) {
        flags4.put(pos, isChecked);
    }

    private boolean isflag4(int pos) {
        return flags4.get(pos);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Keeping holders out of recycling ties each holder, and the listeners created below that
        // capture it together with position, to the row it was bound for.
        holder.setIsRecyclable(false);
        // The preference is read at every bind, so a change between binds switches mode for the
        // rows bound afterwards.
        if (!ShareUtils.getBoolean(context, "zhoubao", false)) {//填写上期的值
            if (holder instanceof WeeklyHolder) {
                // Labels get last period's values only when there is one entry per code, entry i
                // going to row i; otherwise they keep the text from the layout.
                if (reportInfoList != null && reportInfoList.size() == list.size()) {
                    ((WeeklyHolder) holder).txtFieldsaZysz.setText("平均收购价(元/公斤)（上期值：" + StringUtils.getNotNULLStr(reportInfoList.get(position).getBuyprice()) + "）");
                    ((WeeklyHolder) holder).txtFieldsbZysz.setText("白条肉平均出厂价(元/公斤)（上期值：" + StringUtils.getNotNULLStr(reportInfoList.get(position).getOutprice()) + "）");
                    ((WeeklyHolder) holder).txtFieldscZysz.setText("2号肉平均出厂价(元/公斤)（上期值：" + StringUtils.getNotNULLStr(reportInfoList.get(position).getOutprice2()) + "）");
                    ((WeeklyHolder) holder).txtFieldsdZysz.setText("4号肉平均出厂价(元/公斤)（上期值：" + StringUtils.getNotNULLStr(reportInfoList.get(position).getOutprice4()) + "）");
                }
                // Each bind marks the row expanded without setting llItemWeekly's visibility, so
                // the first click after a bind always collapses it.
                setItemChecked(position, true);
                ((WeeklyHolder) holder).txtMonthlyBreedZysz.setText(CApplicationParam.getWeeklyType(list.get(position)));
                ((WeeklyHolder) holder).relItemWeekly.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A click toggles the row: collapsing hides the inputs and turns the arrow
                        // by -180 degrees, expanding shows them and draws the arrow unturned.
                        if (isItemChecked(position)) {
                            setItemChecked(position, false);
                            rotateImageView(((WeeklyHolder) holder).iv, -180);
                            ((WeeklyHolder) holder).llItemWeekly.setVisibility(View.GONE);

                        } else {
                            setItemChecked(position, true);
                            rotateImageView(((WeeklyHolder) holder).iv, 0);
                            ((WeeklyHolder) holder).llItemWeekly.setVisibility(View.VISIBLE);
                        }
                    }
                });
                // The first bind of this row appends one entry for it with all four prices empty.
                // This local hides the bean field only inside this block; the footer code writes to
                // the WeeklyFootBean field.
                WeeklyContentBean bean = new WeeklyContentBean(list.get(position), "", "", "", "");
                // found turns true at the first entry with this code and cannot turn back, so a
                // rebind adds nothing and a code listed twice in list still gets a single entry.
                boolean found = false;
                for (int i = 0; i < datas.size(); i++) {
                    found = found || datas.get(i).getCommId().equals(list.get(position));
                }
                if (!found) {
                    datas.add(bean);
                }
                ((WeeklyHolder) holder).edtAvgPrice1Zysz.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        // Each focus gain adds a new watcher and stores it in watcher1; the
                        // matching loss below removes it through that field.
                        if (hasFocus) {
                            setFlag(position, true);
                            ((WeeklyHolder) holder).edtAvgPrice1Zysz.addTextChangedListener(watcher1 = new TextWatcher() {
                                @Override
                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                }

                                @Override
                                public void onTextChanged(CharSequence s, int start, int before, int count) {

                                }

                                @Override
                                public void afterTextChanged(Editable s) {
                                    // Stores the text as the buy price of the entry with this
                                    // row's code, or appends an entry holding only that price if
                                    // none matches. Example: entries for 1010 and 2010, row code
                                    // 1030, typed 12: neither matches, so (1030, "12", "", "", "")
                                    // is appended.
                                    if (datas.size() > 0) {
                                        for (int i = 0; i < datas.size(); i++) {
                                            if (datas.get(i).getCommId().equals(list.get(position))) {
                                                datas.get(i).setBuyprice(s.toString());
                                                break;
                                            } else {
                                                // Appends only after the last entry was checked
                                                // without a match; the break keeps the loop from
                                                // reaching the entry it just added.
                                                if (i == (datas.size() - 1)) {
                                                    // The appended entry takes the code and the typed
                                                    // text; its other three prices start as empty
                                                    // strings.
                                                    datas.add(new WeeklyContentBean(list.get(position), s.toString(), "", "", ""));
                                                    break;
                                                }
                                            }
                                        }
                                    } else {
                                        // An empty datas gets its first entry here, in the same
                                        // shape.
                                        datas.add(new WeeklyContentBean(list.get(position), s.toString(), "", "", ""));
                                    }
                                    // Zeroes the buy price of every other entry whose code matches
                                    // this row's from the third character on, while empty prices
                                    // stay empty. Example: typing 15 in row 0 with code 1010 turns
                                    // the 12 stored for 2010 into "0". Skipping i == position
                                    // skips this row's own entry only while datas is in list
                                    // order.
                                    for (int i = 0; i < datas.size(); i++) {
                                        if (position != i) {
                                            if (datas.get(i).getCommId().substring(2).equals(list.get(position).substring(2))) {
                                                if (datas.get(i).getBuyprice() != null && datas.get(i).getBuyprice().length() > 0) {
                                                    Log.i("qwe", i + "-----" + position);
                                                    datas.get(i).setBuyprice("0");
                                                }
                                            }
                                        }
                                    }
                                    // Clears the buy price field of each other row whose code
                                    // pairs with this one, so the screen agrees with the zeroed
                                    // entries.
                                    for (int i = 0; i < list.size(); i++) {

                                        if (position != i) {
                                            // list is scanned separately from datas because views
                                            // are found by adapter position, which indexes list.
                                            if (list.get(i).substring(2).equals(list.get(position).substring(2))) {
                                                // findViewByPosition returns null for a row that is
                                                // not laid out at the moment; its field is then left
                                                // alone, its datas entry being set above.
                                                // layoutManager must be set through
                                                // setLayoutManager before the user types anything.
                                                View view = layoutManager.findViewByPosition(i);
                                                EditText etText = view == null ? null : (EditText) view.findViewById(R.id.edt_avg_price1_zysz);
                                                // Reached only when a paired row exists: a watcher
                                                // that fires while flags1 says the field lost focus
                                                // detaches itself here, yet it still clears the
                                                // paired field on this pass.
                                                if (!isflag(position)) {
                                                    ((WeeklyHolder) holder).edtAvgPrice1Zysz.removeTextChangedListener(this);
                                                }
                                                // Clearing with "" rather than "0" leaves the paired
                                                // field blank on screen while its entry holds "0".
                                                if (etText != null) {
                                                    etText.setText("");
                                                }
                                            }
                                        }
                                    }
                                    Log.i("qwe", datas.toString());
                                }
                            });
                        } else {
                            // The focus flag is cleared here, and the watcher added on focus gain
                            // is removed below, so it no longer clears a paired field.
                            setFlag(position, false);
                            // An empty field skips the range check, and setErrorTip skips text
                            // that is no number, such as ".".
                            if (((WeeklyHolder) holder).edtAvgPrice1Zysz.getText() != null && ((WeeklyHolder) holder).edtAvgPrice1Zysz.getText().length() > 0 && !((WeeklyHolder) holder).edtAvgPrice1Zysz.getText().equals("null")) {
                                // Mark 0 selects the buy price range for this row's code.
                                setErrorTip(((WeeklyHolder) holder).edtAvgPrice1Zysz, list.get(position), 0);
                            }
                            ((WeeklyHolder) holder).edtAvgPrice1Zysz.removeTextChangedListener(watcher1);
                        }
                    }
                });
                ((WeeklyHolder) holder).edtAvgPrice2Zysz.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        // Outprice field: the same focus, watcher and pairing flow as the buy
                        // price field, using flags2, edt_avg_price2_zysz and mark 1.
                        if (hasFocus) {
                            setFlag2(position, true);
                            ((WeeklyHolder) holder).edtAvgPrice2Zysz.addTextChangedListener(watcher1 = new TextWatcher() {
                                @Override
                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                }

                                @Override
                                public void onTextChanged(CharSequence s, int start, int before, int count) {

                                }

                                @Override
                                public void afterTextChanged(Editable s) {
                                    // Updates outprice of the entry with this code, or appends one
                                    // carrying only outprice, e.g. (code, "", "18", "", "").
                                    if (datas.size() > 0) {
                                        for (int i = 0; i < datas.size(); i++) {
                                            if (datas.get(i).getCommId().equals(list.get(position))) {
                                                datas.get(i).setOutprice(s.toString());
                                                break;
                                            } else {
                                                if (i == (datas.size() - 1)) {
                                                    datas.add(new WeeklyContentBean(list.get(position), "", s.toString(), "", ""));
                                                    break;
                                                }
                                            }
                                        }
                                    } else {
                                        datas.add(new WeeklyContentBean(list.get(position), "", s.toString(), "", ""));
                                    }
                                    // Only the outprice of a paired entry is zeroed; its other
                                    // three prices stay. Example: 20 typed for 1020 while 2020
                                    // holds outprice 40 and buyprice 15 leaves 2020 with outprice
                                    // "0" and buyprice still 15.
                                    for (int i = 0; i < datas.size(); i++) {
                                        if (position != i) {
                                            if (datas.get(i).getCommId().substring(2).equals(list.get(position).substring(2))) {
                                                if (datas.get(i).getOutprice() != null && datas.get(i).getOutprice().length() > 0) {
                                                    datas.get(i).setOutprice("0");
                                                }
                                            }
                                        }
                                    }
                                    // Clears edt_avg_price2_zysz in each paired row on screen;
                                    // rows without a laid-out view keep their views untouched.
                                    for (int i = 0; i < list.size(); i++) {
                                        if (position != i) {
                                            if (list.get(i).substring(2).equals(list.get(position).substring(2))) {
                                                Log.i("kang", i + "-----" + position);
                                                View view = layoutManager.findViewByPosition(i);
                                                EditText etText = view == null ? null : (EditText) view.findViewById(R.id.edt_avg_price2_zysz);
                                                // Same self-detach as the buy price watcher, keyed
                                                // by flags2.
                                                if (!isflag2(position)) {
                                                    ((WeeklyHolder) holder).edtAvgPrice2Zysz.removeTextChangedListener(this);
                                                }
                                                if (etText != null) {
                                                    etText.setText("");
                                                }
                                            }
                                        }
                                    }
                                }
                            });
                        } else {
                            // The range check runs here before flags2 is cleared, the reverse of
                            // the buy price field; nothing between the two depends on the order.
                            if (((WeeklyHolder) holder).edtAvgPrice2Zysz.getText() != null && ((WeeklyHolder) holder).edtAvgPrice2Zysz.getText().length() > 0 && !((WeeklyHolder) holder).edtAvgPrice2Zysz.getText().equals("null")) {
                                // Mark 1 selects the outprice range, whose bounds differ most
                                // between codes, from 5 up to 70 across them.
                                setErrorTip(((WeeklyHolder) holder).edtAvgPrice2Zysz, list.get(position), 1);
                            }
                            setFlag2(position, false);
                            ((WeeklyHolder) holder).edtAvgPrice2Zysz.removeTextChangedListener(watcher1);
                        }
                    }
                });
                ((WeeklyHolder) holder).edtAvgPrice3Zysz.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        // Outprice2 field, tied to flags3, edt_avg_price3_zysz and mark 2; the
                        // flow mirrors the two fields above.
                        if (hasFocus) {
                            setFlag3(position, true);
                            ((WeeklyHolder) holder).edtAvgPrice3Zysz.addTextChangedListener(watcher1 = new TextWatcher() {
                                @Override
                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                }

                                @Override
                                public void onTextChanged(CharSequence s, int start, int before, int count) {

                                }

                                @Override
                                public void afterTextChanged(Editable s) {
                                    // Appends (code, "", "", text, "") when no entry has this code
                                    // yet.
                                    if (datas.size() > 0) {
                                        for (int i = 0; i < datas.size(); i++) {
                                            if (datas.get(i).getCommId().equals(list.get(position))) {
                                                datas.get(i).setOutprice2(s.toString());
                                                break;
                                            } else {
                                                if (i == (datas.size() - 1)) {
                                                    datas.add(new WeeklyContentBean(list.get(position), "", "", s.toString(), ""));
                                                    break;
                                                }
                                            }
                                        }
                                    } else {
                                        datas.add(new WeeklyContentBean(list.get(position), "", "", s.toString(), ""));
                                    }
                                    // Zeroes outprice2 of paired entries only when they already
                                    // hold text, so a paired entry never typed into stays empty
                                    // rather than "0".
                                    for (int i = 0; i < datas.size(); i++) {
                                        if (position != i) {
                                            if (datas.get(i).getCommId().substring(2).equals(list.get(position).substring(2))) {
                                                if (datas.get(i).getOutprice2() != null && datas.get(i).getOutprice2().length() > 0) {
                                                    datas.get(i).setOutprice2("0");
                                                }
                                            }
                                        }
                                    }
                                    // Clears edt_avg_price3_zysz in each paired row on screen and
                                    // logs both positions under tag kang for each pair found.
                                    for (int i = 0; i < list.size(); i++) {
                                        if (position != i) {
                                            if (list.get(i).substring(2).equals(list.get(position).substring(2))) {
                                                Log.i("kang", i + "-----" + position);
                                                View view = layoutManager.findViewByPosition(i);
                                                EditText etText = view == null ? null : (EditText) view.findViewById(R.id.edt_avg_price3_zysz);
                                                if (!isflag3(position)) {
                                                    ((WeeklyHolder) holder).edtAvgPrice3Zysz.removeTextChangedListener(this);
                                                }
                                                if (etText != null) {
                                                    etText.setText("");
                                                }
                                            }
                                        }
                                    }
                                }
                            });
                        } else {
                            setFlag3(position, false);
                            if (((WeeklyHolder) holder).edtAvgPrice3Zysz.getText() != null && ((WeeklyHolder) holder).edtAvgPrice3Zysz.getText().length() > 0 && !((WeeklyHolder) holder).edtAvgPrice3Zysz.getText().equals("null")) {
                                // Mark 2 checks 19 to 29 for every code setErrorTip lists.
                                setErrorTip(((WeeklyHolder) holder).edtAvgPrice3Zysz, list.get(position), 2);
                            }
                            ((WeeklyHolder) holder).edtAvgPrice3Zysz.removeTextChangedListener(watcher1);
                        }
                    }
                });
                ((WeeklyHolder) holder).edtAvgPrice4Zysz.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        // Outprice4 field, tied to flags4, edt_avg_price4_zysz and mark 3, in the
                        // same shape as the others.
                        if (hasFocus) {
                            setFlag4(position, true);
                            ((WeeklyHolder) holder).edtAvgPrice4Zysz.addTextChangedListener(watcher1 = new TextWatcher() {
                                @Override
                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                }

                                @Override
                                public void onTextChanged(CharSequence s, int start, int before, int count) {

                                }

                                @Override
                                public void afterTextChanged(Editable s) {
                                    // Example: no entry for 1090 and typed 22 appends (1090, "",
                                    // "", "", "22").
                                    if (datas.size() > 0) {
                                        for (int i = 0; i < datas.size(); i++) {
                                            if (datas.get(i).getCommId().equals(list.get(position))) {
                                                datas.get(i).setOutprice4(s.toString());
                                                break;
                                            } else {
                                                if (i == (datas.size() - 1)) {
                                                    datas.add(new WeeklyContentBean(list.get(position), "", "", "", s.toString()));
                                                    break;
                                                }
                                            }
                                        }
                                    } else {
                                        datas.add(new WeeklyContentBean(list.get(position), "", "", "", s.toString()));
                                    }
                                    // Only outprice4 of paired entries is zeroed, and only when it
                                    // holds text.
                                    for (int i = 0; i < datas.size(); i++) {
                                        if (position != i) {
                                            if (datas.get(i).getCommId().substring(2).equals(list.get(position).substring(2))) {
                                                if (datas.get(i).getOutprice4() != null && datas.get(i).getOutprice4().length() > 0) {
                                                    datas.get(i).setOutprice4("0");
                                                }
                                            }
                                        }
                                    }
                                    // Each paired row found costs one view lookup and, when its
                                    // view is laid out, one setText on its edt_avg_price4_zysz.
                                    for (int i = 0; i < list.size(); i++) {
                                        if (position != i) {
                                            if (list.get(i).substring(2).equals(list.get(position).substring(2))) {
                                                Log.i("kang", i + "-----" + position);
                                                View view = layoutManager.findViewByPosition(i);
                                                EditText etText = view == null ? null : (EditText) view.findViewById(R.id.edt_avg_price4_zysz);
                                                if (!isflag4(position)) {
                                                    ((WeeklyHolder) holder).edtAvgPrice4Zysz.removeTextChangedListener(this);
                                                }
                                                if (etText != null) {
                                                    etText.setText("");
                                                }
                                            }
                                        }
                                    }
                                }
                            });
                        } else {
                            setFlag4(position, false);
                            if (((WeeklyHolder) holder).edtAvgPrice4Zysz.getText() != null && ((WeeklyHolder) holder).edtAvgPrice4Zysz.getText().length() > 0 && !((WeeklyHolder) holder).edtAvgPrice4Zysz.getText().equals("null")) {
                                // Mark 3 uses 19 to 29, the same range as mark 2.
                                setErrorTip(((WeeklyHolder) holder).edtAvgPrice4Zysz, list.get(position), 3);
                            }
                            ((WeeklyHolder) holder).edtAvgPrice4Zysz.removeTextChangedListener(watcher1);
                        }
                    }
                });
            }

            // In new-report mode the footer labels show the constructor doubles and the input
            // fields are not prefilled, so bean holds only what the user types.
            if (holder instanceof WeeklyFootHolder) {
                ((WeeklyFootHolder) holder).txtFieldsaZysz.setText("玉米批发价格(元/公斤)（上期值：" + wholesaleprice + "）");
                ((WeeklyFootHolder) holder).txtFieldsbZysz.setText("玉米零售价格(元/公斤)（上期值：" + retailprice + "）");
                ((WeeklyFootHolder) holder).relItemWeekly.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // flag, not mSelectedPositions, decides the footer's direction: true
                        // collapses it and flips to false, false expands it and flips back.
                        if (flag) {
                            setItemChecked(position, false);
                            rotateImageView(((WeeklyFootHolder) holder).iv, -180);
                            ((WeeklyFootHolder) holder).llItemWeekly.setVisibility(View.GONE);
                            flag = false;
                        } else {
                            setItemChecked(position, true);
                            rotateImageView(((WeeklyFootHolder) holder).iv, 0);
                            ((WeeklyFootHolder) holder).llItemWeekly.setVisibility(View.VISIBLE);
                            flag = true;
                        }
                    }
                });
                ((WeeklyFootHolder) holder).edtAvgPrice1Zysz.addTextChangedListener(new TextWatcher() {
                    // Each footer watcher copies the whole field text into bean after every
                    // change. A rebind of the footer adds another set next to earlier ones, all
                    // writing the same value.
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // ymEt1 takes the first price, the field whose label shows wholesaleprice.
                        bean.setYmEt1(s.toString());
                    }
                });
                ((WeeklyFootHolder) holder).edtAvgPrice2Zysz.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // ymEt2 takes the second price, the field whose label shows retailprice.
                        bean.setYmEt2(s.toString());
                    }
                });
                ((WeeklyFootHolder) holder).etFootWeeklyName.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // etName takes the name field; in new-report mode it stays null until the
                        // user types a name.
                        bean.setEtName(s.toString());
                    }
                });
                ((WeeklyFootHolder) holder).etFootWeeklyPhone.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // etPhone takes the phone field text as typed, with no format check.
                        bean.setEtPhone(s.toString());
                    }
                });
                ((WeeklyFootHolder) holder).etFootWeeklyFenxi.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // etContent takes the free-text field, with no length limit in this code.
                        bean.setEtContent(s.toString());
                    }
                });

            }
        } else {//填写本期的值
            // Edit mode: body i of reportModifyInfoBean stands for row i, giving both last
            // period's labels and the saved current prices.
            if (holder instanceof WeeklyHolder) {
                // getBodys() has to be non-null here, as size() runs on it before any null test;
                // labels are filled only when there is one body per code.
                if (reportModifyInfoBean.getBodys().size() == list.size()) {
                    ((WeeklyHolder) holder).txtFieldsaZysz.setText("平均收购价(元/公斤)（上期值：" + StringUtils.getNotNULLStr(reportModifyInfoBean.getBodys().get(position).getLastbuyprice()) + "）");
                    ((WeeklyHolder) holder).txtFieldsbZysz.setText("白条肉平均出厂价(元/公斤)（上期值：" + StringUtils.getNotNULLStr(reportModifyInfoBean.getBodys().get(position).getLastoutprice()) + "）");
                    ((WeeklyHolder) holder).txtFieldscZysz.setText("2号肉平均出厂价(元/公斤)（上期值：" + StringUtils.getNotNULLStr(reportModifyInfoBean.getBodys().get(position).getLastoutprice2()) + "）");
                    ((WeeklyHolder) holder).txtFieldsdZysz.setText("4号肉平均出厂价(元/公斤)（上期值：" + StringUtils.getNotNULLStr(reportModifyInfoBean.getBodys().get(position).getLastoutprice4()) + "）");
                }
                if (reportModifyInfoBean.getBodys() != null) {
                    // These setText calls run before any focus watcher of this bind is attached,
                    // so they change only the screen; datas gets the saved prices from the entry
                    // built below.
                    for (int i = 0; i < reportModifyInfoBean.getBodys().size(); i++) {
                        // Each pass reads the body at position, so a match fills the four fields
                        // with the same saved prices on every pass. The empty-string prefix turns
                        // the body's code into text for the comparison, whatever its type.
                        if (list.get(position).equals("" + reportModifyInfoBean.getBodys().get(position).getCommId())) {
                            ((WeeklyHolder) holder).edtAvgPrice1Zysz.setText("" + StringUtils.getNotNULLStr(reportModifyInfoBean.getBodys().get(position).getBuyprice()));
                            ((WeeklyHolder) holder).edtAvgPrice2Zysz.setText("" + StringUtils.getNotNULLStr(reportModifyInfoBean.getBodys().get(position).getOutprice()));
                            ((WeeklyHolder) holder).edtAvgPrice3Zysz.setText("" + StringUtils.getNotNULLStr(reportModifyInfoBean.getBodys().get(position).getOutprice2()));
                            ((WeeklyHolder) holder).edtAvgPrice4Zysz.setText("" + StringUtils.getNotNULLStr(reportModifyInfoBean.getBodys().get(position).getOutprice4()));
                        }
                    }
                }
                // As in new-report mode, the row is marked expanded on every bind.
                setItemChecked(position, true);
                ((WeeklyHolder) holder).txtMonthlyBreedZysz.setText(CApplicationParam.getWeeklyType(list.get(position)));
                ((WeeklyHolder) holder).relItemWeekly.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same expand and collapse toggle as in new-report mode.
                        if (isItemChecked(position)) {
                            setItemChecked(position, false);
                            rotateImageView(((WeeklyHolder) holder).iv, -180);
                            ((WeeklyHolder) holder).llItemWeekly.setVisibility(View.GONE);

                        } else {
                            setItemChecked(position, true);
                            rotateImageView(((WeeklyHolder) holder).iv, 0);
                            ((WeeklyHolder) holder).llItemWeekly.setVisibility(View.VISIBLE);
                        }
                    }
                });
                // The first bind of this row appends its entry with the stored prices. They are
                // doubles, so a price the server left out reads "0.0".
                WeeklyContentBean bean = new WeeklyContentBean(list.get(position), reportModifyInfoBean.getBodys().get(position).getBuyprice() + "", reportModifyInfoBean.getBodys().get(position).getOutprice() + "", reportModifyInfoBean.getBodys().get(position).getOutprice2() + "", reportModifyInfoBean.getBodys().get(position).getOutprice4() + "");
                // The entry with saved prices is added only when none has this code, so a rebind
                // does not overwrite what the user has typed since.
                boolean found = false;
                for (int i = 0; i < datas.size(); i++) {
                    found = found || datas.get(i).getCommId().equals(list.get(position));
                }
                if (!found) {
                    datas.add(bean);
                }
                ((WeeklyHolder) holder).edtAvgPrice1Zysz.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        // Buy price field in edit mode, with flags1 and mark 0.
                        if (hasFocus) {
                            setFlag(position, true);
                            ((WeeklyHolder) holder).edtAvgPrice1Zysz.addTextChangedListener(watcher1 = new TextWatcher() {
                                @Override
                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                }

                                @Override
                                public void onTextChanged(CharSequence s, int start, int before, int count) {

                                }

                                @Override
                                public void afterTextChanged(Editable s) {
                                    // Writes by index rather than by code, so it expects this
                                    // row's entry at index position; a datas shorter than that
                                    // throws IndexOutOfBoundsException.
                                    datas.get(position).setBuyprice(s.toString());
                                    // Then zeroes the buy price of paired entries that hold text,
                                    // as in new-report mode.
                                    for (int i = 0; i < datas.size(); i++) {
                                        if (position != i) {
                                            if (datas.get(i).getCommId().substring(2).equals(list.get(position).substring(2))) {
                                                if (datas.get(i).getBuyprice() != null && datas.get(i).getBuyprice().length() > 0) {
                                                    Log.i("qwe", i + "-----" + position);
                                                    datas.get(i).setBuyprice("0");
                                                }
                                            }
                                        }
                                    }
                                    // Clears the visible buy price fields of paired rows.
                                    for (int i = 0; i < list.size(); i++) {
                                        if (position != i) {
                                            if (list.get(i).substring(2).equals(list.get(position).substring(2))) {
                                                View view = layoutManager.findViewByPosition(i);
                                                EditText etText = view == null ? null : (EditText) view.findViewById(R.id.edt_avg_price1_zysz);
                                                if (!isflag(position)) {
                                                    ((WeeklyHolder) holder).edtAvgPrice1Zysz.removeTextChangedListener(this);
                                                }
                                                if (etText != null) {
                                                    etText.setText("");
                                                }
                                            }
                                        }
                                    }
                                    Log.i("qwe", datas.toString());
                                }
                            });
                        } else {
                            setFlag(position, false);
                            if (((WeeklyHolder) holder).edtAvgPrice1Zysz.getText() != null && ((WeeklyHolder) holder).edtAvgPrice1Zysz.getText().length() > 0 && !((WeeklyHolder) holder).edtAvgPrice1Zysz.getText().equals("null")) {
                                // Saved values shown at bind get this range check only after the
                                // field has had focus and lost it.
                                setErrorTip(((WeeklyHolder) holder).edtAvgPrice1Zysz, list.get(position), 0);
                            }
                            ((WeeklyHolder) holder).edtAvgPrice1Zysz.removeTextChangedListener(watcher1);
                        }
                    }
                });
                ((WeeklyHolder) holder).edtAvgPrice2Zysz.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        // Outprice field in edit mode, with flags2 and mark 1.
                        if (hasFocus) {
                            setFlag2(position, true);
                            ((WeeklyHolder) holder).edtAvgPrice2Zysz.addTextChangedListener(watcher1 = new TextWatcher() {
                                @Override
                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                }

                                @Override
                                public void onTextChanged(CharSequence s, int start, int before, int count) {

                                }

                                @Override
                                public void afterTextChanged(Editable s) {
                                    // A new entry here copies the row's other three fields from
                                    // the screen, so it keeps what is shown instead of blanks.
                                    // Example: fields showing 15, 21 and 22 with 20 typed as
                                    // outprice give (code, "15", "20", "21", "22").
                                    if (datas.size() > 0) {
                                        for (int i = 0; i < datas.size(); i++) {
                                            if (datas.get(i).getCommId().equals(list.get(position))) {
                                                datas.get(i).setOutprice(s.toString());
                                                break;
                                            } else {
                                                if (i == (datas.size() - 1)) {
                                                    datas.add(new WeeklyContentBean(list.get(position), ((WeeklyHolder) holder).edtAvgPrice1Zysz.getText().toString(), s.toString(), ((WeeklyHolder) holder).edtAvgPrice3Zysz.getText().toString(), ((WeeklyHolder) holder).edtAvgPrice4Zysz.getText().toString()));
                                                    break;
                                                }
                                            }
                                        }
                                    } else {
                                        datas.add(new WeeklyContentBean(list.get(position), ((WeeklyHolder) holder).edtAvgPrice1Zysz.getText().toString(), s.toString(), ((WeeklyHolder) holder).edtAvgPrice3Zysz.getText().toString(), ((WeeklyHolder) holder).edtAvgPrice4Zysz.getText().toString()));
                                    }
                                    // Zeroes the outprice of paired entries that hold text.
                                    for (int i = 0; i < datas.size(); i++) {
                                        if (position != i) {
                                            if (datas.get(i).getCommId().substring(2).equals(list.get(position).substring(2))) {
                                                if (datas.get(i).getOutprice() != null && datas.get(i).getOutprice().length() > 0) {
                                                    datas.get(i).setOutprice("0");
                                                }
                                            }
                                        }
                                    }
                                    // Clears the outprice fields of paired rows on screen.
                                    for (int i = 0; i < list.size(); i++) {
                                        if (position != i) {
                                            if (list.get(i).substring(2).equals(list.get(position).substring(2))) {
                                                Log.i("kang", i + "-----" + position);
                                                View view = layoutManager.findViewByPosition(i);
                                                EditText etText = view == null ? null : (EditText) view.findViewById(R.id.edt_avg_price2_zysz);
                                                if (!isflag2(position)) {
                                                    ((WeeklyHolder) holder).edtAvgPrice2Zysz.removeTextChangedListener(this);
                                                }
                                                if (etText != null) {
                                                    etText.setText("");
                                                }
                                            }
                                        }
                                    }
                                    Log.i("qwe", datas.toString());
                                }
                            });
                        } else {
                            setFlag2(position, false);
                            if (((WeeklyHolder) holder).edtAvgPrice2Zysz.getText() != null && ((WeeklyHolder) holder).edtAvgPrice2Zysz.getText().length() > 0 && !((WeeklyHolder) holder).edtAvgPrice2Zysz.getText().equals("null")) {
                                // Mark 1 range check on focus loss.
                                setErrorTip(((WeeklyHolder) holder).edtAvgPrice2Zysz, list.get(position), 1);
                            }
                            ((WeeklyHolder) holder).edtAvgPrice2Zysz.removeTextChangedListener(watcher1);
                        }
                    }
                });
                ((WeeklyHolder) holder).edtAvgPrice3Zysz.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        // Outprice2 field in edit mode, with flags3 and mark 2.
                        if (hasFocus) {
                            setFlag3(position, true);
                            ((WeeklyHolder) holder).edtAvgPrice3Zysz.addTextChangedListener(watcher1 = new TextWatcher() {
                                @Override
                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                }

                                @Override
                                public void onTextChanged(CharSequence s, int start, int before, int count) {

                                }

                                @Override
                                public void afterTextChanged(Editable s) {
                                    if (datas.size() > 0) {
                                        for (int i = 0; i < datas.size(); i++) {
                                            if (datas.get(i).getCommId().equals(list.get(position))) {
                                                datas.get(i).setOutprice2(s.toString());
                                                break;
                                            } else {
                                                if (i == (datas.size() - 1)) {
                                                    // The new entry takes fields 1, 2 and 4 from the
                                                    // screen and this text as outprice2.
                                                    datas.add(new WeeklyContentBean(list.get(position), ((WeeklyHolder) holder).edtAvgPrice1Zysz.getText().toString(), ((WeeklyHolder) holder).edtAvgPrice2Zysz.getText().toString(), s.toString(), ((WeeklyHolder) holder).edtAvgPrice4Zysz.getText().toString()));
                                                    break;
                                                }
                                            }
                                        }
                                    } else {
                                        datas.add(new WeeklyContentBean(list.get(position), ((WeeklyHolder) holder).edtAvgPrice1Zysz.getText().toString(), ((WeeklyHolder) holder).edtAvgPrice2Zysz.getText().toString(), s.toString(), ((WeeklyHolder) holder).edtAvgPrice4Zysz.getText().toString()));
                                    }
                                    // Zeroes outprice2 of paired entries that hold text.
                                    for (int i = 0; i < datas.size(); i++) {
                                        if (position != i) {
                                            if (datas.get(i).getCommId().substring(2).equals(list.get(position).substring(2))) {
                                                if (datas.get(i).getOutprice2() != null && datas.get(i).getOutprice2().length() > 0) {
                                                    datas.get(i).setOutprice2("0");
                                                }
                                            }
                                        }
                                    }
                                    // Clears the outprice2 fields of paired rows on screen.
                                    for (int i = 0; i < list.size(); i++) {
                                        if (position != i) {
                                            if (list.get(i).substring(2).equals(list.get(position).substring(2))) {
                                                Log.i("kang", i + "-----" + position);
                                                View view = layoutManager.findViewByPosition(i);
                                                EditText etText = view == null ? null : (EditText) view.findViewById(R.id.edt_avg_price3_zysz);
                                                if (!isflag3(position)) {
                                                    ((WeeklyHolder) holder).edtAvgPrice3Zysz.removeTextChangedListener(this);
                                                }
                                                if (etText != null) {
                                                    etText.setText("");
                                                }
                                            }
                                        }
                                    }
                                }
                            });
                        } else {
                            setFlag3(position, false);
                            if (((WeeklyHolder) holder).edtAvgPrice3Zysz.getText() != null && ((WeeklyHolder) holder).edtAvgPrice3Zysz.getText().length() > 0 && !((WeeklyHolder) holder).edtAvgPrice3Zysz.getText().equals("null")) {
                                // Mark 2 range check on focus loss.
                                setErrorTip(((WeeklyHolder) holder).edtAvgPrice3Zysz, list.get(position), 2);
                            }
                            ((WeeklyHolder) holder).edtAvgPrice3Zysz.removeTextChangedListener(watcher1);
                        }
                    }
                });
                ((WeeklyHolder) holder).edtAvgPrice4Zysz.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        // Outprice4 field in edit mode, with flags4 and mark 3.
                        if (hasFocus) {
                            setFlag4(position, true);
                            ((WeeklyHolder) holder).edtAvgPrice4Zysz.addTextChangedListener(watcher1 = new TextWatcher() {
                                @Override
                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                }

                                @Override
                                public void onTextChanged(CharSequence s, int start, int before, int count) {

                                }

                                @Override
                                public void afterTextChanged(Editable s) {
                                    if (datas.size() > 0) {
                                        for (int i = 0; i < datas.size(); i++) {
                                            if (datas.get(i).getCommId().equals(list.get(position))) {
                                                datas.get(i).setOutprice4(s.toString());
                                                break;
                                            } else {
                                                if (i == (datas.size() - 1)) {
                                                    // The new entry takes the first three prices from
                                                    // the screen and this text as outprice4.
                                                    datas.add(new WeeklyContentBean(list.get(position), ((WeeklyHolder) holder).edtAvgPrice1Zysz.getText().toString(), ((WeeklyHolder) holder).edtAvgPrice2Zysz.getText().toString(), ((WeeklyHolder) holder).edtAvgPrice3Zysz.getText().toString(), s.toString()));
                                                    break;
                                                }
                                            }
                                        }
                                    } else {
                                        datas.add(new WeeklyContentBean(list.get(position), ((WeeklyHolder) holder).edtAvgPrice1Zysz.getText().toString(), ((WeeklyHolder) holder).edtAvgPrice2Zysz.getText().toString(), ((WeeklyHolder) holder).edtAvgPrice3Zysz.getText().toString(), s.toString()));
                                    }
                                    // Zeroes outprice4 of paired entries that hold text.
                                    for (int i = 0; i < datas.size(); i++) {
                                        if (position != i) {
                                            if (datas.get(i).getCommId().substring(2).equals(list.get(position).substring(2))) {
                                                if (datas.get(i).getOutprice4() != null && datas.get(i).getOutprice4().length() > 0) {
                                                    datas.get(i).setOutprice4("0");
                                                }
                                            }
                                        }
                                    }
                                    // Clears the outprice4 fields of paired rows on screen.
                                    for (int i = 0; i < list.size(); i++) {
                                        if (position != i) {
                                            if (list.get(i).substring(2).equals(list.get(position).substring(2))) {
                                                Log.i("kang", i + "-----" + position);
                                                View view = layoutManager.findViewByPosition(i);
                                                EditText etText = view == null ? null : (EditText) view.findViewById(R.id.edt_avg_price4_zysz);
                                                if (!isflag4(position)) {
                                                    ((WeeklyHolder) holder).edtAvgPrice4Zysz.removeTextChangedListener(this);
                                                }
                                                if (etText != null) {
                                                    etText.setText("");
                                                }
                                            }
                                        }
                                    }
                                }
                            });
                        } else {
                            setFlag4(position, false);
                            if (((WeeklyHolder) holder).edtAvgPrice4Zysz.getText() != null && ((WeeklyHolder) holder).edtAvgPrice4Zysz.getText().length() > 0 && !((WeeklyHolder) holder).edtAvgPrice4Zysz.getText().equals("null")) {
                                // Mark 3 range check on focus loss.
                                setErrorTip(((WeeklyHolder) holder).edtAvgPrice4Zysz, list.get(position), 3);
                            }
                            ((WeeklyHolder) holder).edtAvgPrice4Zysz.removeTextChangedListener(watcher1);
                        }
                    }
                });
            }
            // Edit-mode footer: labels come from the saved report's last prices, inputs from the
            // saved report on the first bind and from bean afterwards.
            if (holder instanceof WeeklyFootHolder) {
                // A last price that is null, empty or the text "null" shows as 0.0; any other text
                // is shown as stored, e.g. 2.6 reads 2.6.
                if (reportModifyInfoBean.getLastwholesaleprice() != null && reportModifyInfoBean.getLastwholesaleprice().length() > 0 && !reportModifyInfoBean.getLastwholesaleprice().equals("null")) {
                    ((WeeklyFootHolder) holder).txtFieldsaZysz.setText("玉米批发价格(元/公斤)（上期值：" + reportModifyInfoBean.getLastwholesaleprice() + "）");
                } else {
                    ((WeeklyFootHolder) holder).txtFieldsaZysz.setText("玉米批发价格(元/公斤)（上期值：0.0）");
                }
                // The retail label follows the same rule.
                if (reportModifyInfoBean.getLastretailprice() != null && reportModifyInfoBean.getLastretailprice().length() > 0 && !reportModifyInfoBean.getLastretailprice().equals("null")) {
                    ((WeeklyFootHolder) holder).txtFieldsbZysz.setText("玉米零售价格(元/公斤)（上期值：" + reportModifyInfoBean.getLastretailprice() + "）");
                } else {
                    ((WeeklyFootHolder) holder).txtFieldsbZysz.setText("玉米零售价格(元/公斤)（上期值：0.0）");
                }
                // Only the first bind takes the report's values; a later one shows what bean holds,
                // so the user's edits stay.
                if (bean.getEtName() == null) {
                    // Saved values go both into the field and into bean, since this bind attaches
                    // its footer watchers only further down; setText alone would leave bean
                    // without them.
                    if (reportModifyInfoBean.getWholesaleprice() != null && reportModifyInfoBean.getWholesaleprice().length() > 0 && !reportModifyInfoBean.getWholesaleprice().equals("null")) {
                        ((WeeklyFootHolder) holder).edtAvgPrice1Zysz.setText("" + reportModifyInfoBean.getWholesaleprice());
                        bean.setYmEt1(reportModifyInfoBean.getWholesaleprice() + "");
                    }
                    if (reportModifyInfoBean.getRetailprice() != null && reportModifyInfoBean.getRetailprice().length() > 0 && !reportModifyInfoBean.getRetailprice().equals("null")) {
                        ((WeeklyFootHolder) holder).edtAvgPrice2Zysz.setText("" + reportModifyInfoBean.getRetailprice());
                        bean.setYmEt2(reportModifyInfoBean.getRetailprice() + "");
                    }
                    // Prices and analysis text the report lacks stay unset in bean, so they remain
                    // null until typed.
                    if (reportModifyInfoBean.getMessage() != null && reportModifyInfoBean.getMessage().length() > 0 && !reportModifyInfoBean.getMessage().equals("null")) {
                        ((WeeklyFootHolder) holder).etFootWeeklyFenxi.setText("" + reportModifyInfoBean.getMessage());
                        bean.setEtContent(reportModifyInfoBean.getMessage() + "");
                    }
                    ((WeeklyFootHolder) holder).etFootWeeklyName.setText(reportModifyInfoBean.getPerson() + "");
                    ((WeeklyFootHolder) holder).etFootWeeklyPhone.setText(reportModifyInfoBean.getPhone() + "");
                    // Joining with "" gives text even for a null person, which becomes "null", so
                    // etName is non-null from here on and every later footer bind shows bean's
                    // values instead of the report's.
                    bean.setEtName(reportModifyInfoBean.getPerson() + "");
                    bean.setEtPhone(reportModifyInfoBean.getPhone() + "");
                } else {
                    ((WeeklyFootHolder) holder).edtAvgPrice1Zysz.setText(StringUtils.getNotNULLStr(bean.getYmEt1()));
                    ((WeeklyFootHolder) holder).edtAvgPrice2Zysz.setText(StringUtils.getNotNULLStr(bean.getYmEt2()));
                    ((WeeklyFootHolder) holder).etFootWeeklyFenxi.setText(StringUtils.getNotNULLStr(bean.getEtContent()));
                    ((WeeklyFootHolder) holder).etFootWeeklyName.setText(bean.getEtName());
                    ((WeeklyFootHolder) holder).etFootWeeklyPhone.setText(bean.getEtPhone());
                }
                ((WeeklyFootHolder) holder).relItemWeekly.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Footer toggle, the same as in new-report mode.
                        if (flag) {
                            setItemChecked(position, false);
                            rotateImageView(((WeeklyFootHolder) holder).iv, -180);
                            ((WeeklyFootHolder) holder).llItemWeekly.setVisibility(View.GONE);
                            flag = false;
                        } else {
                            setItemChecked(position, true);
                            rotateImageView(((WeeklyFootHolder) holder).iv, 0);
                            ((WeeklyFootHolder) holder).llItemWeekly.setVisibility(View.VISIBLE);
                            flag = true;
                        }
                    }
                });
                ((WeeklyFootHolder) holder).edtAvgPrice1Zysz.addTextChangedListener(new TextWatcher() {
                    // Footer watchers as in new-report mode, writing each change of the five
                    // fields into bean.
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // ymEt1 follows the first price field, including the saved value once the
                        // user edits it.
                        bean.setYmEt1(s.toString());
                    }
                });
                ((WeeklyFootHolder) holder).edtAvgPrice2Zysz.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // ymEt2 follows the second price field.
                        bean.setYmEt2(s.toString());
                    }
                });
                ((WeeklyFootHolder) holder).etFootWeeklyName.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // etName follows the name field; clearing it leaves "" in bean, not null.
                        bean.setEtName(s.toString());
                    }
                });
                ((WeeklyFootHolder) holder).etFootWeeklyPhone.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // etPhone follows the phone field.
                        bean.setEtPhone(s.toString());
                    }
                });
                ((WeeklyFootHolder) holder).etFootWeeklyFenxi.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // etContent follows the free-text field.
                        bean.setEtContent(s.toString());
                    }
                });
            }
        }

    }

    // 按品种编号和输入框序号(0-3)校验价格区间，超出时提示
    private void setErrorTip(EditText editText, String commId, int mark) {
        // Codes come in pairs that differ only in the first digit (1010/2010, 1020/2020 and so
        // on), and the two codes of a pair share their ranges. The one exception is mark 1, which
        // allows up to 30 for 1020 and up to 70 for 2020. Bounds are inclusive: for 2010 with mark
        // 0, the values 11 and 20 pass, while 10.9 and 20.1 get the tip. Text that is no number,
        // such as ".", gets no tip.
        try {
            // This parse only tests the text; every branch parses it again. parseDouble ignores
            // surrounding whitespace, so " 15 " checks as 15, and text read as NaN passes every
            // range because any comparison with NaN is false.
            Double.parseDouble(editText.getText().toString());
        } catch (NumberFormatException e) {
            // Text that fails to parse ends the check with no new tip, and any earlier tip on the
            // field is left as it was.
            return;
        }
        // A String switch compares with equals and throws NullPointerException on a null commId;
        // codes not listed reach default with no check.
        switch (commId) {
            // 2010: mark 0 allows 11 to 20, mark 1 allows 14 to 30, marks 2 and 3 allow 19 to 29.
            // Example: 25 as a buy price is over 20 and gets the tip.
            case "2010":
                if (mark == 0) {
                    if (Double.parseDouble(editText.getText().toString()) < 11.0 || Double.parseDouble(editText.getText().toString()) > 20.0) {
                        // setError puts the message on the field itself; these branches only ever
                        // set a tip, never clear one.
                        editText.setError("生猪平均收购价格在11-20元区间之内");
                    }
                }
                if (mark == 1) {
                    if (Double.parseDouble(editText.getText().toString()) < 14.0 || Double.parseDouble(editText.getText().toString()) > 30.0) {
                        editText.setError("猪白条肉出厂价格在14-30元区间之内");
                    }
                }
                // Marks 2 and 3 test 19 to 29 in this case and in every other case below.
                if (mark == 2) {
                    if (Double.parseDouble(editText.getText().toString()) < 19.0 || Double.parseDouble(editText.getText().toString()) > 29.0) {
                        editText.setError("2号肉价格在19-29元区间之内");
                    }
                }
                if (mark == 3) {
                    if (Double.parseDouble(editText.getText().toString()) < 19.0 || Double.parseDouble(editText.getText().toString()) > 29.0) {
                        editText.setError("4号肉价格在19-29元区间之内");
                    }
                }
                break;
            // 1010 repeats 2010's checks exactly; changing a range in one case needs the same
            // change in the other to keep the pair in step.
            case "1010":
                if (mark == 0) {
                    if (Double.parseDouble(editText.getText().toString()) < 11.0 || Double.parseDouble(editText.getText().toString()) > 20.0) {
                        editText.setError("生猪平均收购价格在11-20元区间之内");
                    }
                }
                if (mark == 1) {
                    if (Double.parseDouble(editText.getText().toString()) < 14.0 || Double.parseDouble(editText.getText().toString()) > 30.0) {
                        editText.setError("猪白条肉出厂价格在14-30元区间之内");
                    }
                }
                if (mark == 2) {
                    if (Double.parseDouble(editText.getText().toString()) < 19.0 || Double.parseDouble(editText.getText().toString()) > 29.0) {
                        editText.setError("2号肉价格在19-29元区间之内");
                    }
                }
                if (mark == 3) {
                    if (Double.parseDouble(editText.getText().toString()) < 19.0 || Double.parseDouble(editText.getText().toString()) > 29.0) {
                        editText.setError("4号肉价格在19-29元区间之内");
                    }
                }
                break;
            // 1020: mark 0 allows 13 to 19, mark 1 allows 14 to 30. Example: 30 as outprice
            // passes, 30.5 gets the tip.
            case "1020":
                if (mark == 0) {
                    if (Double.parseDouble(editText.getText().toString()) < 13.0 || Double.parseDouble(editText.getText().toString()) > 19.0) {
                        editText.setError("活牛平均收购价格在13-19元区间之内");
                    }
                }
                if (mark == 1) {
                    if (Double.parseDouble(editText.getText().toString()) < 14.0 || Double.parseDouble(editText.getText().toString()) > 30.0) {
                        editText.setError("牛白条肉出厂价格在14-30元区间之内");
                    }
                }
                if (mark == 2) {
                    if (Double.parseDouble(editText.getText().toString()) < 19.0 || Double.parseDouble(editText.getText().toString()) > 29.0) {
                        editText.setError("2号肉价格在19-29元区间之内");
                    }
                }
                if (mark == 3) {
                    if (Double.parseDouble(editText.getText().toString()) < 19.0 || Double.parseDouble(editText.getText().toString()) > 29.0) {
                        editText.setError("4号肉价格在19-29元区间之内");
                    }
                }
                break;
            // 2020 matches 1020 except mark 1, whose upper bound is 70: an outprice of 50 gets a
            // tip under 1020 but not under 2020.
            case "2020":
                if (mark == 0) {
                    if (Double.parseDouble(editText.getText().toString()) < 13.0 || Double.parseDouble(editText.getText().toString()) > 19.0) {
                        editText.setError("活牛平均收购价格在13-19元区间之内");
                    }
                }
                if (mark == 1) {
                    if (Double.parseDouble(editText.getText().toString()) < 14.0 || Double.parseDouble(editText.getText().toString()) > 70.0) {
                        editText.setError("牛白条肉出厂价格在14-70元区间之内");
                    }
                }
                if (mark == 2) {
                    if (Double.parseDouble(editText.getText().toString()) < 19.0 || Double.parseDouble(editText.getText().toString()) > 29.0) {
                        editText.setError("2号肉价格在19-29元区间之内");
                    }
                }
                if (mark == 3) {
                    if (Double.parseDouble(editText.getText().toString()) < 19.0 || Double.parseDouble(editText.getText().toString()) > 29.0) {
                        editText.setError("4号肉价格在19-29元区间之内");
                    }
                }
                break;
            // 1030: mark 0 allows 9 to 25 and mark 1 allows 14 to 70.
            case "1030":
                if (mark == 0) {
                    if (Double.parseDouble(editText.getText().toString()) < 9.0 || Double.parseDouble(editText.getText().toString()) > 25.0) {
                        editText.setError("活羊平均收购价格在9-25元区间之内");
                    }
                }
                if (mark == 1) {
                    if (Double.parseDouble(editText.getText().toString()) < 14.0 || Double.parseDouble(editText.getText().toString()) > 70.0) {
                        editText.setError("羊白条肉出厂价格在14-70元区间之内");
                    }
                }
                if (mark == 2) {
                    if (Double.parseDouble(editText.getText().toString()) < 19.0 || Double.parseDouble(editText.getText().toString()) > 29.0) {
                        editText.setError("2号肉价格在19-29元区间之内");
                    }
                }
                if (mark == 3) {
                    if (Double.parseDouble(editText.getText().toString()) < 19.0 || Double.parseDouble(editText.getText().toString()) > 29.0) {
                        editText.setError("4号肉价格在19-29元区间之内");
                    }
                }
                break;
            // 2030 repeats 1030's checks.
            case "2030":
                if (mark == 0) {
                    if (Double.parseDouble(editText.getText().toString()) < 9.0 || Double.parseDouble(editText.getText().toString()) > 25.0) {
                        editText.setError("活羊平均收购价格在9-25元区间之内");
                    }
                }
                if (mark == 1) {
                    if (Double.parseDouble(editText.getText().toString()) < 14.0 || Double.parseDouble(editText.getText().toString()) > 70.0) {
                        editText.setError("羊白条肉出厂价格在14-70元区间之内");
                    }
                }
                if (mark == 2) {
                    if (Double.parseDouble(editText.getText().toString()) < 19.0 || Double.parseDouble(editText.getText().toString()) > 29.0) {
                        editText.setError("2号肉价格在19-29元区间之内");
                    }
                }
                if (mark == 3) {
                    if (Double.parseDouble(editText.getText().toString()) < 19.0 || Double.parseDouble(editText.getText().toString()) > 29.0) {
                        editText.setError("4号肉价格在19-29元区间之内");
                    }
                }
                break;
            // 1040: mark 0 allows 4 to 15 and mark 1 allows 5 to 30, the lowest floors in this
            // switch. Example: 3.9 as buy price gets the tip, 4 passes.
            case "1040":
                if (mark == 0) {
                    if (Double.parseDouble(editText.getText().toString()) < 4.0 || Double.parseDouble(editText.getText().toString()) > 15.0) {
                        editText.setError("活鸡平均收购价格在4-15元区间之内");
                    }
                }
                if (mark == 1) {
                    if (Double.parseDouble(editText.getText().toString()) < 5.0 || Double.parseDouble(editText.getText().toString()) > 30.0) {
                        editText.setError("鸡白条肉出厂价格在5-30元区间之内");
                    }
                }
                if (mark == 2) {
                    if (Double.parseDouble(editText.getText().toString()) < 19.0 || Double.parseDouble(editText.getText().toString()) > 29.0) {
                        editText.setError("2号肉价格在19-29元区间之内");
                    }
                }
                if (mark == 3) {
                    if (Double.parseDouble(editText.getText().toString()) < 19.0 || Double.parseDouble(editText.getText().toString()) > 29.0) {
                        editText.setError("4号肉价格在19-29元区间之内");
                    }
                }
                break;
            // 2040 repeats 1040's checks.
            case "2040":
                if (mark == 0) {
                    if (Double.parseDouble(editText.getText().toString()) < 4.0 || Double.parseDouble(editText.getText().toString()) > 15.0) {
                        editText.setError("活鸡平均收购价格在4-15元区间之内");
                    }
                }
                if (mark == 1) {
                    if (Double.parseDouble(editText.getText().toString()) < 5.0 || Double.parseDouble(editText.getText().toString()) > 30.0) {
                        editText.setError("鸡白条肉出厂价格在5-30元区间之内");
                    }
                }
                if (mark == 2) {
                    if (Double.parseDouble(editText.getText().toString()) < 19.0 || Double.parseDouble(editText.getText().toString()) > 29.0) {
                        editText.setError("2号肉价格在19-29元区间之内");
                    }
                }
                if (mark == 3) {
                    if (Double.parseDouble(editText.getText().toString()) < 19.0 || Double.parseDouble(editText.getText().toString()) > 29.0) {
                        editText.setError("4号肉价格在19-29元区间之内");
                    }
                }
                break;
            // 1090 uses the same bounds as 1040, with its own messages.
            case "1090":
                if (mark == 0) {
                    if (Double.parseDouble(editText.getText().toString()) < 4.0 || Double.parseDouble(editText.getText().toString()) > 15.0) {
                        editText.setError("活鸭鹅平均收购价格在4-15元区间之内");
                    }
                }
                if (mark == 1) {
                    if (Double.parseDouble(editText.getText().toString()) < 5.0 || Double.parseDouble(editText.getText().toString()) > 30.0) {
                        editText.setError("鸭鹅白条肉出厂价格在5-30元区间之内");
                    }
                }
                if (mark == 2) {
                    if (Double.parseDouble(editText.getText().toString()) < 19.0 || Double.parseDouble(editText.getText().toString()) > 29.0) {
                        editText.setError("2号肉价格在19-29元区间之内");
                    }
                }
                if (mark == 3) {
                    if (Double.parseDouble(editText.getText().toString()) < 19.0 || Double.parseDouble(editText.getText().toString()) > 29.0) {
                        editText.setError("4号肉价格在19-29元区间之内");
                    }
                }
                break;
            // 2090 repeats 1090's checks.
            case "2090":
                if (mark == 0) {
                    if (Double.parseDouble(editText.getText().toString()) < 4.0 || Double.parseDouble(editText.getText().toString()) > 15.0) {
                        editText.setError("活鸭鹅平均收购价格在4-15元区间之内");
                    }
                }
                if (mark == 1) {
                    if (Double.parseDouble(editText.getText().toString()) < 5.0 || Double.parseDouble(editText.getText().toString()) > 30.0) {
                        editText.setError("鸭鹅白条肉出厂价格在5-30元区间之内");
                    }
                }
                if (mark == 2) {
                    if (Double.parseDouble(editText.getText().toString()) < 19.0 || Double.parseDouble(editText.getText().toString()) > 29.0) {
                        editText.setError("2号肉价格在19-29元区间之内");
                    }
                }
                if (mark == 3) {
                    if (Double.parseDouble(editText.getText().toString()) < 19.0 || Double.parseDouble(editText.getText().toString()) > 29.0) {
                        editText.setError("4号肉价格在19-29元区间之内");
                    }
                }
                break;
            // Marks other than 0 to 3 also pass through every case without a check.
            default:
                break;
        }
    }

    /**
     * Draws the arrow turned by degrees into the view. Each call starts from the unturned
     * drawable, so the angle is absolute: 0 restores the plain arrow whatever was shown before,
     * and -180 gives the collapsed look.
     */
    public void rotateImageView(ImageView imageView, int degrees) {
        Matrix matrix = new Matrix();
        // The cast needs arrow_down to load as a BitmapDrawable; any other drawable type throws
        // ClassCastException.
        final Bitmap arrowBitmap = ((BitmapDrawable) context.getResources().getDrawable(R.drawable.arrow_down)).getBitmap();
        matrix.setRotate(degrees);   /**设置旋转的角度**/
        // createBitmap maps the full source through the matrix and, with filter true, smooths the
        // result; the new bitmap is sized to hold the turned image.
        Bitmap bm = Bitmap.createBitmap(arrowBitmap, 0, 0,
                arrowBitmap.getWidth(), arrowBitmap.getHeight(),
                matrix, true);
        // Each call makes a new bitmap for the view rather than reusing the last one.
        imageView.setImageBitmap(bm);
    }

    @Override
    public int getItemCount() {
        // One more than list.size() for the footer, so an empty list still shows the footer alone.
        return list.size() + 1;
    }

    /**
     * Views of one price row from item_weekly, filled by ButterKnife when the holder is built.
     */
    class WeeklyHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.txt_monthly_breed_zysz)
        TextView txtMonthlyBreedZysz;
        @InjectView(R.id.txt_fieldsa_zysz)
        TextView txtFieldsaZysz;
        /**
         * edt_avg_price1 to 4 feed buyprice, outprice, outprice2 and outprice4 and are checked
         * with marks 0 to 3; the watchers also look these IDs up in paired rows' views, so the
         * layout must keep them.
         */
        @InjectView(R.id.edt_avg_price1_zysz)
        EditText edtAvgPrice1Zysz;
        @InjectView(R.id.txt_fieldsb_zysz)
        TextView txtFieldsbZysz;
        @InjectView(R.id.edt_avg_price2_zysz)
        EditText edtAvgPrice2Zysz;
        @InjectView(R.id.txt_fieldsc_zysz)
        TextView txtFieldscZysz;
        @InjectView(R.id.edt_avg_price3_zysz)
        EditText edtAvgPrice3Zysz;
        @InjectView(R.id.txt_fieldsd_zysz)
        TextView txtFieldsdZysz;
        @InjectView(R.id.edt_avg_price4_zysz)
        EditText edtAvgPrice4Zysz;
        /**
         * ll_item_weekly is the part a click on rel_item_weekly shows or hides, and iv is the
         * arrow drawn by rotateImageView.
         */
        @InjectView(R.id.ll_item_weekly)
        LinearLayout llItemWeekly;
        @InjectView(R.id.iv_item_weekly)
        ImageView iv;
        @InjectView(R.id.rel_item_weekly)
        RelativeLayout relItemWeekly;

        public WeeklyHolder(View itemView) {
            super(itemView);
            // inject fills the annotated fields from itemView and must run before bind reads any
            // of them.
            ButterKnife.inject(this, itemView);
        }
    }

    /**
     * Footer views from foot_weekly, sharing the row's IDs for the two prices, labels and toggle
     * views, plus name, phone and free-text fields.
     */
    class WeeklyFootHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.txt_monthly_breed_zysz)
        TextView txtMonthlyBreedZysz;
        @InjectView(R.id.txt_fieldsa_zysz)
        TextView txtFieldsaZysz;
        @InjectView(R.id.edt_avg_price1_zysz)
        EditText edtAvgPrice1Zysz;
        @InjectView(R.id.txt_fieldsb_zysz)
        TextView txtFieldsbZysz;
        @InjectView(R.id.edt_avg_price2_zysz)
        EditText edtAvgPrice2Zysz;
        /**
         * Name, phone and free-text fields, copied into bean's etName, etPhone and etContent.
         */
        @InjectView(R.id.et_foot_weekly_name)
        EditText etFootWeeklyName;
        @InjectView(R.id.et_foot_weekly_phone)
        EditText etFootWeeklyPhone;
        @InjectView(R.id.et_foot_weekly_fenxi)
        EditText etFootWeeklyFenxi;
        @InjectView(R.id.ll_item_weekly)
        LinearLayout llItemWeekly;
        @InjectView(R.id.iv_item_weekly)
        ImageView iv;
        @InjectView(R.id.rel_item_weekly)
        RelativeLayout relItemWeekly;

        public WeeklyFootHolder(View itemView) {
            super(itemView);
            // Same injection as the price row holder, against the footer layout.
            ButterKnife.inject(this, itemView);
        }
    }
}
