package com.drarivia.butcher.bean.result;

/**
 * Monthly trend list response: the same shape as the weekly one.
 */
public class ResultTrendListMonthBean extends ResultTrendListWeekBean {
}
