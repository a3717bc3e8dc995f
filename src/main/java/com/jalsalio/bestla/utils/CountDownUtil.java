/*
 * Runs one android CountDownTimer per instance from one of three inputs: a start time plus a
 * length in minutes, an absolute end time, or a plain duration. Each tick, every 1000 ms, is split
 * into days, hours, minutes and seconds for the callback, and the callback's onFinish runs at the
 * end. When the target is already past, onFinish is called at once and no timer runs.
 */
package com.jalsalio.bestla.utils;

import android.os.CountDownTimer;

/**
 * One timer per instance. Each start call cancels the previous timer before replacing mTimer.
 * onDestroy cancels the current one.
 */
public class CountDownUtil {
    /**
     * Serves both as the tick period and as the seconds-to-milliseconds factor in start.
     */
    private int interval = 1000; //毫秒
    private CountDownTimer mTimer;

    public interface OnCountDownCallBack {
        void onFinish();
        void onProcess(int day,int hour,int minute,int seconds);
    }

    /**
     * 根据开始时间设置倒计时 时间日期
     * 例如： 活动限制10分种
     * @param startTime
     */
    public   void start(long startTime,int totalMin,OnCountDownCallBack callBack){
        // Minutes to milliseconds, e.g. 10 minutes give 10 × 60 × 1000 = 600000.
        long totalTime= totalMin *60 * interval;
        // A 13-digit value is taken as milliseconds; any other length is taken as seconds and
        // multiplied by 1000.
        boolean isMillis = String.valueOf(startTime).length() == 13;
        long startTimeMillis =isMillis?startTime: startTime * interval;//后台给的是秒，要转换成毫秒
        long endTime =startTimeMillis+totalTime;
        long systemTime = System.currentTimeMillis();

        long countTime = endTime - systemTime;
        if (mTimer != null) mTimer.cancel();
        mTimer = getTimer(countTime, interval,callBack);

        // Finishes at once when now differs from the start by more than the total length in either
        // direction, which also covers a start that far in the future. Otherwise it counts down
        // endTime − now. The old timer is cancelled before this check, so it stops in both
        // branches.
        if(Math.abs(systemTime-startTimeMillis)>totalTime){
            if(callBack!=null)callBack.onFinish();
        }else {

            mTimer.start();
        }
    }
    /**
     * 根据结束时间设置倒计时 时间日期
     * 例如： 结束活动 5.30 8：00
     * @param endTime  结束时间的毫秒数
     */
    public   void start(final long endTime, OnCountDownCallBack callBack){
        long systemTime = System.currentTimeMillis();
        long countTime = endTime - systemTime;
        if (mTimer != null) mTimer.cancel();
        mTimer = getTimer(countTime, interval,callBack);
        // A past end time finishes at once; the replacement timer is built but never started.
        if (endTime < systemTime) {
            if(callBack!=null)callBack.onFinish();
        } else {
            //开始计时
            mTimer.start();
        }
    }
    /**
     * 根据总时长设置倒计时
     * @param totalTime 总时间（毫秒）
     */
    public   void start2(final long totalTime, OnCountDownCallBack callBack){


        // With totalTime ≤ 0 it only calls onFinish and leaves any running timer going.
        if (totalTime > 0) {
            if (mTimer != null) mTimer.cancel();
            mTimer = getTimer(totalTime, interval,callBack);
            //开始计时
            mTimer.start();
        } else {
            if(callBack!=null)callBack.onFinish();
        }
    }

    private  CountDownTimer getTimer(long millisInFuture,final long interval, final OnCountDownCallBack callBack){
        return new CountDownTimer(millisInFuture, interval) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Despite its name, secTotal holds whole minutes left. E.g. 3725000 ms is 3725 s,
                // so secTotal is 62 and seconds is 5; the step below turns this into 1 hour and 2
                // minutes.
                int secTotal =(int) (millisUntilFinished / interval/60);
                int seconds=(int)(millisUntilFinished / interval%60);

                // days is always 0, and hours has no upper bound, so 30 hours arrive as hours =
                // 30.
                int days=0;
                int hours=0;
                int miniutes=secTotal;
                if(miniutes>=60){
                    hours=miniutes/60;
                    miniutes=miniutes%60;
                }

                if(callBack!=null)callBack.onProcess(days,hours,miniutes,seconds);
            }

            @Override
            public void onFinish() {
               // Forwards the platform finish event; the same callback method is used for the
               // already-past case in the start methods.
               if(callBack!=null)callBack.onFinish();
            }
        };
    }
    /**
     * After this, a later start call builds a fresh timer, since mTimer is null.
     */
    public void onDestroy() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }


}
