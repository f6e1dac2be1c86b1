/*
 * The first row of the list is the module dashboard and every later row is a diagram. The diagram
 * models are built once in the constructor, so the adapter shows a fixed snapshot of the data it
 * was created with. getView sends position 0 to DashboardItemController and every other position
 * to DiagramItemController, with the index shifted down by one.
 */
package com.sysato.androidclient.content.netatmo.detail;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.sysato.androidclient.content.CustomBaseAdapter;
import com.sysato.androidclient.utils.WeatherDataUtils;
import com.sysato.androidclient.webservices.model.netatmo.MeasurementData;
import com.sysato.androidclient.webservices.model.netatmo.NetatmoMeasurementContainer;

import java.util.List;

/**
 * Displays the latest measurements and a diagram with additional values for a Netatmo module
 */
class DetailListAdapter extends CustomBaseAdapter {

  private final List<DiagramViewModel> diagramViewModelList;
  private final DashboardItemController dashboardItemController;
  private final DiagramItemController diagramItemController;
  private final MeasurementData netatmoModule;

  DetailListAdapter(@NonNull Context context,
      @NonNull WeatherDataUtils weatherDataUtils,
      @NonNull MeasurementData netatmoMeasurementData,
      NetatmoMeasurementContainer netatmoMeasurementHistory) {
    this.netatmoModule = netatmoMeasurementData;
    diagramViewModelList = new DiagramViewModelBuilder(context, weatherDataUtils)
        .buildDiagramModel(context, netatmoMeasurementData, netatmoMeasurementHistory);
    dashboardItemController = new DashboardItemController(weatherDataUtils, context);
    diagramItemController = new DiagramItemController();
  }

  @Override
  public int getCount() {
    // The extra one is the dashboard row, so the count is 1 even when no diagram was built.
    return diagramViewModelList.size() + 1;
  }

  @Override
  public Object getItem(int pos) {
    // Position 0 returns the module itself; position 3, for example, returns the diagram at list
    // index 2.
    return pos == 0 ? netatmoModule : diagramViewModelList.get(pos - 1);
  }

  @Override
  public long getItemId(int pos) {
    // Positions double as ids, which holds because the list never changes after construction.
    return pos;
  }

  @NonNull
  @Override
  public View getView(int position, View convertView, @NonNull ViewGroup parent) {
    if (position == 0) {
      return dashboardItemController.getView(convertView, parent, netatmoModule);
    } else {
      return diagramItemController.getView(convertView, parent, diagramViewModelList.get(position - 1));
    }
  }
}
