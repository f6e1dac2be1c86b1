/*
 * Wraps the push-sheet, geo-sheet and minimised-geo action enums in one sealed type for exhaustive
 * matching.
 */
package com.sysato.androidclient.onboarding.abtest.action

sealed class OnSheetUserAction {
    data class PushSheetUserAction(val action: PushSheetActionType) : OnSheetUserAction()
    data class GeoSheetUserAction(val action: GeoSheetActionType) : OnSheetUserAction()
    data class GeoMinimisedUserAction(val action: GeoMinimisedActionType) : OnSheetUserAction()
}
