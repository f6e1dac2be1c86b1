package com.talsano.surveys.utils

/**
 * The class name and every declared field of [obj] with its value, e.g. "SurveySettings[recurring=false, ...]".
 */
internal fun reflectionToString(obj: Any): String =
    obj.javaClass.declaredFields
        .filterNot { java.lang.reflect.Modifier.isStatic(it.modifiers) || it.isSynthetic }
        .joinToString(prefix = "${obj.javaClass.simpleName}[", postfix = "]") { field ->
            field.isAccessible = true
            "${field.name}=${field.get(obj)}"
        }
