/*
 * Meta-annotation that gives a composable two previews in the German locale, one light and one in
 * night mode; BINARY retention keeps it in compiled classes so other modules can apply it.
 */
package com.sysato.shared.util

import android.content.res.Configuration
import androidx.compose.ui.tooling.preview.Preview

@Target(AnnotationTarget.ANNOTATION_CLASS, AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.BINARY)
@Preview(locale = "de", name = "Light")
@Preview(name = "Dark", locale = "de", uiMode = Configuration.UI_MODE_NIGHT_YES or Configuration.UI_MODE_TYPE_NORMAL)
annotation class PreviewLightDarkGermanLocale
