package com.talsano.surveys.entities.survey.theme

/**
 * A survey's branding as the card header reads it: whether personalization is on, the company
 * logo and avatar image addresses, and the short message shown beside the avatar.
 */
data class ThemeSettings(
    val personalization: Boolean?,
    val companyLogo: String?,
    val avatarImage: String?,
    val shortTextMessage: String?,
)
