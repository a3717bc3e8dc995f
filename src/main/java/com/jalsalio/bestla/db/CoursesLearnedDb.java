/*
 * Keeps a local xUtils database of course children the user has learned, keyed by child_id and
 * grouped by parent_id. Every public method first calls isExit, which is true only when the table
 * exists and has at least one row. On an empty or missing table, reads return null, deletes do
 * nothing, and add saves directly. Database errors are caught and printed, never thrown to
 * callers.
 */
package com.jalsalio.bestla.db;

import android.content.Context;

import com.jalsalio.bestla.main_knowledge.bean.CoursesLearnedBean;
import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.exception.DbException;

import java.util.ArrayList;
import java.util.List;

public class CoursesLearnedDb {
    private DbUtils db;

    private final String had_learned_courses_db = "had_learned_courses_db";

    public CoursesLearnedDb(Context context) {
        db = DbUtils.create(context, had_learned_courses_db);
    }

    /**
     * Skips the save when a row with the same child_id already exists; the check loads every row
     * and compares in memory rather than querying by child_id.
     */
    public void add(CoursesLearnedBean saveBean){
        try {
            if (isExit()) {
                List<CoursesLearnedBean> list = db.findAll(CoursesLearnedBean.class);
                for (CoursesLearnedBean bean:list){
                    if (bean.getChild_id().equals(saveBean.getChild_id()))
                        return;
                }
                db.save(saveBean);
            } else {
                // With no rows yet there is nothing to clash with, so the bean is saved without a
                // scan.
                db.save(saveBean);
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the rows whose parent_id equals goods_id, or null when the table is empty or missing
     * or the query fails, so callers must check for null as well as for an empty list.
     */
    public List<CoursesLearnedBean> queryAll(String goods_id){
        List<CoursesLearnedBean> list = new ArrayList<CoursesLearnedBean>();
        try {
            if (isExit()) {
                list = db.findAll(Selector.from(CoursesLearnedBean.class).where("parent_id", "=", goods_id));
                return list;
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns the first row with this child_id, or null when none matches or the table has no
     * rows.
     */
    public CoursesLearnedBean queryOne(String child_id){
        CoursesLearnedBean coursesLearnedBean = null;
        try {
            if (isExit()) {
                coursesLearnedBean = db.findFirst(Selector.from(CoursesLearnedBean.class).where("child_id", "=", child_id));
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
        return coursesLearnedBean;
    }

    public void deleteOne(String child_id){
        try {
            if (isExit()) {
                List<CoursesLearnedBean> list = db.findAll(Selector.from(CoursesLearnedBean.class).where("child_id", "=", child_id));
                db.deleteAll(list);
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    public void deleteAllByParentId(String parent_id){
        try {
            if (isExit()) {
                List<CoursesLearnedBean> list = db.findAll(Selector.from(CoursesLearnedBean.class).where("parent_id", "=", parent_id));
                if(list!=null)
                    db.deleteAll(list);
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * Counts rows only after tableIsExist succeeds, since counting a table not yet created would
     * fail; any DbException yields false.
     */
    public boolean isExit() {
        try {
            if (db.tableIsExist(CoursesLearnedBean.class)) {
                return db.count(CoursesLearnedBean.class) > 0;
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
        return false;
    }
}
