// Stand-in for the consent SDK (not served; its CDN cannot be had): only what the tree's callers use.
package com.usercentrics.sdk.models.gdpr

/** Labels of the cookie information section; callers read none of them. */
class UCCookieInformationLabels
