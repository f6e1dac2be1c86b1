/*
 * Mirrors the SDK's layout choices as a serializable enum and maps each constant to its matching
 * UsercentricsLayout value.
 */
package com.usercentrics.sdk.unreal.model

import com.usercentrics.sdk.PopupPosition
import com.usercentrics.sdk.UsercentricsLayout
import kotlinx.serialization.Serializable

@Serializable
internal enum class UnrealUsercentricsLayout {
  UNDEFINED,
  FULL,
  SHEET,
  POPUP_BOTTOM,
  POPUP_CENTER;

  fun toUsercentricsLayout(): UsercentricsLayout? {
    return when (this) {
      // UNDEFINED gives null, so callers must handle having no layout.
      UNDEFINED -> null
      FULL -> UsercentricsLayout.Full
      SHEET -> UsercentricsLayout.Sheet
      // Both popup constants build Popup and differ only in PopupPosition.
      POPUP_CENTER -> UsercentricsLayout.Popup(PopupPosition.CENTER)
      POPUP_BOTTOM -> UsercentricsLayout.Popup(PopupPosition.BOTTOM)
    }
  }
}
