package com.sysato.androidclient.content.locationoverview.tabsloader

/** The sub domains of a location page are those of the ad pages (one enum for both). */
typealias SubDomain = com.sysato.androidclient.ads.SubDomain

/** The top domains of a location page are those of the ad pages. */
typealias TopDomain = com.sysato.androidclient.ads.TopDomain
