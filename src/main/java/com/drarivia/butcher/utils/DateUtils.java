/*
 * Derives dates from the current clock in the default time zone and locale: yesterday, a recent
 * Friday, the last day of a month and a month start. getFriday builds on lastFirday and
 * getLastDayOfMonth, while the other two helpers stand alone.
 */
package com.drarivia.butcher.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * 处理日期问题
 */
public class DateUtils {
    /**
     * 获取前一天的日期
     */
    public static String getYesterdayDate(){
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");
        Calendar c=Calendar.getInstance();
        // The lenient Calendar treats hour -24 as midnight of the previous day, so only
        // yesterday's date survives formatting.
        c. set(Calendar. HOUR_OF_DAY,-24);

        return sdf.format(c.getTime());
    }
    public static Date lastFirday() {
        // 当前时间
        Calendar calendar = Calendar.getInstance();
        // Steps back one day at a time to Monday, treating the week as running Monday to Sunday; a
        // Sunday goes back six days.
        while (calendar.get(Calendar.DAY_OF_WEEK)!=Calendar.MONDAY){
            calendar.add(Calendar.DAY_OF_WEEK,-1);
        }

        /* 获取当前日期是一周中的第几天 */
        int dayWeek = 7-(calendar.get(Calendar.DAY_OF_WEEK) - 1);
        // After the loop, DAY_OF_WEEK is MONDAY (2), so dayWeek is 6 and the offset is 6 - 2 = 4,
        // which lands on that week's Friday.
        calendar.add(Calendar.DAY_OF_MONTH, dayWeek - Calendar.MONDAY); // 周五

        Date date = calendar.getTime();
        // The result of DateTimeUtil.getFirstDayOfWeek for that Friday is what is returned.
        date = DateTimeUtil.getFirstDayOfWeek(date, Calendar.FRIDAY);


        return date;
    }
    /**
     * 取得月份最后一天
     *
     * @param date
     */
    public static Date getLastDayOfMonth(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // 获取某月最大天数
        int lastDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        // 设置日历中月份的最大天数
        calendar.set(Calendar.DAY_OF_MONTH, lastDay);

        // Also prints the date to standard output.
        System.out.println(calendar.getTime());
        return calendar.getTime();
    }
    /**
     * Returns the most recent Friday, today included. Same-month results carry no zero padding (a
     * Friday on 8 March 2024 gives 2024-3-8), while cross-month results use yyyy-MM-dd.
     */
    public  static  String getFriday(){
        Calendar now    = Calendar.getInstance();//当前日期
        int year       = now.get(Calendar.YEAR);
        int month      = now.get(Calendar.MONTH);
        int day = now.get(Calendar.DATE);
        // Day 0 of this month is the last day of the previous month, where a step back across
        // the 1st lands.
        Calendar lastMonth = Calendar.getInstance();
        lastMonth.set(Calendar.DATE, 0);
        SimpleDateFormat    formatter   = new SimpleDateFormat("EEEE");
        Date currentTime=new Date();
        // The weekday names compared here are Chinese, so these branches match only when the
        // default locale formats EEEE in Chinese; otherwise control falls to lastFirday.
        if(formatter.format(currentTime).equals("星期五")){

            return year+"-"+(month+1)+"-"+day;
        }else if(formatter.format(currentTime).equals("星期六")){
            int friday=day-1;
            // On Saturday the 1st, Friday was the previous month's last day.
            if(friday>0){

                return year+"-"+(month+1)+"-"+friday;
            }else{

                return new SimpleDateFormat("yyyy-MM-dd").format(getLastDayOfMonth(lastMonth.getTime()));

            }

        }else if(formatter.format(currentTime).equals("星期日")){

            int friday=day-2;
            if(friday>0){
                return year+"-"+(month+1)+"-"+friday;
            }else if(friday==0){
               return new SimpleDateFormat("yyyy-MM-dd").format(getLastDayOfMonth(lastMonth.getTime()));
            }else{
                // On Sunday the 1st, Friday is the previous month's last day minus one. The
                // zero-based month already names the previous month, and January wraps to December
                // of last year.
                SimpleDateFormat    dayFormatter   = new SimpleDateFormat("dd");

                if(month>0){
                    return year+"-"+(month)+"-"+ (Integer.parseInt(dayFormatter.format(lastMonth.getTime()))-1);
                }else{
                    return (year-1)+"-"+12+"-"+ (Integer.parseInt(dayFormatter.format(lastMonth.getTime()))-1);
                }

            }



        }else if(formatter.format(currentTime).equals("星期一")){

            int friday=day-3;
            // Values 0, -1 and -2 mean today is the 3rd, 2nd or 1st, so the previous month's last
            // day minus 0, 1 or 2 is used; Monday the 1st after a 31-day month gives day 29.
            if(friday>0){

                return year+"-"+(month+1)+"-"+friday;
            }else if(friday==0){

                return new SimpleDateFormat("yyyy-MM-dd").format(getLastDayOfMonth(lastMonth.getTime()));

            }
            else if(friday==-1){
                SimpleDateFormat    dayFormatter   = new SimpleDateFormat("dd");

                if(month>0){
                    return year+"-"+(month)+"-"+ (Integer.parseInt(dayFormatter.format(getLastDayOfMonth(lastMonth.getTime())))-1);
                }else{
                    return (year-1)+"-"+12+"-"+ (Integer.parseInt(dayFormatter.format(getLastDayOfMonth(lastMonth.getTime())))-1);
                }
            }
            else if(friday==-2){
                SimpleDateFormat    dayFormatter   = new SimpleDateFormat("dd");

                if(month>0){
                    return year+"-"+(month)+"-"+ (Integer.parseInt(dayFormatter.format(getLastDayOfMonth(lastMonth.getTime())))-2);
                }else{
                    return (year-1)+"-"+12+"-"+ (Integer.parseInt(dayFormatter.format(getLastDayOfMonth(lastMonth.getTime())))-2);
                }
            }
            else{
                return "";
            }
        }else{
            // Tuesday to Thursday are handled by lastFirday.
            return new SimpleDateFormat("yyyy-MM-dd").format(lastFirday());
        }




    }
    public  static  String  getDayFirstDate(){
        SimpleDateFormat    formatter   = new SimpleDateFormat("yyyy-MM-dd");
        Date today=Calendar.getInstance().getTime();
        //本月第一天
        GregorianCalendar calendar=(GregorianCalendar) Calendar.getInstance();
        calendar.setTime(today);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        String day_first=formatter.format(calendar.getTime());
        SimpleDateFormat    sdf   = new SimpleDateFormat("dd");
        int day=Integer.parseInt(sdf.format(new Date()));
        // 14号之前取上个月第一天
        if(day<14){
            String date[]=day_first.split("-");
            String year=date[0];
            String month="";
            // Before the 14th the start moves back a month, with January wrapping to December and
            // single-digit months padded: 10 January 2024 gives 2023-12-01, and 5 March 2024 gives
            // 2024-02-01.
            if(!date[1].equals("01")){
                month=""+(Integer.parseInt(date[1])-1);
            }else{
                month="12";
                year=""+(Integer.parseInt(date[0])-1);
            }
            if(month.length()>1){
                day_first=year+"-"+month+"-"+"01";
            }else{
                day_first=year+"-0"+month+"-"+"01";
            }

        }
        return day_first;
    }
}
