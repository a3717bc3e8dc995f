/*
 * Records downloaded goods in their own xUtils database, at most one row per goods_id. Both
 * queries reverse the order in which findAll returns rows, and queryOrderByBook sorts by type_id
 * first. As with the other stores, isExit gates every read and delete, and an empty table makes
 * both queries return null.
 */
package com.jalsalio.bestla.db;

import android.content.Context;

import com.jalsalio.bestla.main_knowledge.bean.DownLoadGoodsBean;
import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.exception.DbException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DownLoadGoodsDb {
    private DbUtils db;

    private final String download_goods_db = "download_goods_db";

    public DownLoadGoodsDb(Context context) {
        db = DbUtils.create(context, download_goods_db);
    }

    /**
     * Duplicates are detected by goods_id across all stored rows; a match returns without saving.
     */
    public void add(DownLoadGoodsBean saveBean){
        try {
            if (isExit()) {
                List<DownLoadGoodsBean> list = db.findAll(DownLoadGoodsBean.class);
                for (DownLoadGoodsBean bean:list){
                    if (bean.getGoods_id().equals(saveBean.getGoods_id()))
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
     * Example: if findAll returns g1, g2, g3, this method gives g3, g2, g1, putting the rows
     * findAll lists last at the front.
     */
    public List<DownLoadGoodsBean> queryAll(){
        List<DownLoadGoodsBean> list = new ArrayList<DownLoadGoodsBean>();
        try {
            if (isExit()) {
                list = db.findAll(DownLoadGoodsBean.class);
                if(list!=null&&list.size()>0){
                    Collections.reverse(list);
                }
                return list;
            }
        } catch (DbException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Sorting ascending by type_id and then reversing yields descending type_id; rows with equal
     * type_id also come out in reverse of their sorted order.
     */
    public List<DownLoadGoodsBean> queryOrderByBook(){
        List<DownLoadGoodsBean> list = new ArrayList<DownLoadGoodsBean>();
        try {
            if (isExit()) {
                list = db.findAll(Selector.from(DownLoadGoodsBean.class).orderBy("type_id"));
                if(list!=null&&list.size()>0){
                    Collections.reverse(list);
                }
                return list;
            }
        } catch (DbException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Removes every row with this goods_id; this method does not touch rows in the child-list
     * store.
     */
    public void deleteOne(String goods_id){
        try {
            if (isExit()) {
                List<DownLoadGoodsBean> list = db.findAll(Selector.from(DownLoadGoodsBean.class).where("goods_id", "=", goods_id));
                if(list!=null)
                    db.deleteAll(list);
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    public boolean isExit() {
        try {
            if (db.tableIsExist(DownLoadGoodsBean.class)) {
                return db.count(DownLoadGoodsBean.class) > 0;
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
        return false;
    }
}
