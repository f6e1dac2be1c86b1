/*
 * Checks that a workspace key, ignoring surrounding whitespace, is exactly 32 characters long.
 */
package com.talsano.surveys.core.utils

object WorkspaceUtils {
    private const val WORKSPACE_KEY_LENGTH = 32

    fun isWorkspaceKeyValid(workspaceKey: String): Boolean = workspaceKey.trim().length == WORKSPACE_KEY_LENGTH
}
