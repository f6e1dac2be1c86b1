package com.sysato.androidclient.content.webapp.rules;

import com.sysato.androidclient.content.webapp.rules.UrlRewriteRule;

/**
 * Rules that craft the web url based on the regular expression.
 */
public abstract class SimpleRegexpRule extends RuleBase implements UrlRewriteRule {
}
