/*
 * Adds gesture routing and a table of chart type codes to the chart WebView. onTouchEvent claims
 * the gesture from the parent on touch-down. On each move it lets the parent intercept or not,
 * depending on the main direction and two flags that setDisallowInterceptTouch sets. Every event
 * is still passed on to the WebView. setEchartType maps an integer code to one bundled HTML page
 * and loads it; for a code it does not list, the current page stays.
 */
package com.jalsalio.bestla.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class CustomEchart extends BaseEchartWebView {

    /**
     * These named codes are compared in setEchartType along with its literal codes. For example,
     * line_two (121) loads line_two.html and bar_horizontal_sigle (130) loads
     * echart_bar_horizontal_sigle.html.
     */
    public static int bar_and_line = 1015;
    public static int bar_horizontal_sigle = 130;
    public static int line_two = 121;
    public static int line_two_num = 122;
    /**
     * Holds the point of ACTION_DOWN; each move is measured from here, not from the previous move.
     */
    private float mDownX;
    private float mDownY;
    /**
     * With these defaults the chart keeps horizontal drags, while a vertically scrolling parent
     * can take vertical ones.
     */
    private boolean disallowInterceptHorizontal = true;
    private boolean disallowInterceptVertical = false;

    public CustomEchart(Context context) {
        super(context);
    }

    public CustomEchart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomEchart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * The flags are read on every ACTION_MOVE, so a change takes effect within the current
     * gesture. True keeps that direction away from the parent; false hands it over.
     */
    public void setDisallowInterceptTouch(boolean disallowInterceptHorizontal, boolean disallowInterceptVertical) {
        this.disallowInterceptHorizontal = disallowInterceptHorizontal;
        this.disallowInterceptVertical = disallowInterceptVertical;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                //在ACTION_DOWN的时候刚开始禁止父容器对事件进行拦截
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Coordinates come from the first pointer only. Pointer-down and pointer-up
                // actions match no case and change nothing.
                float moveX = event.getX();
                float moveY = event.getY();
                // Example: down at (100, 200) and a move to (130, 210) give 30 against 10, so the
                // horizontal flag decides. Equal distances, such as 20 and 20, take the vertical
                // branch.
                if (Math.abs(moveX - mDownX) > Math.abs(moveY - mDownY)) {//左右滑动
                    // With the default true, the parent is kept from intercepting. With false it
                    // may take over, and once it does, this view receives ACTION_CANCEL.
                    if (disallowInterceptHorizontal) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    } else {
                        getParent().requestDisallowInterceptTouchEvent(false);
                    }
                } else {//上下滑动
                    if (disallowInterceptVertical) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    } else {
                        getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                break;
            // Cancel shares the release path, so an interrupted gesture also frees the parent.
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                //获取到整个事件序列后，不再需要禁止父容器对事件进行拦截了，否则的话，其他控件就接收不到事件了
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        // The WebView still handles every event that reaches this view, so the chart page gets
        // those touches whatever the parent decision was.
        return super.onTouchEvent(event);
    }

    // Loads the chart page from assets that belongs to the given chart type code
    public void setEchartType(int styleType) {
        if (styleType == 1005) {  //事件
            loadUrl("file:///android_asset/eventLine2.html");
        } else if (styleType == 1007) {
            loadUrl("file:///android_asset/scrollBarEventPage_3.html");
        }else if (styleType == 1008) {
            loadUrl("file:///android_asset/scrollBarEventPage1_3.html");
        }else if (styleType == 1208) {
            loadUrl("file:///android_asset/scrollBarEventPage_2line.html");
        } else if (styleType == 1009) {
            loadUrl("file:///android_asset/financeMessage.html");
        } else if (styleType == 1013) {
            loadUrl("file:///android_asset/scrollBarEventPage1013.html");
        } else if (styleType == 1014) {
            loadUrl("file:///android_asset/scrollBarEventPage1014.html");
        } else if (styleType == 1011) {
            loadUrl("file:///android_asset/scrollBarEventPage1011.html");
        } else if (styleType == 1010) {
            loadUrl("file:///android_asset/scrollBarEventPage1010.html");
        } else if (styleType == 1012) {
            loadUrl("file:///android_asset/scrollBarEventPage1012.html");
        } else if (styleType == 1016) {
            loadUrl("file:///android_asset/scrollBarEventPage1016.html");
        } else if (styleType == 1017) {
            loadUrl("file:///android_asset/scrollBarEventPage1017.html");
        } else if (styleType == 1018) {
            loadUrl("file:///android_asset/scrollBarEventPage1018.html");
        } else if (styleType == 1019) {
            loadUrl("file:///android_asset/line_bar_negative2_2.html");
        } else if (styleType == 1020) {
            loadUrl("file:///android_asset/line_bar_negative2_3.html");
        } else if (styleType == 1021) {
            loadUrl("file:///android_asset/line_bar_negative2_4.html");
        } else if (styleType == line_two) {
            loadUrl("file:///android_asset/line_two.html");
        } else if (styleType == line_two_num) {
            loadUrl("file:///android_asset/line_two2.html");
        } else if (styleType == bar_and_line) {
            loadUrl("file:///android_asset/echart_bar_and_line.html");
        } else if (styleType == bar_horizontal_sigle) {
            loadUrl("file:///android_asset/echart_bar_horizontal_sigle.html");
        }else if (styleType == 2001) {
            loadUrl("file:///android_asset/line_single.html");
        }else if (styleType == 2002) {
            loadUrl("file:///android_asset/line_single1.html");
        }else if (styleType == 2003) {
            loadUrl("file:///android_asset/line_single2.html");
        }else if (styleType == 2004) {
            loadUrl("file:///android_asset/line_single3.html");
        }else if (styleType == 2005) {
            loadUrl("file:///android_asset/line_single4.html");
        }else if (styleType == 2007) {
            loadUrl("file:///android_asset/line_single5.html");
        }else if (styleType == 2008) {
            loadUrl("file:///android_asset/line_single6.html");
        } else if (styleType == 3001) {
            loadUrl("file:///android_asset/line_single_num.html");
        }else if (styleType == 3002) {
            loadUrl("file:///android_asset/line_single_num2.html");
        }else if (styleType == 3003) {
            loadUrl("file:///android_asset/line_single_num3.html");
        }else if (styleType == 3004) {
            loadUrl("file:///android_asset/line_single_num4.html");
        }else if (styleType == 5000) {
            loadUrl("file:///android_asset/pieChartsEmpty8.html");
        }else if (styleType == 5007) {
            loadUrl("file:///android_asset/pieChartsEmpty9.html");
        }
        else if (styleType == 5001) {
            loadUrl("file:///android_asset/pieChartsEmpty1.html");
        }else if (styleType == 5002) {
            loadUrl("file:///android_asset/pieChartsEmpty2.html");
        }else if (styleType == 5003) {
            loadUrl("file:///android_asset/pieChartsEmpty4.html");
        }else if (styleType == 5004) {
            loadUrl("file:///android_asset/pieChartsEmpty5.html");
        }else if (styleType == 5005) {
            loadUrl("file:///android_asset/pieChartsEmpty6.html");
        }else if (styleType == 5006) {
            loadUrl("file:///android_asset/pieChartsEmpty7.html");
        }else if (styleType == 5008) {
            loadUrl("file:///android_asset/pieWebView.html");
        }
        else if (styleType == 5009) {
            loadUrl("file:///android_asset/pieWebViewEmpty.html");
        }
        else if (styleType == 7) {
            // Code 7 loads 2.html, the same asset EchartArea loads during setup. 7002 and 7003
            // load 4.html and 5.html.
            loadUrl("file:///android_asset/2.html");
        }
        else if (styleType == 7002) {
            loadUrl("file:///android_asset/4.html");
        }
        else if (styleType == 7003) {
            loadUrl("file:///android_asset/5.html");
        } else if (styleType == 7004) {
            loadUrl("file:///android_asset/organDistrict.html");
        }
        else if (styleType == 8001) {
            // 8001 to 8004 load line_bar, line_bar1, line_bar_4 and line_bar_5. 8005 and 8006 both
            // load line_bar_6.html, 8007 loads line_bar6.html without the underscore, and 8008
            // loads line_bar9.html.
            loadUrl("file:///android_asset/line_bar.html");
        }
        else if (styleType == 8002) {
            loadUrl("file:///android_asset/line_bar1.html");
        }
        else if (styleType == 8003) {
            loadUrl("file:///android_asset/line_bar_4.html");
        }
        else if (styleType == 8004) {
            loadUrl("file:///android_asset/line_bar_5.html");
        }
        else if (styleType == 8005) {
            loadUrl("file:///android_asset/line_bar_6.html");
        }
        else if (styleType == 8006) {
            loadUrl("file:///android_asset/line_bar_6.html");
        }
        else if (styleType == 8007) {
            loadUrl("file:///android_asset/line_bar6.html");
        }
        else if (styleType == 8008) {
            loadUrl("file:///android_asset/line_bar9.html");
        }
        else if (styleType == 3005) {
            loadUrl("file:///android_asset/line_bar7.html");
        }
        else if (styleType == 9010) {
            // 9010 to 9013 load line_stacked, line_stacked1, line_stacked3 and line_stacked4.
            loadUrl("file:///android_asset/line_stacked.html");
        }
        else if (styleType == 9011) {
            loadUrl("file:///android_asset/line_stacked1.html");
        }
        else if (styleType == 9012) {
            loadUrl("file:///android_asset/line_stacked3.html");
        }
        else if (styleType == 9013) {
            loadUrl("file:///android_asset/line_stacked4.html");
        }
        else if (styleType == 1030) {
            // 1030 to 1032 load line_bar_negative, negative2 and negative3. 1037 loads
            // negative3_3, 1033 loads negative5_1, and 1034 to 1036 load negative6 to negative8.
            // 1051, further down, loads negative5.
            loadUrl("file:///android_asset/line_bar_negative.html");
        }
        else if (styleType == 1031) {
            loadUrl("file:///android_asset/line_bar_negative2.html");
        }
        else if (styleType == 1032) {
            loadUrl("file:///android_asset/line_bar_negative3.html");
        }

        else if (styleType == 1037) {
            loadUrl("file:///android_asset/line_bar_negative3_3.html");
        }

        else if (styleType == 1033) {
            loadUrl("file:///android_asset/line_bar_negative5_1.html");
        }
        else if (styleType == 1034) {
            loadUrl("file:///android_asset/line_bar_negative6.html");
        }
        else if (styleType == 1035) {
            loadUrl("file:///android_asset/line_bar_negative7.html");
        }
        else if (styleType == 1036) {
            loadUrl("file:///android_asset/line_bar_negative8.html");
        }
        else if (styleType == 1040) {
            // 1040 loads horizontalLineZhuanli.html. 1041 and 1042 take the suffixes _05 and _06,
            // 1043 to 1045 take _01 to _03, and 1046 to 1050 take _07 to _11.
            loadUrl("file:///android_asset/horizontalLineZhuanli.html");
        }
        else if (styleType == 1041) {
            loadUrl("file:///android_asset/horizontalLineZhuanli_05.html");
        }
        else if (styleType == 1042) {
            loadUrl("file:///android_asset/horizontalLineZhuanli_06.html");
        }
        else if (styleType == 1043) {
            loadUrl("file:///android_asset/horizontalLineZhuanli_01.html");
        }
        else if (styleType == 1044) {
            loadUrl("file:///android_asset/horizontalLineZhuanli_02.html");
        }
        else if (styleType == 1045) {
            loadUrl("file:///android_asset/horizontalLineZhuanli_03.html");
        }
        else if (styleType == 1046) {
            loadUrl("file:///android_asset/horizontalLineZhuanli_07.html");
        }
        else if (styleType == 1047) {
            loadUrl("file:///android_asset/horizontalLineZhuanli_08.html");
        }
        else if (styleType == 1048) {
            loadUrl("file:///android_asset/horizontalLineZhuanli_09.html");
        }
        else if (styleType == 1049) {
            loadUrl("file:///android_asset/horizontalLineZhuanli_10.html");
        }
        else if (styleType == 1050) {
            loadUrl("file:///android_asset/horizontalLineZhuanli_11.html");
        }
        else if (styleType == 1051) {
            loadUrl("file:///android_asset/line_bar_negative5.html");
        }
        else if (styleType == 1052) {
            // 1052 and 1053 load scrollBarLineLine and scrollBarBarLine.
            loadUrl("file:///android_asset/scrollBarLineLine.html");
        }
        else if (styleType == 1053) {
            loadUrl("file:///android_asset/scrollBarBarLine.html");

        }
        else if (styleType == 8011) {
            // 8011 to 8015 load line_bar11 to line_bar15, matching the last two digits.
            loadUrl("file:///android_asset/line_bar11.html");
        }
        else if (styleType == 8012) {
            loadUrl("file:///android_asset/line_bar12.html");
        }
        else if (styleType == 8013) {
            loadUrl("file:///android_asset/line_bar13.html");
        }
        else if (styleType == 8014) {
            loadUrl("file:///android_asset/line_bar14.html");
        }
        else if (styleType == 8015) {
            loadUrl("file:///android_asset/line_bar15.html");
        }
        else if (styleType == 1022) {
            // 1022 and 1023 load scrollBarEventPage1019 and scrollBarEventPage1020. Code 1019
            // itself loads line_bar_negative2_2.html.
            loadUrl("file:///android_asset/scrollBarEventPage1019.html");
        }
        else if (styleType == 1023) {
            loadUrl("file:///android_asset/scrollBarEventPage1020.html");
        }
        else if (styleType == 1067) {
            // 1067 loads echart_boxplot2.html, 1066 loads echart_boxplot.html and 1311 loads
            // mapChart.html.
            loadUrl("file:///android_asset/echart_boxplot2.html");
        }
        else if (styleType == 1066) {
            loadUrl("file:///android_asset/echart_boxplot.html");
        }
        else if (styleType == 1311) {
            loadUrl("file:///android_asset/mapChart.html");
        }

    }

}
