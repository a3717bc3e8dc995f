/*
 * Caches lists of news items locally, one batch per list_type, in a database file separate from
 * the other stores. saveNews replaces the batch for a list_type, the queries read it back per type
 * or in full, and the clean methods drop one type or everything. isExit gates each operation, so
 * the queries return null and the size query returns 0 while the table is empty. getDBSize reports
 * the size of the underlying file.
 */
package com.jalsalio.bestla.db;

import android.content.Context;

import com.jalsalio.bestla.bean.NewItemBean;
import com.jalsalio.bestla.utils.FileUtils;
import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.db.sqlite.WhereBuilder;
import com.lidroid.xutils.exception.DbException;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class NewsDb {
    private DbUtils db;

    /**
     * Database file name given to DbUtils.create and later located again through getDBSize.
     */
    private final String zixun = "news_api_db";

    public NewsDb(Context context) {
        db = DbUtils.create(context, zixun);
    }

    /**
     * Expects a non-empty list whose items all share one list_type. The first item's type decides
     * which old rows are deleted before the new ones are saved, so stored rows of other types stay
     * in place.
     */
    public void saveNews(List<NewItemBean> list){
        try {
            if (isExit()) {
                db.delete(NewItemBean.class, WhereBuilder.b("list_type", "=", list.get(0).getList_type()));
                db.saveAll(list);
            } else {
                db.saveAll(list);
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    public List<NewItemBean> queryAllNews(String list_type){
        List<NewItemBean> list = new ArrayList<NewItemBean>();
        try {
            if (isExit()) {
                list = db.findAll(Selector.from(NewItemBean.class).where("list_type", "=", list_type));
                return list;
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    public List<NewItemBean> queryAllNews(){
        List<NewItemBean> list = new ArrayList<NewItemBean>();
        try {
            if (isExit()) {
                list = db.findAll(NewItemBean.class);
                return list;
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Loads the matching rows and returns their count; 0 also covers an empty table and a failed
     * query.
     */
    public int queryAllNewsSize(String list_type){
        List<NewItemBean> list = new ArrayList<NewItemBean>();
        try {
            if (isExit()) {
                list = db.findAll(Selector.from(NewItemBean.class).where("list_type", "=", list_type));
                return list.size();
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
        return 0;
    }

    public void cleanNewItems(String list_type) {
        List<NewItemBean> list = new ArrayList<NewItemBean>();
        try {
            if (isExit()) {
                db.delete(NewItemBean.class,WhereBuilder.b("list_type", "=", list_type));
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    public void cleanAllNews() {
        try {
            if (isExit()) {
                List<NewItemBean> list = db.findAll(NewItemBean.class);
                db.deleteAll(list);
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    public boolean isExit() {
        try {
            if (db.tableIsExist(NewItemBean.class)) {
                return db.count(NewItemBean.class) > 0;
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Reads the path of the open SQLite database and measures that file with
     * FileUtils.getFileSize.
     */
    public long getDBSize(){
        String path=db.getDatabase().getPath();
        return FileUtils.getFileSize(new File(path));
    }
}
