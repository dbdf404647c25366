/*
 * Builds a scrollable price-entry form. It shows one collapsible row per code in list, each with
 * four price fields, followed by one footer row for two more prices, a name, a phone and an
 * analysis text. A boolean stored under "ribao" picks between two binding paths: one labels rows
 * with previous values from reportInfoList, and the other labels them from reportModifyInfoBean
 * and also pre-fills the fields. While a price field has focus, a TextWatcher copies its text into
 * that code's DailyContentBean in datas, and it zeroes the same price for twin rows, which are
 * rows whose code matches after the first two characters; footer edits go into a DailyFootBean.
 * Leaving a price field runs setErrorTip against ranges set per code and field, and callers read
 * the results through getDatas and getBean.
 */
package com.drarivia.butcher.ui.daily;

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
import com.drarivia.butcher.bean.DailyContentBean;
import com.drarivia.butcher.bean.DailyFootBean;
import com.drarivia.butcher.bean.result.ResultReportInfoBean;
import com.drarivia.butcher.bean.result.ResultReportModifyInfoBean;
import com.drarivia.butcher.utils.ShareUtils;
import com.drarivia.butcher.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter with two view types: positions below list.size() are code rows bound to
 * DailyHolder, and the single position after them is the footer bound to DailyFootHolder. Its
 * state lives in fields shared by every row: datas and bean for entered values,
 * SparseBooleanArrays for expand state and focus, and one watcher1 slot.
 */
