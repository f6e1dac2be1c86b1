/*
 * Four plain action kinds that carry no extra data.
 */
package com.sysato.androidclient.content.webapp.features

enum class WebFeatureActionType {
    VIEW, EDIT, RESET, OPEN_URL
}
