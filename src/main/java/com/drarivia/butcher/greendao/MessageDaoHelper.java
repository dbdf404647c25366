/*
 * Gives single-instance access to the greenDAO MessageBeanDao over the "butcher.db" database. The
 * constructor opens a writable database through MyDatabaseHelper, starts a DaoSession and keeps
 * only the DAO; if any step throws, the error is printed and dao stays null. Each public method
 * checks dao first and then does nothing or returns null, 0 or an empty list.
 */
package com.drarivia.butcher.greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import bean.MessageBean;

import dao.DaoMaster;
import dao.DaoSession;
import dao.MessageBeanDao;

import java.util.ArrayList;
import java.util.List;

public class MessageDaoHelper {
	private MessageBeanDao dao;
	private static MessageDaoHelper instance;

	private MessageDaoHelper(Context context) {
		try {
			MyDatabaseHelper helper = new MyDatabaseHelper(context, "butcher.db", null);
			SQLiteDatabase db = helper.getWritableDatabase();
			DaoMaster daoMaster = new DaoMaster(db);

			DaoSession daoSession = daoMaster.newSession();
			dao = daoSession.getMessageBeanDao();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The first call's context opens the database; later calls return the same helper and ignore
	 * their context until closeHelper clears it.
	 */
	public static MessageDaoHelper getInstance(Context context) {
		if (instance == null) {
			instance = new MessageDaoHelper(context);
		}
		return instance;
	}

	/**
	 * Drops only the static reference, so the next getInstance call builds a new helper and opens
	 * the database again.
	 */
	public void closeHelper() {
		if (instance != null) {
			instance = null;
		}
	}

	public void addData(MessageBean message) {
		if (dao == null || message == null) {
			return;
		}
		// insertOrReplace overwrites a row with the same key instead of adding a duplicate.
		dao.insertOrReplace(message);
	}

	public void updateData(MessageBean message) {
		if (dao == null || message == null) {
			return;
		}
		dao.update(message);
	}

	public void deleteData(Long id) {
		if (dao == null || id == null) {
			return;
		}
		dao.deleteByKey(id);
	}

	public MessageBean getDataByID(Long id) {
		if (dao == null || TextUtils.isEmpty(id + "")) {
			return null;
		}
		return dao.load(id);
	}

	public List<MessageBean> getAllData() {
		if (dao != null) {
			return dao.loadAll();
		}
		return null;
	}

	public long getTotalCount() {
		if (dao == null) {
			return 0;
		}
		return dao.queryBuilder().buildCount().count();
	}

	public void deleteAll() {
		if (dao != null) {
			dao.deleteAll();
		}
	}
	public List<MessageBean> getUnReadData(){
		List<MessageBean> mList = new ArrayList<>();
		if (dao != null) {
			for(int i =0;i<getAllData().size();i++){
				if(!getAllData().get(i).getIsRead()){
					mList.add(getAllData().get(i));
				}
			}
		}
		return mList;
	}
	public List<MessageBean> getUnDeleteData(){
		List<MessageBean> mList = new ArrayList<>();
		if (dao != null) {
			for(int i =0;i<getAllData().size();i++){
				if(!getAllData().get(i).getIsDelete()){
					mList.add(getAllData().get(i));
				}
			}
		}
		return mList;
	}


}
