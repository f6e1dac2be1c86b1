/*
 * Icon data that also carries optional moonrise and moonset strings.
 */
package com.sysato.androidclient.views.diagram.data;

import androidx.annotation.Nullable;

public interface MoonIconDiagramDataObject extends IconDiagramDataObject {

  @Nullable
  String getMoonrise();

  @Nullable
  String getMoonset();
}
