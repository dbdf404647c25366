/*
 * Declares the three interfaces the weekly screen is wired through: model methods that take a
 * request map plus a WeeklyOnLoadListener, presenter methods that take the same request map, and
 * view callbacks that receive the raw response text. The activity builds the maps, calls a
 * Presenter method, and expects the matching View callback or onLoadFail in return.
 */
package com.drarivia.butcher.ui.weekly;

import java.util.Map;

public class WeeklyContract {
	public interface Modle {
		void getReportInfoData(Map<String, String> map, WeeklyOnLoadListener weeklyOnLoadListener);
		
		void getReportModifyInfoData(Map<String, String> map, WeeklyOnLoadListener weeklyOnLoadListener);
		
		void getChangeData(Map<String, String> map, WeeklyOnLoadListener weeklyOnLoadListener);
		
		void getSaveData(Map<String, String> map, WeeklyOnLoadListener weeklyOnLoadListener);
		
	}
	
	/**
	 * view层
	 */
	public interface View {
		void onLoadReportInfoSuccess(String result);
		
		void onLoadSaveSuccess(String result);
		
		void onReportModifyInfoSuccess(String result);
		
		
		void onChangeSuccess(String result);
		
		void onLoadFail(String result);
	}
	
	/**
	 * 抽象出来的p层
	 */
	public interface Presenter {
		void getReportInfoFromNet(Map<String, String> map);
		
		void getReportModifyInfoFromNet(Map<String, String> map);
		
		void getChangeFromNet(Map<String, String> map);
		
		void getSaveDataFromNet(Map<String, String> map);
		
	}
}
