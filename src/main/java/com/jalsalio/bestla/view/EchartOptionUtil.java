/*
 * Builds ECharts option objects with the abel533 echarts Java library, each returned as a
 * GsonOption. Two methods build a line chart from parallel arrays of x-axis categories and y-axis
 * values, one with a title and legend and one without. The third ignores its arguments and returns
 * a fixed treemap.
 */
package com.jalsalio.bestla.view;

import com.github.abel533.echarts.axis.CategoryAxis;
import com.github.abel533.echarts.axis.ValueAxis;
import com.github.abel533.echarts.code.Trigger;
import com.github.abel533.echarts.json.GsonOption;
import com.github.abel533.echarts.series.Line;
import com.github.abel533.echarts.series.Treemap;
import com.github.abel533.echarts.style.Breadcrumb;

import java.util.ArrayList;

public class EchartOptionUtil {
	
	public static GsonOption getLineChartOptions(Object[] xAxis, Object[] yAxis){
		GsonOption option = new GsonOption();
        option.title("折线图");
        // The legend entry matches the line series name set below, which is how ECharts ties a
        // legend item to its series.
        option.legend("销量");
        option.tooltip().trigger(Trigger.axis);

        ValueAxis kValueAxis = new ValueAxis();//Y轴对应数据
        option.yAxis(kValueAxis);

        CategoryAxis category = new CategoryAxis();
        // Keeps the x-axis line at the grid's edge rather than at y = 0, and boundaryGap centers
        // each point within its category band.
        category.axisLine().onZero(false);
        category.boundaryGap(true);
        category.data(xAxis);//X轴对应data
        option.xAxis(category);

        Line line = new Line();
        // Values pair with categories by index, so yAxis[i] is plotted over xAxis[i].
        line.smooth(false).name("销量").data(yAxis).itemStyle().normal().lineStyle().shadowColor("rgba(0,0,0,0.4)");
        option.series(line);
        
        return option;
	}

	public static GsonOption getLineChartOptions222(Object[] xAxis, Object[] yAxis){
		GsonOption option = new GsonOption();
		Treemap treemap = new Treemap();
		// The top level holds two nodes, AAAA valued 10 and BBBB valued 20, and AAAA also carries
		// two children valued 10 and 20.
		ArrayList treemapDataList = new ArrayList<>();
		TreemapData treemapData = new TreemapData();
		treemapData.setName("AAAA");
		treemapData.setValue(10);
		treemapDataList.add(treemapData);
		ArrayList<TreemapData> childrenList = new ArrayList<TreemapData>();
		TreemapData treemapData_children1 = new TreemapData();
		treemapData_children1.setName("AAAA---1");
		treemapData_children1.setValue(10);
		TreemapData treemapData_children2 = new TreemapData();
		treemapData_children2.setName("AAAA---2");
		treemapData_children2.setValue(20);
		childrenList.add(treemapData_children1);
		childrenList.add(treemapData_children2);
		treemapData.setChildren(childrenList);

		TreemapData treemapData_Double = new TreemapData();
		treemapData_Double.setName("BBBB");
		treemapData_Double.setValue(20);
		treemapDataList.add(treemapData_Double);

		// With node clicks off and the breadcrumb hidden, the chart stays at the top level with no
		// path bar and fills its whole container.
		treemap.nodeClick(false);
		treemap.setData(treemapDataList);
		treemap.width("100%");
		treemap.height("100%");

		Breadcrumb breadcrumb = new Breadcrumb();
		breadcrumb.setShow(false);

		treemap.breadcrumb(breadcrumb);

		option.series(treemap);
		return option;
	}

	public static GsonOption getLineChartOptions333(Object[] xAxis, Object[] yAxis){
		GsonOption option = new GsonOption();

		option.tooltip().trigger(Trigger.axis);

		ValueAxis kValueAxis = new ValueAxis();//Y轴对应数据
		option.yAxis(kValueAxis);

		CategoryAxis category = new CategoryAxis();
		category.axisLine().onZero(false);
		category.boundaryGap(true);
		category.data(xAxis);//X轴对应data
		option.xAxis(category);

		Line line = new Line();
		line.smooth(false).name("销量").data(yAxis).itemStyle().normal().lineStyle().shadowColor("rgba(0,0,0,0.4)");
		option.series(line);

		return option;
	}
}