public class DailyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used to inflate rows, to read the mode flag through ShareUtils and to load the arrow
     * drawable in rotateImageView.
     */
    Context context;
    /**
     * Expand state of the footer alone; it starts true and each click on the footer header flips
     * it. Code rows keep their state in mSelectedPositions instead.
     */
    boolean flag= true;
    /**
     * Codes, one per row; its size fixes the row count, the footer position and the length the
     * previous-value lists must match. The watchers cut each code with substring(2) when looking
     * for twins, so a code shorter than two characters throws StringIndexOutOfBoundsException as
     * soon as a price is typed in its row.
     */
    List<String> list;
    /**
     * Previous-period values for the report path, read by row position. They are shown only when
     * this list is non-null and exactly as long as list, so a list of another length leaves the
     * labels as inflated.
     */
    List<ResultReportInfoBean.BodysBean> reportInfoList;
    /**
     * The price watchers use this to reach a twin row's view by position. It has to be set before
     * any price text changes, because the twin loop calls it without a null check.
     * findViewByPosition gives null for a row that is not laid out, and the watchers test for
     * that.
     */
    LinearLayoutManager layoutManager;
    /**
     * Source for the modify path: previous values, stored prices and footer data. It is
     * dereferenced without a null check when a code row or the footer binds while the "ribao" flag
     * is true, so it must be set before that.
     */
    ResultReportModifyInfoBean reportModifyInfoBean;
    /**
     * One slot shared by all four price fields of every row. Each gain of focus stores the newly
     * made watcher here, and each loss of focus removes whatever watcher the slot holds at that
     * moment, which is the most recently attached one from any field of any row.
     */
    private TextWatcher watcher1;
    /**
     * One DailyContentBean per code, holding the four prices as strings. Binding adds a bean for a
     * code not yet present, matched by commId, and the watchers update it. getDatas hands out this
     * live list.
     */
    List<DailyContentBean> datas=new ArrayList<>();
    /**
     * Footer values: two prices, name, phone and analysis text. The footer watchers write every
     * change into it, and on the modify path a null etName tells a first bind from a later one.
     */
    DailyFootBean bean=new DailyFootBean();
    /**
     * View-type ids returned by getItemViewType and tested in onCreateViewHolder; the two values
     * only need to differ.
     */
    private int TYPE_NORMAL=1;
    private int TYPE_FOOTER=2;
    /**
     * Expand state per code row, keyed by position. SparseBooleanArray.get returns false for a key
     * never put, but each bind puts true for its row before any click can read it.
     */
    SparseBooleanArray mSelectedPositions = new SparseBooleanArray();//选中项
    double wholesaleprice;//平均批发价格
    double retailprice ; //平均零售价格
    /**
     * Keeps the references passed in, so later changes that the caller makes to list or
     * reportInfoList show up at the next bind. The two averages appear as the footer's previous
     * values on the report path only.
     */
    public DailyAdapter(List<String> list,List<ResultReportInfoBean.BodysBean >reportInfoList, Context context, double wholesaleprice, double retailprice){
        this.list = list;
        this.reportInfoList=reportInfoList;
        this.context = context;
        this.wholesaleprice=wholesaleprice;
        this.retailprice=retailprice;
    }

    /**
     * Supplies the manager that the price watchers query for twin rows. Call it before the user
     * can edit prices.
     */
    public void setLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    /**
     * Must be called before binding on the modify path. A later call affects only rows bound
     * afterwards, and the footer takes its values from it only on its first bind.
     */
    public void setReportModifyInfoBean(ResultReportModifyInfoBean reportModifyInfoBean){
        this.reportModifyInfoBean=reportModifyInfoBean;
    }

    /**
     * Returns the live footer bean, so a caller that reads it after editing sees the latest text
     * without any extra step.
     */
    public DailyFootBean getBean() {
        return bean;
    }

    /**
     * Returns the live list that the watchers update. Entries appear as rows bind or are edited,
     * so a row never bound may have no entry unless setDatas supplied one.
     */
    public List<DailyContentBean> getDatas() {
        return datas;
    }

    /**
     * Replaces the list the watchers write to. Later binds add beans for codes missing from the
     * new list, and watchers already attached reach datas through the field on each change, so
     * they also use the new list.
     */
    public void setDatas(List<DailyContentBean> datas) {
        this.datas = datas;
    }

    /**
     * 单选
     * @param position 选中的位置
     * @param isChecked 更改的状态（true为选中，false为取消）
     */
    private void setItemChecked(int position, boolean isChecked) {
        mSelectedPositions.put(position, isChecked);//key为条目位置，true为选中值
    }

    /**
     * 判断当前条目是否被选中
     */
    private boolean isItemChecked(int position) {
        return mSelectedPositions.get(position);
    }

    /**
     * Inflates foot_weekly for the footer type and item_daily for any other type. It passes parent
     * for layout params with attachToRoot false, as RecyclerView expects.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType==TYPE_FOOTER) {
            return new DailyFootHolder(LayoutInflater.from(context).inflate(R.layout.foot_weekly, parent, false));
        }else{
            return new DailyHolder(LayoutInflater.from(context).inflate(R.layout.item_daily,parent,false));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The footer sits just past the last code: with three codes, positions 0 to 2 are rows and
        // 3 is the footer. With an empty list, position 0 is the footer.
        if (position==list.size()) {
            return TYPE_FOOTER;
        }else{
            return TYPE_NORMAL;
        }
    }

    /**
     * Focus flags for the first price field, keyed by row position; the second to fourth fields
     * each have their own array below. A watcher reads its row's flag to decide whether to detach
     * itself.
     */
    SparseBooleanArray flags1 =new SparseBooleanArray();
    /**
     * Called with true when the row's first field gains focus and with false when it loses it.
     */
    private void setFlag(int position, boolean isChecked) {
        flags1.put(position, isChecked);//key为条目位置，true为获得焦点
    }

    /**
     * 判断当前条目的第一个输入框是否获得焦点
     */
    private boolean isflag(int position) {
        // An unset position reads false, the same as a field that has lost focus.
        return flags1.get(position);
    }
    /**
     * Same as flags1, for the second price field (白条肉 price).
     */
    SparseBooleanArray flags2 =new SparseBooleanArray();
    private void setFlag2(int position, boolean isChecked) {
        flags2.put(position, isChecked);//key为条目位置，true为获得焦点
    }

    /**
     * 判断当前条目的第二个输入框是否获得焦点
     */
    private boolean isflag2(int position) {
        return flags2.get(position);
    }
    /**
     * Same as flags1, for the third price field (2号肉 price).
     */
    SparseBooleanArray flags3 =new SparseBooleanArray();
    private void setFlag3(int position, boolean isChecked) {
        flags3.put(position, isChecked);//key为条目位置，true为获得焦点
    }
    /**
     * 判断当前条目的第三个输入框是否获得焦点
     */
    private boolean isflag3(int position) {
        return flags3.get(position);
    }
    /**
     * Same as flags1, for the fourth price field (4号肉 price).
     */
    SparseBooleanArray flags4 =new SparseBooleanArray();
    private void setFlag4(int position, boolean isChecked) {
        flags4.put(position, isChecked);//key为条目位置，true为获得焦点
    }

    /**
     * 判断当前条目的第四个输入框是否获得焦点
     */
    private boolean isflag4(int position) {
        return flags4.get(position);
    }

    /**
     * Binds by the "ribao" flag and then by holder type. For code rows, both paths set the labels,
     * the expand toggle, a bean in datas, and one focus listener per price field that attaches a
     * watcher while the field is focused. The footer branch attaches its watchers directly. Every
     * listener captures position, so it keeps acting for the position of this bind.
     */
    @Override
    public void onBindViewHolder( final RecyclerView.ViewHolder holder,  final int position) {
        holder.setIsRecyclable(false);//View的复用机制，防止每次滑动界面缺数据错乱问题
        // When no value is stored the default false applies, so the report path runs; a stored
        // true selects the modify path.
        if (!ShareUtils.getBoolean(context,"ribao",false)){//区分上报和修改
            if (holder instanceof DailyHolder){
                // The labels take previous values by position, so they are set only when
                // reportInfoList lines up one to one with list. For example, three codes and two
                // previous values leave all four labels of every row as inflated.
                if (reportInfoList!=null&&reportInfoList.size()==list.size()){
                    ((DailyHolder) holder).txtFieldsaZysz.setText("平均收购价(元/公斤)"+"（上期值："+StringUtils.getNotNULLStr(reportInfoList.get(position).getBuyprice())+"）");
                    ((DailyHolder) holder).txtFieldsbZysz.setText("白条肉平均出厂价(元/公斤)"+"（上期值："+StringUtils.getNotNULLStr(reportInfoList.get(position).getOutprice())+"）");
                    ((DailyHolder) holder).txtFieldscZysz.setText("2号肉平均出厂价(元/公斤)"+"（上期值："+StringUtils.getNotNULLStr(reportInfoList.get(position).getOutprice2())+"）");
                    ((DailyHolder) holder).txtFieldsdZysz.setText("4号肉平均出厂价(元/公斤)"+"（上期值："+StringUtils.getNotNULLStr(reportInfoList.get(position).getOutprice4())+"）");
                }
                // Every bind puts true again, so after a rebind the next click on the header
                // collapses the row, whatever the row's state was before.
                setItemChecked(position,true);//默认选中效果
                ((DailyHolder) holder).txtDailyBreedZysz.setText(CApplicationParam.getWeeklyType(list.get(position)));
                ((DailyHolder) holder).relItemDaily.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Toggles from the stored state, not from the view's visibility.
                        // Collapsing turns the arrow to -180 and hides llItemDaily, and expanding
                        // turns it back to 0 and shows it.
                        if(isItemChecked(position)){
                            setItemChecked(position, false);
                            rotateImageView(((DailyHolder) holder).iv, -180);
                            ((DailyHolder) holder).llItemDaily.setVisibility(View.GONE);
                        }else{
                            setItemChecked(position, true);
                            rotateImageView(((DailyHolder) holder).iv, 0);
                            ((DailyHolder) holder).llItemDaily.setVisibility(View.VISIBLE);
                        }
                    }
                });
                // Adds an empty bean for this row's code on its first bind only. The watchers below
                // then update the bean found with that code.
                DailyContentBean bean=new DailyContentBean(list.get(position),"","","","");
                // found is ORed over all of datas: once it is true, equals is no longer evaluated,
                // but the loop still runs to the end, and a code that appears twice in datas still
                // counts only as found.
                boolean found=false;
                for (int i = 0; i <datas.size(); i++) {
                    found=found||datas.get(i).getCommId().equals(list.get(position));
                }
                if (!found){
                    datas.add(bean);
                }

                ((DailyHolder) holder).edtAvgPrice1Zysz.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        // A new watcher is attached each time the field gains focus, so typing is
                        // tracked only while this field is focused. The flag is set first so that
                        // the watcher's self-detach test does not fire while focus lasts.
                        if (hasFocus){//获取焦点
                            setFlag(position,true);
                            ((DailyHolder) holder).edtAvgPrice1Zysz.addTextChangedListener(watcher1 = new TextWatcher() {
                                @Override
                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                }

                                @Override
                                public void onTextChanged(CharSequence s, int start, int before, int count) {

                                }

                                @Override
                                public void afterTextChanged(Editable s) {//添加数据
                                    // Updates the first bean whose commId equals the row's code.
                                    // When none matches, the test at the last index appends a bean
                                    // that holds only the purchase price. For example, if datas
                                    // holds "1020" and "1030" and the row is "1010", indexes 0 and
                                    // 1 both fail, index 1 is the last, so a "1010" bean is
                                    // appended and the loop breaks before visiting it.
                                    if (datas.size()>0){
                                        for (int i = 0; i <datas.size(); i++) {
                                            if (datas.get(i).getCommId().equals(list.get(position))){
                                                datas.get(i).setBuyprice(s.toString());
                                                break;
                                            }else{
                                                if (i==datas.size()-1){
                                                    datas.add(new DailyContentBean(list.get(position),s.toString(),"","",""));
                                                    break;
                                                }
                                            }
                                        }

                                    }else{
                                        // With datas empty the loop above would not run even once,
                                        // so this branch appends the first bean directly.
                                        datas.add(new DailyContentBean(list.get(position),s.toString(),"","",""));
                                    }
                                    //清空未选中的值
                                    for (int i = 0; i <datas.size(); i++) {
                                        // Zeroes the purchase price held for twin codes, whose
                                        // characters after the first two equal this row's: for
                                        // "1010", substring(2) is "10", which "2010" shares. Only
                                        // entries with a non-empty purchase price change, and the
                                        // entry at index position is skipped. For example, "2010"
                                        // holding "16" becomes "0", while "2010" holding "" stays
                                        // "".
                                        if (position!=i&&datas.get(i).getCommId().substring(2).equals(list.get(position).substring(2))&&datas.get(i).getBuyprice()!=null&&datas.get(i).getBuyprice().length()>0){
                                            Log.i("qwe",i+"-----"+position);
                                            datas.get(i).setBuyprice("0");
                                        }
                                    }
                                    // The same twin test is run over list so that the twin row's
                                    // visible field is emptied to match the "0" stored for it in
                                    // datas. A twin row that is not laid out has no view, and only
                                    // its datas entry is set.
                                    for (int i = 0; i <list.size() ; i++) {
                                        // Walks list rather than datas, so twins are found by row
                                        // position, which is what findViewByPosition needs.
                                        if (position!=i&&list.get(i).substring(2).equals(list.get(position).substring(2))){
                                            // Gives null for a twin scrolled out of view, and the
                                            // ternary then skips findViewById.
                                            View view=layoutManager.findViewByPosition(i);
                                            EditText edt= view==null?null:(EditText) view.findViewById(R.id.edt_avg_price1_zysz);
                                            // Runs once for each twin found. When this field's
                                            // flag is already false, focus has left the field and
                                            // the watcher removes itself. The removal on focus
                                            // loss goes through watcher1, which may by then hold
                                            // another field's watcher.
                                            if (!isflag(position)){
                                                ((DailyHolder) holder).edtAvgPrice1Zysz.removeTextChangedListener(this);
                                            }
                                            if (edt!=null){
                                                edt.setText("");
                                            }
                                        }
                                    }
                                    Log.i("qwe",datas.toString());
                                }
                            });
                        }else{
                            // The flag is cleared first, so a later call to this field's watcher
                            // sees that focus is gone and detaches itself.
                            setFlag(position,false);
                            // Only non-empty text is checked; an empty field gets no error tip.
                            // Index 0 selects the purchase-price ranges in setErrorTip.
                            if (((DailyHolder) holder).edtAvgPrice1Zysz.getText() != null&&((DailyHolder) holder).edtAvgPrice1Zysz.getText().length() > 0 && !((DailyHolder) holder).edtAvgPrice1Zysz.getText().equals("null")) {
                                setErrorTip(((DailyHolder) holder).edtAvgPrice1Zysz,list.get(position),0);
                            }
                            ((DailyHolder) holder).edtAvgPrice1Zysz.removeTextChangedListener(watcher1);
                        }
                    }
                });

                ((DailyHolder) holder).edtAvgPrice2Zysz.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (hasFocus){//获取焦点
                            setFlag2(position,true);
                            ((DailyHolder) holder).edtAvgPrice2Zysz.addTextChangedListener(watcher1 = new TextWatcher() {
                                @Override
                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                }

                                @Override
                                public void onTextChanged(CharSequence s, int start, int before, int count) {

                                }

                                @Override
                                public void afterTextChanged(Editable s) {
                                    // Same lookup as the first field, writing outprice; a new bean
                                    // gets the typed price in its second slot and "" in the
                                    // others.
                                    if (datas.size()>0){
                                        for (int i = 0; i <datas.size(); i++) {
                                            if (datas.get(i).getCommId().equals(list.get(position))){
                                                datas.get(i).setOutprice(s.toString());
                                                break;
                                            }else{
                                                if (i==datas.size()-1){
                                                    datas.add(new DailyContentBean(list.get(position),"",s.toString(),"",""));
                                                    break;
                                                }
                                            }
                                        }

                                    }else{
                                        datas.add(new DailyContentBean(list.get(position),"",s.toString(),"",""));
                                    }
                                    //清空未选中的值
                                    for (int i = 0; i <datas.size(); i++) {
                                        // Zeroes the 白条肉 price of twin entries, using the same
                                        // test as for the purchase price.
                                        if (position!=i&&datas.get(i).getCommId().substring(2).equals(list.get(position).substring(2))&&datas.get(i).getOutprice()!=null&&datas.get(i).getOutprice().length()>0){
                                            datas.get(i).setOutprice("0");
                                        }
                                    }
                                    for (int i = 0; i <list.size() ; i++) {
                                        if (position!=i&&list.get(i).substring(2).equals(list.get(position).substring(2))){
                                            Log.i("kang",i+"-----"+position);
                                            View view=layoutManager.findViewByPosition(i);
                                            EditText edt= view==null?null:(EditText) view.findViewById(R.id.edt_avg_price2_zysz);
                                            // Detaches itself once flags2 shows that focus has
                                            // gone from this row's second field.
                                            if (!isflag2(position)){
                                                ((DailyHolder) holder).edtAvgPrice2Zysz.removeTextChangedListener(this);
                                            }
                                            if (edt!=null){
                                                edt.setText("");
                                            }
                                        }
                                    }
                                }
                            });
                        }else{//失去焦点
                            // Here the range check runs before the flag is cleared. setErrorTip
                            // changes no text, so no watcher runs between the two steps and their
                            // order does not matter.
                            if (((DailyHolder) holder).edtAvgPrice2Zysz.getText() != null&&((DailyHolder) holder).edtAvgPrice2Zysz.getText().length() > 0 && !((DailyHolder) holder).edtAvgPrice2Zysz.getText().equals("null")) {
                                setErrorTip(((DailyHolder) holder).edtAvgPrice2Zysz,list.get(position),1);
                            }
                            setFlag2(position,false);
                            ((DailyHolder) holder).edtAvgPrice2Zysz.removeTextChangedListener(watcher1);
                        }
                    }
                });
                ((DailyHolder) holder).edtAvgPrice3Zysz.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (hasFocus){//获取焦点
                            setFlag3(position,true);
                            ((DailyHolder) holder).edtAvgPrice3Zysz.addTextChangedListener(watcher1 = new TextWatcher() {
                                @Override
                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                }

                                @Override
                                public void onTextChanged(CharSequence s, int start, int before, int count) {

                                }

                                @Override
                                public void afterTextChanged(Editable s) {
                                    // Same lookup as the first field, writing outprice2; a new
                                    // bean gets the typed price in its third slot.
                                    if (datas.size()>0){
                                        for (int i = 0; i <datas.size(); i++) {
                                            if (datas.get(i).getCommId().equals(list.get(position))){
                                                datas.get(i).setOutprice2(s.toString());
                                                break;
                                            }else{
                                                if (i==datas.size()-1){
                                                    datas.add(new DailyContentBean(list.get(position),"","",s.toString(),""));
                                                    break;
                                                }
                                            }
                                        }
                                    }else{
                                        datas.add(new DailyContentBean(list.get(position),"","",s.toString(),""));
                                    }
                                    //清空未选中的值
                                    for (int i = 0; i <datas.size(); i++) {
                                        // Zeroes the 2号肉 price of twin entries by the same twin
                                        // test.
                                        if (position!=i&&datas.get(i).getCommId().substring(2).equals(list.get(position).substring(2))&&datas.get(i).getOutprice2()!=null&&datas.get(i).getOutprice2().length()>0){
                                            datas.get(i).setOutprice2("0");
                                        }
                                    }
                                    for (int i = 0; i <list.size() ; i++) {
                                        if (position!=i&&list.get(i).substring(2).equals(list.get(position).substring(2))){
                                            Log.i("kang",i+"-----"+position);
                                            View view=layoutManager.findViewByPosition(i);
                                            EditText edt= view==null?null:(EditText) view.findViewById(R.id.edt_avg_price3_zysz);
                                            // Detaches itself once flags3 shows that focus has
                                            // gone from this row's third field.
                                            if (!isflag3(position)){
                                                ((DailyHolder) holder).edtAvgPrice3Zysz.removeTextChangedListener(this);
                                            }
                                            if (edt!=null){
                                                edt.setText("");
                                            }
                                        }
                                    }
                                }
                            });
                        }else{//失去焦点
                            // Index 2 in setErrorTip selects the 2号肉 range, which is 19 to 29 for
                            // every listed code.
                            setFlag3(position,false);
                            if (((DailyHolder) holder).edtAvgPrice3Zysz.getText() != null&&((DailyHolder) holder).edtAvgPrice3Zysz.getText().length() > 0 && !((DailyHolder) holder).edtAvgPrice3Zysz.getText().equals("null")) {
                                setErrorTip(((DailyHolder) holder).edtAvgPrice3Zysz,list.get(position),2);
                            }
                            ((DailyHolder) holder).edtAvgPrice3Zysz.removeTextChangedListener(watcher1);
                        }
                    }
                });
                ((DailyHolder) holder).edtAvgPrice4Zysz.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (hasFocus){//获取焦点
                            setFlag4(position,true);
                            ((DailyHolder) holder).edtAvgPrice4Zysz.addTextChangedListener(watcher1 = new TextWatcher() {
                                @Override
                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                }

                                @Override
                                public void onTextChanged(CharSequence s, int start, int before, int count) {

                                }

                                @Override
                                public void afterTextChanged(Editable s) {
                                    // Same lookup as the first field, writing outprice4; a new
                                    // bean gets the typed price in its fourth slot.
                                    if (datas.size()>0){
                                        for (int i = 0; i <datas.size(); i++) {
                                            if (datas.get(i).getCommId().equals(list.get(position))){
                                                datas.get(i).setOutprice4(s.toString());
                                                break;
                                            }else{
                                                if (i==datas.size()-1){
                                                    datas.add(new DailyContentBean(list.get(position),"","","",s.toString()));
                                                    break;
                                                }
                                            }
                                        }

                                    }else{
                                        datas.add(new DailyContentBean(list.get(position),"","","",s.toString()));
                                    }
                                    //清空未选中的值
                                    for (int i = 0; i <datas.size(); i++) {
                                        // Zeroes the 4号肉 price of twin entries by the same twin
                                        // test.
                                        if (position!=i&&datas.get(i).getCommId().substring(2).equals(list.get(position).substring(2))&&datas.get(i).getOutprice4()!=null&&datas.get(i).getOutprice4().length()>0){
                                            datas.get(i).setOutprice4("0");
                                        }
                                    }
                                    for (int i = 0; i <list.size() ; i++) {
                                        if (position!=i&&list.get(i).substring(2).equals(list.get(position).substring(2))){
                                            Log.i("kang",i+"-----"+position);
                                            View view=layoutManager.findViewByPosition(i);
                                            EditText edt= view==null?null:(EditText) view.findViewById(R.id.edt_avg_price4_zysz);
                                            // Detaches itself once flags4 shows that focus has
                                            // gone from this row's fourth field.
                                            if (!isflag4(position)){
                                                ((DailyHolder) holder).edtAvgPrice4Zysz.removeTextChangedListener(this);
                                            }
                                            if (edt!=null){
                                                edt.setText("");
                                            }
                                        }
                                    }
                                }
                            });
                        }else{//失去焦点
                            setFlag4(position,false);
                            if (((DailyHolder) holder).edtAvgPrice4Zysz.getText() != null&&((DailyHolder) holder).edtAvgPrice4Zysz.getText().length() > 0 && !((DailyHolder) holder).edtAvgPrice4Zysz.getText().equals("null")){
                                setErrorTip(((DailyHolder) holder).edtAvgPrice4Zysz,list.get(position),3);
                            }
                            ((DailyHolder) holder).edtAvgPrice4Zysz.removeTextChangedListener(watcher1);
                        }
                    }
                });
            }
            // Footer on the report path. Its labels show the two averages given to the
            // constructor, printed as Java doubles, so an average of 3 shows as 3.0.
            if (holder instanceof DailyFootHolder){
                ((DailyFootHolder) holder).txtFieldsaZysz.setText("玉米批发价格(元/公斤)"+"（上期值："+this.wholesaleprice+"）");
                ((DailyFootHolder) holder).txtFieldsbZysz.setText("玉米零售价格(元/公斤)"+"（上期值："+this.retailprice+"）");
                ((DailyFootHolder) holder).relItemWeekly.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Toggles on flag, not on mSelectedPositions. flag starts true (expanded),
                        // so the first click hides llItemWeekly and turns the arrow to -180.
                        if(flag){
                            setItemChecked(position, false);
                            rotateImageView(((DailyFootHolder) holder).iv, -180);
                            ((DailyFootHolder) holder).llItemWeekly.setVisibility(View.GONE);
                            flag=false;
                        }else{
                            setItemChecked(position, true);
                            rotateImageView(((DailyFootHolder) holder).iv, 0);
                            ((DailyFootHolder) holder).llItemWeekly.setVisibility(View.VISIBLE);
                            flag=true;
                        }
                    }
                });
                ((DailyFootHolder) holder).edtAvgPrice1Zysz.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    // Footer watchers are attached at bind, not on focus, and stay on the views.
                    // On every change each one copies the field's full text into bean, so bean
                    // always mirrors the footer fields.
                    @Override
                    public void afterTextChanged(Editable s) {
                        bean.setYmEt1(s.toString());
                    }
                });
                ((DailyFootHolder) holder).edtAvgPrice2Zysz.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        bean.setYmEt2(s.toString());
                    }
                });
                ((DailyFootHolder) holder).etFootWeeklyName.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        bean.setEtName(s.toString());
                    }
                });
                ((DailyFootHolder) holder).etFootWeeklyPhone.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        bean.setEtPhone(s.toString());
                    }
                });

                ((DailyFootHolder) holder).etFootWeeklyFenxi.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        bean.setEtContent(s.toString());
                    }
                });
            }
        }else{
            // Code rows on the modify path. Both previous and stored values are read from
            // reportModifyInfoBean.getBodys() by row position.
            if (holder instanceof DailyHolder){
                // Previous values come from the last* getters of the body at the same position.
                // They are shown only when bodies and list have the same length.
                if (reportModifyInfoBean.getBodys().size()==list.size()){
                    ((DailyHolder) holder).txtFieldsaZysz.setText("平均收购价(元/公斤)"+"（上期值："+StringUtils.getNotNULLStr(reportModifyInfoBean.getBodys().get(position).getLastbuyprice())+"）");
                    ((DailyHolder) holder).txtFieldsbZysz.setText("白条肉平均出厂价(元/公斤)"+"（上期值："+StringUtils.getNotNULLStr(reportModifyInfoBean.getBodys().get(position).getLastoutprice())+"）");
                    ((DailyHolder) holder).txtFieldscZysz.setText("2号肉平均出厂价(元/公斤)"+"（上期值："+StringUtils.getNotNULLStr(reportModifyInfoBean.getBodys().get(position).getLastoutprice2())+"）");
                    ((DailyHolder) holder).txtFieldsdZysz.setText("4号肉平均出厂价(元/公斤)"+"（上期值："+StringUtils.getNotNULLStr(reportModifyInfoBean.getBodys().get(position).getLastoutprice4())+"）");
                }
                // Fills the four fields with the stored prices of the body at this position when
                // its commId, turned into a string, equals the row's code. These setText calls do
                // not fill datas; the seed bean below is built from the same body.
                if (reportModifyInfoBean.getBodys()!=null){
                    for (int i = 0; i <reportModifyInfoBean.getBodys().size() ; i++) {
                        if (list.get(position).equals(""+reportModifyInfoBean.getBodys().get(position).getCommId())){
                            ((DailyHolder) holder).edtAvgPrice1Zysz.setText(StringUtils.getNotNULLStr(reportModifyInfoBean.getBodys().get(position).getBuyprice())+"");
                            ((DailyHolder) holder).edtAvgPrice2Zysz.setText(StringUtils.getNotNULLStr(reportModifyInfoBean.getBodys().get(position).getOutprice())+"");
                            ((DailyHolder) holder).edtAvgPrice3Zysz.setText(StringUtils.getNotNULLStr(reportModifyInfoBean.getBodys().get(position).getOutprice2())+"");
                            ((DailyHolder) holder).edtAvgPrice4Zysz.setText(StringUtils.getNotNULLStr(reportModifyInfoBean.getBodys().get(position).getOutprice4())+"");
                        }
                    }
                }


                // As on the report path, each bind marks the row expanded again, so the next click
                // collapses it.
                setItemChecked(position,true);//默认选中效果
                ((DailyHolder) holder).txtDailyBreedZysz.setText(CApplicationParam.getWeeklyType(list.get(position)));
                ((DailyHolder) holder).relItemDaily.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same toggle as on the report path: the arrow turns to -180 with the
                        // block hidden and back to 0 with it shown.
                        if(isItemChecked(position)){
                            setItemChecked(position, false);
                            rotateImageView(((DailyHolder) holder).iv, -180);
                            ((DailyHolder) holder).llItemDaily.setVisibility(View.GONE);
                        }else{
                            setItemChecked(position, true);
                            rotateImageView(((DailyHolder) holder).iv, 0);
                            ((DailyHolder) holder).llItemDaily.setVisibility(View.VISIBLE);
                        }
                    }
                });
                // Seeds the row's bean with the stored prices on the row's first bind only. The
                // prices are doubles, so one the server left out reads "0.0".
                DailyContentBean bean=new DailyContentBean(list.get(position),reportModifyInfoBean.getBodys().get(position).getBuyprice()+"",reportModifyInfoBean.getBodys().get(position).getOutprice()+"",reportModifyInfoBean.getBodys().get(position).getOutprice2()+"",reportModifyInfoBean.getBodys().get(position).getOutprice4()+"");
                // Same test as on the report path, so each code gets a bean only once.
                boolean found=false;
                for (int i = 0; i <datas.size(); i++) {
                    found=found||datas.get(i).getCommId().equals(list.get(position));
                }
                if (!found){
                    datas.add(bean);
                }
                ((DailyHolder) holder).edtAvgPrice1Zysz.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        // Same focus-scoped attach as on the report path; the flag is set before
                        // the watcher exists.
                        if (hasFocus){//获取焦点
                            setFlag(position,true);
                            ((DailyHolder) holder).edtAvgPrice1Zysz.addTextChangedListener(watcher1 = new TextWatcher() {
                                @Override
                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                }

                                @Override
                                public void onTextChanged(CharSequence s, int start, int before, int count) {

                                }

                                @Override
                                public void afterTextChanged(Editable s) {//添加数据
                                        // Writes by index, not by code. It relies on datas holding
                                        // this row's bean at index position, and an index past the
                                        // end of datas throws IndexOutOfBoundsException.
                                        datas.get(position).setBuyprice(s.toString());
                                    //清空未选中的值
                                    for (int i = 0; i <datas.size(); i++) {
                                        // Same twin zeroing of the purchase price as on the report
                                        // path.
                                        if (position!=i&&datas.get(i).getCommId().substring(2).equals(list.get(position).substring(2))&&datas.get(i).getBuyprice()!=null&&datas.get(i).getBuyprice().length()>0){
                                            Log.i("qwe",i+"-----"+position);
                                            datas.get(i).setBuyprice("0");
                                        }
                                    }
                                    for (int i = 0; i <list.size() ; i++) {
                                        if (position!=i&&list.get(i).substring(2).equals(list.get(position).substring(2))){
                                            View view=layoutManager.findViewByPosition(i);
                                            EditText edt= view==null?null:(EditText) view.findViewById(R.id.edt_avg_price1_zysz);
                                            // Self-detach once flags1 shows that focus has gone,
                                            // as on the report path.
                                            if (!isflag(position)){
                                                ((DailyHolder) holder).edtAvgPrice1Zysz.removeTextChangedListener(this);
                                            }
                                            if (edt!=null){
                                                edt.setText("");
                                            }
                                        }
                                    }
                                    Log.i("qwe",datas.toString());
                                }
                            });
                        }else{
                            // Clears the flag, checks any non-empty text against the purchase
                            // range, then removes whatever watcher watcher1 holds.
                            setFlag(position,false);
                            if (((DailyHolder) holder).edtAvgPrice1Zysz.getText() != null&&((DailyHolder) holder).edtAvgPrice1Zysz.getText().length() > 0 && !((DailyHolder) holder).edtAvgPrice1Zysz.getText().equals("null")) {
                                setErrorTip(((DailyHolder) holder).edtAvgPrice1Zysz,list.get(position),0);
                            }
                            ((DailyHolder) holder).edtAvgPrice1Zysz.removeTextChangedListener(watcher1);
                        }
                    }
                });

                ((DailyHolder) holder).edtAvgPrice2Zysz.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (hasFocus){//获取焦点
                            setFlag2(position,true);
                            ((DailyHolder) holder).edtAvgPrice2Zysz.addTextChangedListener(watcher1 = new TextWatcher() {
                                @Override
                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                }

                                @Override
                                public void onTextChanged(CharSequence s, int start, int before, int count) {

                                }

                                @Override
                                public void afterTextChanged(Editable s) {
                                    // Same lookup by commId as on the report path, writing
                                    // outprice.
                                    if (datas.size()>0){
                                        for (int i = 0; i <datas.size(); i++) {
                                            if (datas.get(i).getCommId().equals(list.get(position))){
                                                datas.get(i).setOutprice(s.toString());
                                                break;
                                            }else{
                                                if (i==datas.size()-1){
                                                    // When no bean matches, the new one takes the other
                                                    // three prices from this row's fields as shown,
                                                    // instead of blanks as on the report path. For
                                                    // example, fields showing 15, 20 and 21 around a
                                                    // typed 22 give a bean 15, 22, 20, 21.
                                                    datas.add(new DailyContentBean(list.get(position),((DailyHolder) holder).edtAvgPrice1Zysz.getText().toString(),s.toString(),((DailyHolder) holder).edtAvgPrice3Zysz.getText().toString(),((DailyHolder) holder).edtAvgPrice4Zysz.getText().toString()));
                                                    break;
                                                }
                                            }
                                        }

                                    }else{
                                        datas.add(new DailyContentBean(list.get(position),((DailyHolder) holder).edtAvgPrice1Zysz.getText().toString(),s.toString(),((DailyHolder) holder).edtAvgPrice3Zysz.getText().toString(),((DailyHolder) holder).edtAvgPrice4Zysz.getText().toString()));
                                    }
                                    //清空未选中的值
                                    for (int i = 0; i <datas.size(); i++) {
                                        // Zeroes the 白条肉 price of twin entries.
                                        if (position!=i&&datas.get(i).getCommId().substring(2).equals(list.get(position).substring(2))&&datas.get(i).getOutprice()!=null&&datas.get(i).getOutprice().length()>0){
                                            datas.get(i).setOutprice("0");
                                        }
                                    }
                                    for (int i = 0; i <list.size() ; i++) {
                                        if (position!=i&&list.get(i).substring(2).equals(list.get(position).substring(2))){
                                            Log.i("kang",i+"-----"+position);
                                            View view=layoutManager.findViewByPosition(i);
                                            EditText edt= view==null?null:(EditText) view.findViewById(R.id.edt_avg_price2_zysz);
                                            // Self-detach once flags2 shows that focus has gone.
                                            if (!isflag2(position)){
                                                ((DailyHolder) holder).edtAvgPrice2Zysz.removeTextChangedListener(this);
                                            }
                                            if (edt!=null){
                                                edt.setText("");
                                            }
                                        }
                                    }
                                    Log.i("qwe",datas.toString());
                                }
                            });
                        }else{//失去焦点
                            // Clears the flag before the range check with index 1, the 白条肉 range.
                            setFlag2(position,false);
                            if (((DailyHolder) holder).edtAvgPrice2Zysz.getText() != null&&((DailyHolder) holder).edtAvgPrice2Zysz.getText().length() > 0 && !((DailyHolder) holder).edtAvgPrice2Zysz.getText().equals("null")) {
                                setErrorTip(((DailyHolder) holder).edtAvgPrice2Zysz,list.get(position),1);
                            }
                            ((DailyHolder) holder).edtAvgPrice2Zysz.removeTextChangedListener(watcher1);
                        }
                    }
                });
                ((DailyHolder) holder).edtAvgPrice3Zysz.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (hasFocus){//获取焦点
                            setFlag3(position,true);
                            ((DailyHolder) holder).edtAvgPrice3Zysz.addTextChangedListener(watcher1 = new TextWatcher() {
                                @Override
                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                }

                                @Override
                                public void onTextChanged(CharSequence s, int start, int before, int count) {

                                }

                                @Override
                                public void afterTextChanged(Editable s) {
                                    // Same lookup by commId, writing outprice2.
                                    if (datas.size()>0){
                                        for (int i = 0; i <datas.size(); i++) {
                                            if (datas.get(i).getCommId().equals(list.get(position))){
                                                datas.get(i).setOutprice2(s.toString());
                                                break;
                                            }else{
                                                if (i==datas.size()-1){
                                                    // A new bean takes the first, second and fourth
                                                    // prices from this row's fields and the typed text
                                                    // as its third price.
                                                    datas.add(new DailyContentBean(list.get(position),((DailyHolder) holder).edtAvgPrice1Zysz.getText().toString(),((DailyHolder) holder).edtAvgPrice2Zysz.getText().toString(),s.toString(),((DailyHolder) holder).edtAvgPrice4Zysz.getText().toString()));
                                                    break;
                                                }
                                            }
                                        }
                                    }else{
                                        datas.add(new DailyContentBean(list.get(position),((DailyHolder) holder).edtAvgPrice1Zysz.getText().toString(),((DailyHolder) holder).edtAvgPrice2Zysz.getText().toString(),s.toString(),((DailyHolder) holder).edtAvgPrice4Zysz.getText().toString()));
                                    }
                                    //清空未选中的值
                                    for (int i = 0; i <datas.size(); i++) {
                                        // Zeroes the 2号肉 price of twin entries.
                                        if (position!=i&&datas.get(i).getCommId().substring(2).equals(list.get(position).substring(2))&&datas.get(i).getOutprice2()!=null&&datas.get(i).getOutprice2().length()>0){
                                            datas.get(i).setOutprice2("0");
                                        }
                                    }
                                    for (int i = 0; i <list.size() ; i++) {
                                        if (position!=i&&list.get(i).substring(2).equals(list.get(position).substring(2))){
                                            Log.i("kang",i+"-----"+position);
                                            View view=layoutManager.findViewByPosition(i);
                                            EditText edt= view==null?null:(EditText) view.findViewById(R.id.edt_avg_price3_zysz);
                                            if (!isflag3(position)){
                                                ((DailyHolder) holder).edtAvgPrice3Zysz.removeTextChangedListener(this);
                                            }
                                            if (edt!=null){
                                                edt.setText("");
                                            }
                                        }
                                    }
                                }
                            });
                        }else{//失去焦点
                            setFlag3(position,false);
                            if (((DailyHolder) holder).edtAvgPrice3Zysz.getText() != null&&((DailyHolder) holder).edtAvgPrice3Zysz.getText().length() > 0 && !((DailyHolder) holder).edtAvgPrice3Zysz.getText().equals("null")) {
                                setErrorTip(((DailyHolder) holder).edtAvgPrice3Zysz,list.get(position),2);
                            }
                            ((DailyHolder) holder).edtAvgPrice3Zysz.removeTextChangedListener(watcher1);
                        }
                    }
                });
                ((DailyHolder) holder).edtAvgPrice4Zysz.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (hasFocus){//获取焦点
                            setFlag4(position,true);
                            ((DailyHolder) holder).edtAvgPrice4Zysz.addTextChangedListener(watcher1 = new TextWatcher() {
                                @Override
                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                }

                                @Override
                                public void onTextChanged(CharSequence s, int start, int before, int count) {

                                }

                                @Override
                                public void afterTextChanged(Editable s) {
                                    // Same lookup by commId, writing outprice4.
                                    if (datas.size()>0){
                                        for (int i = 0; i <datas.size(); i++) {
                                            if (datas.get(i).getCommId().equals(list.get(position))){
                                                datas.get(i).setOutprice4(s.toString());
                                                break;
                                            }else{
                                                if (i==datas.size()-1){
                                                    // A new bean takes the first three prices from this
                                                    // row's fields and the typed text as its fourth
                                                    // price.
                                                    datas.add(new DailyContentBean(list.get(position),((DailyHolder) holder).edtAvgPrice1Zysz.getText().toString(),((DailyHolder) holder).edtAvgPrice2Zysz.getText().toString(),((DailyHolder) holder).edtAvgPrice3Zysz.getText().toString(),s.toString()));
                                                    break;
                                                }
                                            }
                                        }

                                    }else{
                                        datas.add(new DailyContentBean(list.get(position),((DailyHolder) holder).edtAvgPrice1Zysz.getText().toString(),((DailyHolder) holder).edtAvgPrice2Zysz.getText().toString(),((DailyHolder) holder).edtAvgPrice3Zysz.getText().toString(),s.toString()));
                                    }
                                    //清空未选中的值
                                    for (int i = 0; i <datas.size(); i++) {
                                        // Zeroes the 4号肉 price of twin entries.
                                        if (position!=i&&datas.get(i).getCommId().substring(2).equals(list.get(position).substring(2))&&datas.get(i).getOutprice4()!=null&&datas.get(i).getOutprice4().length()>0){
                                            datas.get(i).setOutprice4("0");
                                        }
                                    }
                                    for (int i = 0; i <list.size() ; i++) {
                                        if (position!=i&&list.get(i).substring(2).equals(list.get(position).substring(2))){
                                            Log.i("kang",i+"-----"+position);
                                            View view=layoutManager.findViewByPosition(i);
                                            EditText edt= view==null?null:(EditText) view.findViewById(R.id.edt_avg_price4_zysz);
                                            if (!isflag4(position)){
                                                ((DailyHolder) holder).edtAvgPrice4Zysz.removeTextChangedListener(this);
                                            }
                                            if (edt!=null){
                                                edt.setText("");
                                            }
                                        }
                                    }
                                }
                            });
                        }else{//失去焦点
                            setFlag4(position,false);
                            if (((DailyHolder) holder).edtAvgPrice4Zysz.getText() != null&&((DailyHolder) holder).edtAvgPrice4Zysz.getText().length() > 0 && !((DailyHolder) holder).edtAvgPrice4Zysz.getText().equals("null")){
                                setErrorTip(((DailyHolder) holder).edtAvgPrice4Zysz,list.get(position),3);
                            }
                            ((DailyHolder) holder).edtAvgPrice4Zysz.removeTextChangedListener(watcher1);
                        }
                    }
                });
            }
            // Footer on the modify path. Each previous-value label shows the report's value, or
            // "0.0" when that value is null, empty or the text "null".
            if (holder instanceof DailyFootHolder){
                if (reportModifyInfoBean.getLastwholesaleprice() != null&&reportModifyInfoBean.getLastwholesaleprice().length() > 0 && !reportModifyInfoBean.getLastwholesaleprice().equals("null")) {
                    ((DailyFootHolder) holder).txtFieldsaZysz.setText("玉米批发价格(元/公斤)"+"（上期值："+reportModifyInfoBean.getLastwholesaleprice()+"）");
                }else{
                    ((DailyFootHolder) holder).txtFieldsaZysz.setText("玉米批发价格(元/公斤)"+"（上期值："+"0.0"+"）");
                }
                if (reportModifyInfoBean.getLastretailprice() != null&&reportModifyInfoBean.getLastretailprice().length() > 0 && !reportModifyInfoBean.getLastretailprice().equals("null")) {
                    ((DailyFootHolder) holder).txtFieldsbZysz.setText("玉米零售价格(元/公斤)"+"（上期值："+reportModifyInfoBean.getLastretailprice()+"）");
                }else{
                    ((DailyFootHolder) holder).txtFieldsbZysz.setText("玉米零售价格(元/公斤)"+"（上期值："+"0.0"+"）");
                }
                // Only the first bind takes the report's values; a later one shows what bean holds,
                // so the user's edits stay.
                if (bean.getEtName()==null){
                    // Wholesale price, retail price and message are copied into both field and
                    // bean only when present, so bean keeps null for any that are missing. That is
                    // why the else branch reads these three through getNotNULLStr.
                    if (reportModifyInfoBean.getWholesaleprice() != null&&reportModifyInfoBean.getWholesaleprice().length() > 0 && !reportModifyInfoBean.getWholesaleprice().equals("null")) {
                        ((DailyFootHolder) holder).edtAvgPrice1Zysz.setText(reportModifyInfoBean.getWholesaleprice()+"");
                        bean.setYmEt1(reportModifyInfoBean.getWholesaleprice()+"");
                    }
                    if (reportModifyInfoBean.getRetailprice() != null&&reportModifyInfoBean.getRetailprice().length() > 0 && !reportModifyInfoBean.getRetailprice().equals("null")) {
                        ((DailyFootHolder) holder).edtAvgPrice2Zysz.setText(reportModifyInfoBean.getRetailprice()+"");
                        bean.setYmEt2(reportModifyInfoBean.getRetailprice()+"");
                    }
                    if (reportModifyInfoBean.getMessage()!=null&&reportModifyInfoBean.getMessage().length()>0&&!reportModifyInfoBean.getMessage().equals("null")) {
                        ((DailyFootHolder) holder).etFootWeeklyFenxi.setText(reportModifyInfoBean.getMessage()+"");
                        bean.setEtContent(reportModifyInfoBean.getMessage()+"");
                    }
                    ((DailyFootHolder) holder).etFootWeeklyName.setText(reportModifyInfoBean.getPerson()+"");
                    ((DailyFootHolder) holder).etFootWeeklyPhone.setText(reportModifyInfoBean.getPhone()+"");
                    // Person and phone are copied unconditionally, and string concatenation turns
                    // a null into the text "null". After this etName is never null, and the footer
                    // watchers only store s.toString(), which is never null either, so this branch
                    // runs only on the first bind.
                    bean.setEtName(reportModifyInfoBean.getPerson()+"");
                    bean.setEtPhone(reportModifyInfoBean.getPhone()+"");
                }else{
                    ((DailyFootHolder) holder).edtAvgPrice1Zysz.setText(StringUtils.getNotNULLStr(bean.getYmEt1()));
                    ((DailyFootHolder) holder).edtAvgPrice2Zysz.setText(StringUtils.getNotNULLStr(bean.getYmEt2()));
                    ((DailyFootHolder) holder).etFootWeeklyFenxi.setText(StringUtils.getNotNULLStr(bean.getEtContent()));
                    ((DailyFootHolder) holder).etFootWeeklyName.setText(bean.getEtName());
                    ((DailyFootHolder) holder).etFootWeeklyPhone.setText(bean.getEtPhone());
                }
                ((DailyFootHolder) holder).relItemWeekly.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same flag-based toggle as on the report path; flag is shared, so both
                        // paths see the same footer state.
                        if(flag){
                            setItemChecked(position, false);
                            rotateImageView(((DailyFootHolder) holder).iv, -180);
                            ((DailyFootHolder) holder).llItemWeekly.setVisibility(View.GONE);
                            flag=false;
                        }else{
                            setItemChecked(position, true);
                            rotateImageView(((DailyFootHolder) holder).iv, 0);
                            ((DailyFootHolder) holder).llItemWeekly.setVisibility(View.VISIBLE);
                            flag=true;
                        }
                    }
                });

                ((DailyFootHolder) holder).edtAvgPrice1Zysz.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // These watchers are added after the fields are filled above, so those
                        // setText calls do not pass through them, which is why the bind also sets
                        // bean directly.
                        bean.setYmEt1(s.toString());
                    }
                });
                ((DailyFootHolder) holder).edtAvgPrice2Zysz.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        bean.setYmEt2(s.toString());
                    }
                });
                ((DailyFootHolder) holder).etFootWeeklyName.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        bean.setEtName(s.toString());
                    }
                });
                ((DailyFootHolder) holder).etFootWeeklyPhone.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        bean.setEtPhone(s.toString());
                    }
                });

                ((DailyFootHolder) holder).etFootWeeklyFenxi.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        bean.setEtContent(s.toString());
                    }
                });
            }
        }
    }

    /**
     * 校验edittext时输入的数值是否满足要求
     * @param et 输入框
     * @param commId 品种编号
     * @param num 输入框序号
     */
    private void setErrorTip(EditText et,String commId,int num) {

        // Sets an error on a price outside the allowed range for the row's code. commId is the
        // code from list. num 0 to 3 selects the purchase price, then the
        // three 出厂价 fields in screen order. Both bounds are inclusive: for "1010", 11 and 20 pass,
        // while 10.9 and 20.1 get the error. A code not listed gets no check, and neither does text
        // that is no number, such as ".".
        try {
            // Parses once, only to reject text that is not a number. Double.parseDouble trims
            // surrounding whitespace and accepts forms such as "1e1" or "15d", which then go
            // through the range tests. "NaN" also parses, and because every comparison with NaN is
            // false it never gets an error.
            Double.parseDouble(et.getText().toString());
        } catch (NumberFormatException e) {
            return;
        }
        // Switches on the code string; a null commId throws NullPointerException here. Each branch
        // tests num against the four field indexes in turn, so a num outside 0 to 3 sets nothing.
        switch (commId){
            // "2010" and "1010" use identical ranges: purchase 11–20, 白条肉 14–30, 2号肉 and 4号肉
            // 19–29.
            case "2010"://所有生猪  1010 => 生猪
                if (num==0){
                    if (Double.parseDouble(et.getText().toString())<11||Double.parseDouble(et.getText().toString())>20){
                        // setError puts the message on the field. This method never clears an
                        // error, so a value later brought into range keeps its tip until something
                        // else clears it.
                        et.setError("生猪平均收购价格在11-20元区间之内");
                    }
                }
                if (num==1){
                    if (Double.parseDouble(et.getText().toString())<14||Double.parseDouble(et.getText().toString())>30){
                        et.setError("猪白条肉出厂价格在14-30元区间之内");
                    }
                }
                // For every listed code, the 2号肉 and 4号肉 fields share the range 19–29: 19 and 29
                // pass, and 18.99 gets the tip.
                if (num==2){
                    if (Double.parseDouble(et.getText().toString())<19||Double.parseDouble(et.getText().toString())>29){
                        et.setError("2号肉价格在19-29元区间之内");
                    }
                }
                if (num==3){
                    if (Double.parseDouble(et.getText().toString())<19||Double.parseDouble(et.getText().toString())>29){
                        et.setError("4号肉价格在19-29元区间之内");
                    }
                }
                break;
            // Same bounds as "2010". For example, 14 typed as the 白条肉 price passes, and 30.5 gets
            // the tip.
            case "1010"://生猪
                if (num==0){
                    if (Double.parseDouble(et.getText().toString())<11||Double.parseDouble(et.getText().toString())>20){
                        et.setError("生猪平均收购价格在11-20元区间之内");
                    }
                }
                if (num==1){
                    if (Double.parseDouble(et.getText().toString())<14||Double.parseDouble(et.getText().toString())>30){
                        et.setError("猪白条肉出厂价格在14-30元区间之内");
                    }
                }
                if (num==2){
                    if (Double.parseDouble(et.getText().toString())<19||Double.parseDouble(et.getText().toString())>29){
                        et.setError("2号肉价格在19-29元区间之内");
                    }
                }
                if (num==3){
                    if (Double.parseDouble(et.getText().toString())<19||Double.parseDouble(et.getText().toString())>29){
                        et.setError("4号肉价格在19-29元区间之内");
                    }
                }
                break;
            // "1020" differs from "2020" only in the 白条肉 upper bound, 30 here and 70 there. So 45
            // gets the tip for "1020" but not for "2020".
            case "1020"://活牛 => 牛肉
                if (num==0){
                    if (Double.parseDouble(et.getText().toString())<13||Double.parseDouble(et.getText().toString())>19){
                        et.setError("活牛平均收购价格在13-19元区间之内");
                    }
                }
                if (num==1){
                    if (Double.parseDouble(et.getText().toString())<14||Double.parseDouble(et.getText().toString())>30){
                        et.setError("牛白条肉出厂价格在14-30元区间之内");
                    }
                }
                if (num==2){
                    if (Double.parseDouble(et.getText().toString())<19||Double.parseDouble(et.getText().toString())>29){
                        et.setError("2号肉价格在19-29元区间之内");
                    }
                }
                if (num==3){
                    if (Double.parseDouble(et.getText().toString())<19||Double.parseDouble(et.getText().toString())>29){
                        et.setError("4号肉价格在19-29元区间之内");
                    }
                }
                break;
            case "2020"://所有牛肉  1020 => 牛肉
                if (num==0){
                    if (Double.parseDouble(et.getText().toString())<13||Double.parseDouble(et.getText().toString())>19){
                        et.setError("活牛平均收购价格在13-19元区间之内");
                    }
                }
                if (num==1){
                    // Upper bound 70, the same as for the "1030" and "2030" 白条肉 price.
                    if (Double.parseDouble(et.getText().toString())<14||Double.parseDouble(et.getText().toString())>70){
                        et.setError("牛白条肉出厂价格在14-70元区间之内");
                    }
                }
                if (num==2){
                    if (Double.parseDouble(et.getText().toString())<19||Double.parseDouble(et.getText().toString())>29){
                        et.setError("2号肉价格在19-29元区间之内");
                    }
                }
                if (num==3){
                    if (Double.parseDouble(et.getText().toString())<19||Double.parseDouble(et.getText().toString())>29){
                        et.setError("4号肉价格在19-29元区间之内");
                    }
                }
                break;
            // "1030" and "2030" use the same bounds: purchase 9–25 and 白条肉 14–70.
            case "1030"://活羊 => 羊肉
                if (num==0){
                    if (Double.parseDouble(et.getText().toString())<9||Double.parseDouble(et.getText().toString())>25){
                        et.setError("活羊平均收购价格在9-25元区间之内");
                    }
                }
                if (num==1){
                    if (Double.parseDouble(et.getText().toString())<14||Double.parseDouble(et.getText().toString())>70){
                        et.setError("羊白条肉出厂价格在14-70元区间之内");
                    }
                }
                if (num==2){
                    if (Double.parseDouble(et.getText().toString())<19||Double.parseDouble(et.getText().toString())>29){
                        et.setError("2号肉价格在19-29元区间之内");
                    }
                }
                if (num==3){
                    if (Double.parseDouble(et.getText().toString())<19||Double.parseDouble(et.getText().toString())>29){
                        et.setError("4号肉价格在19-29元区间之内");
                    }
                }
                break;
            case "2030"://活羊 => 羊肉
                if (num==0){
                    if (Double.parseDouble(et.getText().toString())<9||Double.parseDouble(et.getText().toString())>25){
                        et.setError("活羊平均收购价格在9-25元区间之内");
                    }
                }
                if (num==1){
                    if (Double.parseDouble(et.getText().toString())<14||Double.parseDouble(et.getText().toString())>70){
                        et.setError("羊白条肉出厂价格在14-70元区间之内");
                    }
                }
                if (num==2){
                    if (Double.parseDouble(et.getText().toString())<19||Double.parseDouble(et.getText().toString())>29){
                        et.setError("2号肉价格在19-29元区间之内");
                    }
                }
                if (num==3){
                    if (Double.parseDouble(et.getText().toString())<19||Double.parseDouble(et.getText().toString())>29){
                        et.setError("4号肉价格在19-29元区间之内");
                    }
                }
                break;
            // "1040" and "2040" use the same bounds: purchase 4–15 and 白条肉 5–30. For example, 4.5
            // passes as a purchase price and 3.9 does not.
            case "1040"://活鸡 => 鸡白条肉
                if (num==0){
                    if (Double.parseDouble(et.getText().toString())<4||Double.parseDouble(et.getText().toString())>15){
                        et.setError("活鸡平均收购价格在4-15元区间之内");
                    }
                }
                if (num==1){
                    if (Double.parseDouble(et.getText().toString())<5||Double.parseDouble(et.getText().toString())>30){
                        et.setError("鸡白条肉出厂价格在5-30元区间之内");
                    }
                }
                if (num==2){
                    if (Double.parseDouble(et.getText().toString())<19||Double.parseDouble(et.getText().toString())>29){
                        et.setError("2号肉价格在19-29元区间之内");
                    }
                }
                if (num==3){
                    if (Double.parseDouble(et.getText().toString())<19||Double.parseDouble(et.getText().toString())>29){
                        et.setError("4号肉价格在19-29元区间之内");
                    }
                }
                break;
            case "2040"://活鸡 => 鸡白条肉
                if (num==0){
                    if (Double.parseDouble(et.getText().toString())<4||Double.parseDouble(et.getText().toString())>15){
                        et.setError("活鸡平均收购价格在4-15元区间之内");
                    }
                }
                if (num==1){
                    if (Double.parseDouble(et.getText().toString())<5||Double.parseDouble(et.getText().toString())>30){
                        et.setError("鸡白条肉出厂价格在5-30元区间之内");
                    }
                }
                if (num==2){
                    if (Double.parseDouble(et.getText().toString())<19||Double.parseDouble(et.getText().toString())>29){
                        et.setError("2号肉价格在19-29元区间之内");
                    }
                }
                if (num==3){
                    if (Double.parseDouble(et.getText().toString())<19||Double.parseDouble(et.getText().toString())>29){
                        et.setError("4号肉价格在19-29元区间之内");
                    }
                }
                break;
            // "1090" and "2090" use the same bounds as "1040", with messages worded for 鸭鹅.
            case "1090"://活鸭 => 鸭白条肉
                if (num==0){
                    if (Double.parseDouble(et.getText().toString())<4||Double.parseDouble(et.getText().toString())>15){
                        et.setError("活鸭鹅平均收购价格在4-15元区间之内");
                    }
                }
                if (num==1){
                    if (Double.parseDouble(et.getText().toString())<5||Double.parseDouble(et.getText().toString())>30){
                        et.setError("鸭鹅白条肉出厂价格在5-30元区间之内");
                    }
                }
                if (num==2){
                    if (Double.parseDouble(et.getText().toString())<19||Double.parseDouble(et.getText().toString())>29){
                        et.setError("2号肉价格在19-29元区间之内");
                    }
                }
                if (num==3){
                    if (Double.parseDouble(et.getText().toString())<19||Double.parseDouble(et.getText().toString())>29){
                        et.setError("4号肉价格在19-29元区间之内");
                    }
                }
                break;
            // Identical to "1090" in every bound and message.
            case "2090"://活鸭 => 鸭白条肉
                if (num==0){
                    if (Double.parseDouble(et.getText().toString())<4||Double.parseDouble(et.getText().toString())>15){
                        et.setError("活鸭鹅平均收购价格在4-15元区间之内");
                    }
                }
                if (num==1){
                    if (Double.parseDouble(et.getText().toString())<5||Double.parseDouble(et.getText().toString())>30){
                        et.setError("鸭鹅白条肉出厂价格在5-30元区间之内");
                    }
                }
                if (num==2){
                    if (Double.parseDouble(et.getText().toString())<19||Double.parseDouble(et.getText().toString())>29){
                        et.setError("2号肉价格在19-29元区间之内");
                    }
                }
                if (num==3){
                    if (Double.parseDouble(et.getText().toString())<19||Double.parseDouble(et.getText().toString())>29){
                        et.setError("4号肉价格在19-29元区间之内");
                    }
                }
                break;
        }
    }


    /**
     * Draws the arrow_down drawable, turned by rotation degrees, into imageView. It always starts
     * from the unrotated resource, so turns do not add up: two calls with -180 leave the arrow at
     * -180, and 0 shows the resource as drawn.
     */
    public void rotateImageView(ImageView imageView, int rotation) {
        //1.生成新的Bitmap对象
        Matrix m = new Matrix();
        // The cast needs arrow_down to load as a BitmapDrawable; any other drawable type throws
        // ClassCastException.
        BitmapDrawable bd = (BitmapDrawable) context.getResources().getDrawable(R.drawable.arrow_down);
        Bitmap bitmap = bd.getBitmap();
        // createBitmap sizes its result to the rotated bounds, so -180 gives a bitmap of the same
        // size, turned upside down.
        m.setRotate(rotation);
        // Allocates a new bitmap on every call, that is, on every header click.
        Bitmap bitmap2 = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
        //2.将新的bitmap绘制到imageView上
        imageView.setImageBitmap(bitmap2);
    }


    @Override
    public int getItemCount() {
        // The +1 is the footer. getItemViewType relies on this count so that position list.size()
        // exists and maps to TYPE_FOOTER.
        return list.size()+1;
    }

    /**
     * Holds the views of one code row: the header with its arrow, the expandable block, and four
     * label and field pairs in the order purchase price, 白条肉, 2号肉, 4号肉. This is the order of num 0
     * to 3 in setErrorTip.
     */
    class DailyHolder extends RecyclerView.ViewHolder{
        @InjectView(R.id.rel_item_daily)
        RelativeLayout relItemDaily;
        @InjectView(R.id.txt_daily_breed_zysz)
        TextView txtDailyBreedZysz;
        @InjectView(R.id.iv_item_daily)
        ImageView iv;
        @InjectView(R.id.ll_item_daily)
        LinearLayout llItemDaily;
        @InjectView(R.id.txt_fieldsa_zysz)
        TextView txtFieldsaZysz;
        /**
         * The price watchers also look up this id on twin rows, through findViewByPosition and
         * findViewById.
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
        public DailyHolder(View itemView) {
            super(itemView);
            // ButterKnife binds each annotated field by id from itemView; if a required id is
            // missing from the layout, inject throws.
            ButterKnife.inject(this,itemView);
        }
    }

    /**
     * Holds the footer's views from foot_weekly. It shares some ids with item_daily, but the twin
     * loops only visit positions below list.size(), so they never reach the footer.
     */
    class DailyFootHolder extends RecyclerView.ViewHolder{
        @InjectView(R.id.txt_fieldsa_zysz)
        TextView txtFieldsaZysz;
        @InjectView(R.id.txt_fieldsb_zysz)
        TextView txtFieldsbZysz;
        @InjectView(R.id.edt_avg_price1_zysz)
        EditText edtAvgPrice1Zysz;
        @InjectView(R.id.edt_avg_price2_zysz)
        EditText edtAvgPrice2Zysz;
        @InjectView(R.id.txt_monthly_breed_zysz)
        TextView txtMonthlyBreedZysz;
        @InjectView(R.id.iv_item_weekly)
        ImageView iv;
        @InjectView(R.id.rel_item_weekly)
        RelativeLayout relItemWeekly;
        @InjectView(R.id.ll_item_weekly)
        LinearLayout llItemWeekly;
        @InjectView(R.id.et_foot_weekly_name)
        EditText etFootWeeklyName;
        @InjectView(R.id.et_foot_weekly_phone)
        EditText etFootWeeklyPhone;
        @InjectView(R.id.et_foot_weekly_fenxi)
        EditText etFootWeeklyFenxi;
        /**
         * Binds the annotated footer fields by id, the same way as DailyHolder.
         */
        public DailyFootHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this,itemView);
        }
    }
}
