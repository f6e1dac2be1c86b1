/*
 * Binds one diagram row of the detail list. getView inflates a row only when convertView has no
 * plain tag, and createViewHolder configures its LineChart once at that point. updateView then
 * loads the model's chart data, title and subtitle on every call. Chart setup turns off touch,
 * pinch zoom, highlighting, legend and description, hides the right-axis labels, lets both y axes
 * start above zero and takes axis and grid colours from the theme.
 */
package com.sysato.androidclient.content.netatmo.detail;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.sysato.androidclient.R;
import com.sysato.shared.theme.ThemeUtilsKt;

class DiagramItemController {

  private ViewHolder createViewHolder(Context context, View convertView) {
    ViewHolder viewHolder = new ViewHolder();
    viewHolder.chart = convertView.findViewById(R.id.chart);
    viewHolder.title = convertView.findViewById(R.id.diagram_title);
    viewHolder.subTitle = convertView.findViewById(R.id.diagram_subtitle);

    viewHolder.chart.setPinchZoom(false);
    viewHolder.chart.setHighlightEnabled(false);
    viewHolder.chart.setTouchEnabled(false);
    viewHolder.chart.setDrawGridBackground(true);

    //Set Background Color
    viewHolder.chart.setGridBackgroundColor(ThemeUtilsKt.resolveThemeColor(context, R.attr.netatmoDashboardBackgroundColor));

    // Applies the theme's text and grid colours to both y axes and to the x axis.
    setGridAndTextColor(convertView.getContext(), viewHolder.chart.getAxisLeft());
    setGridAndTextColor(convertView.getContext(), viewHolder.chart.getAxisRight());
    setGridAndTextColor(convertView.getContext(), viewHolder.chart.getXAxis());

    // Without this the y range would reach down to zero, so a series between 990 and 1020 would
    // shrink to a thin band instead of filling the chart height.
    viewHolder.chart.getAxisLeft().setStartAtZero(false);
    viewHolder.chart.getAxisRight().setStartAtZero(false);
    viewHolder.chart.getAxisRight().setDrawLabels(false);

    viewHolder.chart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
    viewHolder.chart.getLegend().setEnabled(false);
    viewHolder.chart.setDescription("");

    // getView checks this plain tag; dashboard rows use only a keyed tag, so their plain tag stays
    // null and they are never taken for a diagram row.
    convertView.setTag(viewHolder);
    return viewHolder;
  }

  /**
   * Resolves the theme's main text colour and grid colour into one reused TypedValue; the second
   * resolve overwrites the first, so the text colour has to be applied before it.
   */
  private void setGridAndTextColor(Context context, AxisBase axisLeft) {
    TypedValue typedValue = new TypedValue();
    Resources.Theme theme = context.getTheme();
    theme.resolveAttribute(R.attr.itemMainTextColor, typedValue, true);
    axisLeft.setTextColor(typedValue.data);
    context.getTheme().resolveAttribute(R.attr.netatmoGridColor, typedValue, true);
    axisLeft.setGridColor(typedValue.data);
  }

  private void updateView(Context context, ViewHolder viewHolder, DiagramViewModel model) {
    viewHolder.chart.setData(model.buildChartData(context));
    // A recycled chart still holds the previous model's data, so it is redrawn once the new data
    // is set.
    viewHolder.chart.invalidate();
    viewHolder.title.setText(model.getTitle());
    viewHolder.subTitle.setText(model.getSubTitle());
  }

  public View getView(View convertView, @NonNull ViewGroup parent, DiagramViewModel model) {
    ViewHolder viewHolder;
    Context context = parent.getContext();
    if (convertView == null || convertView.getTag() == null) {
      convertView = LayoutInflater.from(context).inflate(R.layout.item_netatmo_diagram, parent, false);
      viewHolder = createViewHolder(context, convertView);
    } else {
      viewHolder = (ViewHolder) convertView.getTag();
    }

    updateView(context, viewHolder, model);
    return convertView;
  }

  static class ViewHolder {
    LineChart chart;
    TextView title;
    TextView subTitle;
  }
}
