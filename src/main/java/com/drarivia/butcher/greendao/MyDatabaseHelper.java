/*
 * Opens the greenDAO database by name and, when the schema version changes, passes the
 * MessageBeanDao table to MigrationHelper. MigrationHelper then uses the callbacks below to drop
 * and recreate every DaoMaster table while migrating that table.
 */
package com.drarivia.butcher.greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.github.yuweiguocn.library.greendao.MigrationHelper;

import dao.DaoMaster;
import dao.MessageBeanDao;

import org.greenrobot.greendao.database.Database;

public class MyDatabaseHelper extends DaoMaster.OpenHelper {
    public MyDatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        /**
         * 升级时通过 MigrationHelper 迁移表结构，
         * 需要迁移的实体表都要在此列出
         */
        MigrationHelper.migrate(db, new MigrationHelper.ReCreateAllTableListener() {
            // Both flags are chosen by MigrationHelper and passed unchanged to DaoMaster.
            @Override
            public void onCreateAllTables(Database db, boolean ifNotExists) {
                DaoMaster.createAllTables(db, ifNotExists);//创建所有表
            }
            @Override
            public void onDropAllTables(Database db, boolean ifExists) {
                DaoMaster.dropAllTables(db, ifExists);//删除所有表
            }
        }, MessageBeanDao.class);
    }
}
