/*
 * Stores the child items of downloads in a separate xUtils database file, one row per child_id,
 * each linked to its parent through parent_id. Callers add items, read them per parent or singly,
 * and remove one item or all items of a parent. Each method is guarded by isExit, so nothing is
 * queried or deleted while the table is missing or holds no rows. DbException is printed rather
 * than rethrown.
 */
package com.jalsalio.bestla.db;

import android.content.Context;

import com.jalsalio.bestla.main_knowledge.bean.DownLoadChildListBean;
import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.exception.DbException;

import java.util.ArrayList;
import java.util.List;

public class DownLoadChildListDb {
    private DbUtils db;

    /**
     * Name of the database file passed to DbUtils.create; a different name would open a new, empty
     * store.
     */
    private final String download_child_list_db = "download_child_list_db";

    public DownLoadChildListDb(Context context) {
        db = DbUtils.create(context, download_child_list_db);
    }

    /**
     * A bean whose child_id matches any stored row is ignored, so repeated adds of the same child
     * leave one row. Example: with stored child_ids a and b, adding b returns early and adding c
     * saves it.
     */
    public void add(DownLoadChildListBean saveBean){
        try {
            if (isExit()) {
                List<DownLoadChildListBean> list = db.findAll(DownLoadChildListBean.class);
                for (DownLoadChildListBean bean:list){
                    if (bean.getChild_id().equals(saveBean.getChild_id()))
                        return;
                }
                db.save(saveBean);
            } else {
                db.save(saveBean);
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * The value is matched against parent_id; the result is null, not an empty list, when the
     * table is empty.
     */
    public List<DownLoadChildListBean> queryAll(String goods_id){
        List<DownLoadChildListBean> list = new ArrayList<DownLoadChildListBean>();
        try {
            if (isExit()) {
                list = db.findAll(Selector.from(DownLoadChildListBean.class).where("parent_id", "=", goods_id));
                return list;
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    public DownLoadChildListBean queryOne(String child_id){
        DownLoadChildListBean downLoadChildListBean = null;
        try {
            if (isExit()) {
                downLoadChildListBean = db.findFirst(Selector.from(DownLoadChildListBean.class).where("child_id", "=", child_id));
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
        return downLoadChildListBean;
    }

    public void deleteOne(String child_id){
        try {
            if (isExit()) {
                List<DownLoadChildListBean> list = db.findAll(Selector.from(DownLoadChildListBean.class).where("child_id", "=", child_id));
                db.deleteAll(list);
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * The null check guards deleteAll against a failed lookup; a parent with no children gives an
     * empty list and removes nothing.
     */
    public void deleteAllByParentId(String parent_id){
        try {
            if (isExit()) {
                List<DownLoadChildListBean> list = db.findAll(Selector.from(DownLoadChildListBean.class).where("parent_id", "=", parent_id));
                if(list!=null)
                    db.deleteAll(list);
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    public boolean isExit() {
        try {
            if (db.tableIsExist(DownLoadChildListBean.class)) {
                return db.count(DownLoadChildListBean.class) > 0;
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
        return false;
    }
}
