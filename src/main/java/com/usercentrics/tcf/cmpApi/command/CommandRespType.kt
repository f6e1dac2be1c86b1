// Stand-in for the consent SDK (not served; its CDN cannot be had): only what the tree's callers use.
package com.usercentrics.tcf.cmpApi.command

/** What a CMP API command answers with. */
interface CommandRespType
