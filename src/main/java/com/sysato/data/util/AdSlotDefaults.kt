/*
 * Supplies built-in Google ad slot configurations for each supported country, one fixed list of
 * five ConfigurationAdSlotItem entries per country. A caller passes a country name to
 * getGoogleAdSlotDefaults, which turns it into a SupportedCountries constant and returns the
 * matching private list. Each list is built on first access through a lazy delegate and then
 * reused, so repeated calls for one country return the same list instance. The lists are
 * independent of each other, and the only state kept is those cached lists. The one ordering need
 * is that the country string must parse as an enum name before any list is touched.
 */
package com.sysato.data.util

import com.sysato.data.api.matlocq.model.ConfigurationAdSlotItem
import com.sysato.data.api.matlocq.model.ConfigurationAdSlotType.banner_1
import com.sysato.data.api.matlocq.model.ConfigurationAdSlotType.interstitial
import com.sysato.data.api.matlocq.model.ConfigurationAdSlotType.rectangle_1
import com.sysato.data.api.matlocq.model.ConfigurationAdSlotType.rectangle_2
import com.sysato.data.api.matlocq.model.ConfigurationAdSlotType.rectangle_3
import com.sysato.shared.util.locale.SupportedCountries

/**
 * Maps a country name to its default slot list without network or disk access. The argument must
 * exactly match a SupportedCountries constant name, including case, because Enum.valueOf does the
 * lookup. For example "DE" returns germanyAdSlotDefaults, while "de", "Germany" or an empty string
 * throw IllegalArgumentException before any list is built. An unrecognized name does not fall back
 * to ROW, so callers that may hold other values have to map or catch them first.
 */
fun getGoogleAdSlotDefaults(country: String): List<ConfigurationAdSlotItem> {
    // The when is the return expression and has no else branch, so under Kotlin's rules it
    // compiles only while every SupportedCountries constant has a branch. Adding a constant to the
    // enum therefore breaks the build here until a list is mapped for it. Only the branch taken
    // reads its delegate, so a call for one country initializes that country's list alone.
    return when (SupportedCountries.valueOf(country)) {
        // Germany is the one country whose ad unit paths have no per-country folder; see
        // germanyAdSlotDefaults.
        SupportedCountries.DE -> germanyAdSlotDefaults
        SupportedCountries.AT -> austriaAdSlotDefaults
        SupportedCountries.CH -> switzerlandAdSlotDefaults
        // In this branch and every one after it, the mapped list offers a single size per
        // rectangle (300x250) and banner (320x50). DE, AT and CH offer several sizes for those
        // slots.
        SupportedCountries.FR -> franceAdSlotDefaults
        SupportedCountries.IT -> italyAdSlotDefaults
        SupportedCountries.PL -> polandAdSlotDefaults
        SupportedCountries.ES -> spainAdSlotDefaults
        // The enum constant is GB, but the list and its ad unit paths use the segment uk, as in
        // wetter_uk_android. Searching for gb finds nothing.
        SupportedCountries.GB -> ukAdSlotDefaults
        SupportedCountries.US -> usaAdSlotDefaults
        SupportedCountries.CZ -> czechAdSlotDefaults
        // DK, NL, SK and SE map to lists whose entries do not set preloadAdUnitId. Those slots
        // therefore carry whatever default the ConfigurationAdSlotItem constructor declares for
        // it.
        SupportedCountries.DK -> denmarkAdSlotDefaults
        SupportedCountries.NL -> netherlandsAdSlotDefaults
        SupportedCountries.RO -> romaniaAdSlotDefaults
        SupportedCountries.SK -> slovakiaAdSlotDefaults
        SupportedCountries.SE -> swedenAdSlotDefaults
        // ROW is an ordinary constant with its own list. It is returned only when the caller
        // passes the exact string "ROW", never as a catch-all for names the enum does not contain.
        SupportedCountries.ROW -> rowAdSlotDefaults
    }
}

/**
 * Germany's five slots, created once on first read. By default, by lazy uses the synchronized
 * mode, so simultaneous first calls from several threads still build just one list. If the
 * initializer throws, the next access tries again. Its ad unit paths sit directly under the first
 * path segment, as in /16486012/wetter_android_interstitial, with no wetter_de_android folder such
 * as the other countries use.
 */
private val germanyAdSlotDefaults by lazy {
    // Entries run interstitial, rectangle_1, rectangle_2, rectangle_3, banner_1, which is the
    // order every list in this file keeps. Picking a slot by position and picking it by type
    // therefore give the same kind of slot in each country. Each rectangle here lists six sizes
    // written as width x height, and banner_1 lists three: 320x50, 300x50 and 728x90.
    listOf(
        ConfigurationAdSlotItem(
            id = "95d76df9-f8b3-488c-b660-9b7dfddd463f",
            impressionId = 21500388,
            type = interstitial,
            adUnitId = "/16486012/wetter_android_interstitial",
            preloadAdUnitId = "6968f0327f20388b8a0f363f_6968efefb7bdac0c2e85efb3",
            isAdEnabled = true,
            adSize = listOf("320x480", "300x600", "300x250")
        ),
        ConfigurationAdSlotItem(
            id = "0ba91636-34d1-48d4-993a-1bfefd7f2b51",
            impressionId = 21500385,
            type = rectangle_1,
            adUnitId = "/16486012/wetter_android_rectangle1",
            preloadAdUnitId = "6968f0327f20388b8a0f363f_6968efefb7bdac0c2e85ef12",
            isAdEnabled = true,
            adSize = listOf("300x250", "320x50", "320x100", "300x100", "300x50", "728x90")
        ),
        ConfigurationAdSlotItem(
            id = "fe6b8fdc-ea79-401c-aa32-3ff4f1fdbefa",
            impressionId = 21500386,
            type = rectangle_2,
            adUnitId = "/16486012/wetter_android_rectangle2",
            preloadAdUnitId = "6968f0327f20388b8a0f363f_6968efefb7bdac0c2e85ef48",
            isAdEnabled = true,
            adSize = listOf("300x250", "320x50", "320x100", "300x100", "300x50", "728x90")
        ),
        ConfigurationAdSlotItem(
            id = "f1e97143-a98c-4e5d-8ec0-0de7b6193838",
            impressionId = 21500387,
            type = rectangle_3,
            adUnitId = "/16486012/wetter_android_rectangle3",
            preloadAdUnitId = "6968f0327f20388b8a0f363f_6968efefb7bdac0c2e85ef6f",
            isAdEnabled = true,
            adSize = listOf("300x250", "320x50", "320x100", "300x100", "300x50", "728x90")
        ),
        ConfigurationAdSlotItem(
            id = "1ee3a29b-f689-4d66-a34e-bb2dad14875d",
            impressionId = 21998799,
            type = banner_1,
            adUnitId = "/16486012/wetter_android_banner1",
            preloadAdUnitId = "6968f0327f20388b8a0f363f_6968efefb7bdac0c2e85ef96",
            isAdEnabled = true,
            adSize = listOf("320x50", "300x50", "728x90")
        )
    )
}

/**
 * Austria's defaults, built lazily and cached like the others. Paths add a country folder, so each
 * adUnitId reads /16486012/wetter_at_android/wetter_at_android_ followed by the slot name, for
 * example wetter_at_android_rectangle2.
 */
private val austriaAdSlotDefaults by lazy {
    // Austria keeps Germany's wider size lists: six sizes for each rectangle and three for
    // banner_1. Every entry in this file sets isAdEnabled = true, so these defaults never switch a
    // slot off on their own. Any disabled slot has to come from configuration other than this
    // file.
    listOf(
        ConfigurationAdSlotItem(
            id = "bcd43473-e421-4bd9-9fbf-d8e728ee5f93",
            impressionId = 27867869,
            type = interstitial,
            adUnitId = "/16486012/wetter_at_android/wetter_at_android_interstitial",
            preloadAdUnitId = "6970bd18f1f882013502d687_6970bae0b7bdac0c2e863e3d",
            isAdEnabled = true,
            adSize = listOf("320x480", "300x600", "300x250")
        ),
        ConfigurationAdSlotItem(
            id = "fa3ce7c9-4640-4b13-ae04-4e50cd35a808",
            impressionId = 27867862,
            type = rectangle_1,
            adUnitId = "/16486012/wetter_at_android/wetter_at_android_rectangle1",
            preloadAdUnitId = "6970bd18f1f882013502d687_6970bae0b7bdac0c2e863dbb",
            isAdEnabled = true,
            adSize = listOf("300x250", "320x50", "320x100", "300x100", "300x50", "728x90")
        ),
        ConfigurationAdSlotItem(
            id = "e0320efb-5bd8-48dc-9aa5-28e85228ff23",
            impressionId = 27867865,
            type = rectangle_2,
            adUnitId = "/16486012/wetter_at_android/wetter_at_android_rectangle2",
            preloadAdUnitId = "6970bd18f1f882013502d687_6970bae0b7bdac0c2e863de8",
            isAdEnabled = true,
            adSize = listOf("300x250", "320x50", "320x100", "300x100", "300x50", "728x90")
        ),
        ConfigurationAdSlotItem(
            id = "9c1f99db-98ad-48a4-90cf-f8bcd0d16248",
            impressionId = 27867867,
            type = rectangle_3,
            adUnitId = "/16486012/wetter_at_android/wetter_at_android_rectangle3",
            preloadAdUnitId = "6970bd18f1f882013502d687_6970bae0b7bdac0c2e863e09",
            isAdEnabled = true,
            adSize = listOf("300x250", "320x50", "320x100", "300x100", "300x50", "728x90")
        ),
        ConfigurationAdSlotItem(
            id = "a9062245-0b4f-4a3e-ae34-422a01554b34",
            impressionId = 27867868,
            type = banner_1,
            adUnitId = "/16486012/wetter_at_android/wetter_at_android_banner1",
            preloadAdUnitId = "6970bd18f1f882013502d687_6970bae0b7bdac0c2e863e2a",
            isAdEnabled = true,
            adSize = listOf("320x50", "300x50", "728x90")
        )
    )
}

/**
 * Switzerland's lazily built list. It has the same structure as Austria's and differs only in the
 * ch path segment, the ids, the impression ids and the preload ids.
 */
private val switzerlandAdSlotDefaults by lazy {
    // With DE and AT, this is one of only three lists whose adSize holds more than one entry for
    // rectangles and the banner. A rectangle can list up to six sizes here but exactly one from FR
    // onward, so code reading adSize cannot assume one size or one fixed count.
    listOf(
        ConfigurationAdSlotItem(
            id = "89b3845f-c675-4aeb-9a01-5124780d2007",
            impressionId = 27707817,
            type = interstitial,
            adUnitId = "/16486012/wetter_ch_android/wetter_ch_android_interstitial",
            preloadAdUnitId = "6970bcf100784ae31902d686_6970bae0b7bdac0c2e863d9b",
            isAdEnabled = true,
            adSize = listOf("320x480", "300x600", "300x250")
        ),
        ConfigurationAdSlotItem(
            id = "5809ab5f-b9fc-4a04-a830-39ab181e2716",
            impressionId = 27707811,
            type = rectangle_1,
            adUnitId = "/16486012/wetter_ch_android/wetter_ch_android_rectangle1",
            preloadAdUnitId = "6970bcf100784ae31902d686_6970bae0b7bdac0c2e863d19",
            isAdEnabled = true,
            adSize = listOf("300x250", "320x50", "320x100", "300x100", "300x50", "728x90")
        ),
        ConfigurationAdSlotItem(
            id = "4f65d5c3-86ba-477b-8fdb-d3fff15a8f8c",
            impressionId = 27707813,
            type = rectangle_2,
            adUnitId = "/16486012/wetter_ch_android/wetter_ch_android_rectangle2",
            preloadAdUnitId = "6970bcf100784ae31902d686_6970bae0b7bdac0c2e863d46",
            isAdEnabled = true,
            adSize = listOf("300x250", "320x50", "320x100", "300x100", "300x50", "728x90")
        ),
        ConfigurationAdSlotItem(
            id = "6b23cc61-5b91-4c20-abb2-e28fc4dfb3cc",
            impressionId = 27707815,
            type = rectangle_3,
            adUnitId = "/16486012/wetter_ch_android/wetter_ch_android_rectangle3",
            preloadAdUnitId = "6970bcf100784ae31902d686_6970bae0b7bdac0c2e863d67",
            isAdEnabled = true,
            adSize = listOf("300x250", "320x50", "320x100", "300x100", "300x50", "728x90")
        ),
        ConfigurationAdSlotItem(
            id = "467229a2-8a0f-43d6-9d29-97a02b52090f",
            impressionId = 27707816,
            type = banner_1,
            adUnitId = "/16486012/wetter_ch_android/wetter_ch_android_banner1",
            preloadAdUnitId = "6970bcf100784ae31902d686_6970bae0b7bdac0c2e863d88",
            isAdEnabled = true,
            adSize = listOf("320x50", "300x50", "728x90")
        )
    )
}

/**
 * France's list, created lazily on the first FR lookup. From here on each rectangle offers only
 * 300x250 and the banner only 320x50, while the interstitial keeps its three sizes.
 */
private val franceAdSlotDefaults by lazy {
    // The same instance is handed to every caller asking for FR. It is a read-only List from
    // listOf, so callers share it rather than each getting a copy. Changing a default here changes
    // it for all of them.
    listOf(
        ConfigurationAdSlotItem(
            id = "878e5952-9909-407e-906c-3aee52664aaa",
            impressionId = 24665997,
            type = interstitial,
            adUnitId = "/16486012/wetter_fr_android/wetter_fr_android_interstitial",
            preloadAdUnitId = "6968f04861f0f5863c0f3641_6968efefb7bdac0c2e85f0e1",
            isAdEnabled = true,
            adSize = listOf("320x480", "300x600", "300x250")
        ),
        ConfigurationAdSlotItem(
            id = "945b6705-0f5c-4e28-8219-3aefd918f5ca",
            impressionId = 24665989,
            type = rectangle_1,
            adUnitId = "/16486012/wetter_fr_android/wetter_fr_android_rectangle1",
            preloadAdUnitId = "6968f04861f0f5863c0f3641_6968efefb7bdac0c2e85f06c",
            isAdEnabled = true,
            adSize = listOf("300x250")
        ),
        ConfigurationAdSlotItem(
            id = "60698c93-c623-4177-920e-554dff422423",
            impressionId = 24665991,
            type = rectangle_2,
            adUnitId = "/16486012/wetter_fr_android/wetter_fr_android_rectangle2",
            preloadAdUnitId = "6968f04861f0f5863c0f3641_6968efefb7bdac0c2e85f090",
            isAdEnabled = true,
            adSize = listOf("300x250")
        ),
        ConfigurationAdSlotItem(
            id = "7a162c7e-2c0c-4acf-9a91-6cd638f378fe",
            impressionId = 24665992,
            type = rectangle_3,
            adUnitId = "/16486012/wetter_fr_android/wetter_fr_android_rectangle3",
            preloadAdUnitId = "6968f04861f0f5863c0f3641_6968efefb7bdac0c2e85f0ab",
            isAdEnabled = true,
            adSize = listOf("300x250")
        ),
        ConfigurationAdSlotItem(
            id = "dd1bff58-9312-4edb-b62d-806d0a8d117c",
            impressionId = 24665993,
            type = banner_1,
            adUnitId = "/16486012/wetter_fr_android/wetter_fr_android_banner1",
            preloadAdUnitId = "6968f04861f0f5863c0f3641_6968efefb7bdac0c2e85f0c6",
            isAdEnabled = true,
            adSize = listOf("320x50")
        )
    )
}

/**
 * Italy's lazily initialized list. It has the same five-slot shape as France's, with it as the
 * country segment in every ad unit path.
 */
private val italyAdSlotDefaults by lazy {
    // The interstitial is the only entry with more than one size in this list and in every later
    // list: 320x480, 300x600 and 300x250, in that order.
    listOf(
        ConfigurationAdSlotItem(
            id = "62a358cf-15d6-4d3f-a9cc-fd22765f2207",
            impressionId = 24664880,
            type = interstitial,
            adUnitId = "/16486012/wetter_it_android/wetter_it_android_interstitial",
            preloadAdUnitId = "6970bc831193987a8502d682_6970bae0b7bdac0c2e863b3f",
            isAdEnabled = true,
            adSize = listOf("320x480", "300x600", "300x250")
        ),
        ConfigurationAdSlotItem(
            id = "07d25551-8900-419b-a2b0-647a205f8884",
            impressionId = 24664875,
            type = rectangle_1,
            adUnitId = "/16486012/wetter_it_android/wetter_it_android_rectangle1",
            preloadAdUnitId = "6970bc831193987a8502d682_6970bae0b7bdac0c2e863aca",
            isAdEnabled = true,
            adSize = listOf("300x250")
        ),
        ConfigurationAdSlotItem(
            id = "09c15adf-1254-4b27-b8aa-f722aba94a91",
            impressionId = 24664876,
            type = rectangle_2,
            adUnitId = "/16486012/wetter_it_android/wetter_it_android_rectangle2",
            preloadAdUnitId = "6970bc831193987a8502d682_6970bae0b7bdac0c2e863aee",
            isAdEnabled = true,
            adSize = listOf("300x250")
        ),
        ConfigurationAdSlotItem(
            id = "7091ec76-60e0-4423-90e8-3eebaee224e3",
            impressionId = 24664878,
            type = rectangle_3,
            adUnitId = "/16486012/wetter_it_android/wetter_it_android_rectangle3",
            preloadAdUnitId = "6970bc831193987a8502d682_6970bae0b7bdac0c2e863b09",
            isAdEnabled = true,
            adSize = listOf("300x250")
        ),
        ConfigurationAdSlotItem(
            id = "7cd653f9-2524-4b59-b071-0f75efb9b503",
            impressionId = 24664882,
            type = banner_1,
            adUnitId = "/16486012/wetter_it_android/wetter_it_android_banner1",
            preloadAdUnitId = "6970bc831193987a8502d682_6970bae0b7bdac0c2e863b24",
            isAdEnabled = true,
            adSize = listOf("320x50")
        )
    )
}

/**
 * Poland's defaults, reached only through the PL branch of getGoogleAdSlotDefaults, since the
 * value is private to this file.
 */
private val polandAdSlotDefaults by lazy {
    // Each adUnitId here has the form /16486012/wetter_pl_android/wetter_pl_android_ followed by
    // interstitial, rectangle1, rectangle2, rectangle3 or banner1. The type constants use an
    // underscore (rectangle_1), while the path segment does not (rectangle1).
    listOf(
        ConfigurationAdSlotItem(
            id = "35dc1604-e7a2-4520-b7b0-c1f536539624",
            impressionId = 24658191,
            type = interstitial,
            adUnitId = "/16486012/wetter_pl_android/wetter_pl_android_interstitial",
            preloadAdUnitId = "6970bcb8e33b829abd02d684_6970bae0b7bdac0c2e863c6a",
            isAdEnabled = true,
            adSize = listOf("320x480", "300x600", "300x250")
        ),
        ConfigurationAdSlotItem(
            id = "bca1016b-764f-4e19-b7ff-83756b7bddb6",
            impressionId = 24658188,
            type = rectangle_1,
            adUnitId = "/16486012/wetter_pl_android/wetter_pl_android_rectangle1",
            preloadAdUnitId = "6970bcb8e33b829abd02d684_6970bae0b7bdac0c2e863bec",
            isAdEnabled = true,
            adSize = listOf("300x250")
        ),
        ConfigurationAdSlotItem(
            id = "07ef7751-3f46-4263-af85-9747d1eff80f",
            impressionId = 24658189,
            type = rectangle_2,
            adUnitId = "/16486012/wetter_pl_android/wetter_pl_android_rectangle2",
            preloadAdUnitId = "6970bcb8e33b829abd02d684_6970bae0b7bdac0c2e863c13",
            isAdEnabled = true,
            adSize = listOf("300x250")
        ),
        ConfigurationAdSlotItem(
            id = "8a792c52-c2a4-4cd9-8f85-79cf52baa6b5",
            impressionId = 24658190,
            type = rectangle_3,
            adUnitId = "/16486012/wetter_pl_android/wetter_pl_android_rectangle3",
            preloadAdUnitId = "6970bcb8e33b829abd02d684_6970bae0b7bdac0c2e863c30",
            isAdEnabled = true,
            adSize = listOf("300x250")
        ),
        ConfigurationAdSlotItem(
            id = "e5177695-5172-44ab-971d-ca1cb572e572",
            impressionId = 24658192,
            type = banner_1,
            adUnitId = "/16486012/wetter_pl_android/wetter_pl_android_banner1",
            preloadAdUnitId = "6970bcb8e33b829abd02d684_6970bae0b7bdac0c2e863c4d",
            isAdEnabled = true,
            adSize = listOf("320x50")
        )
    )
}

/**
 * Spain's list, built on the first ES lookup and kept afterwards, so later calls do no allocation.
 */
private val spainAdSlotDefaults by lazy {
    // The role of a slot comes from its type, not its impressionId. The impressionIds here are not
    // in slot order: banner_1 has 24664886, below rectangle_1's 24664887 and the interstitial's
    // 24664891.
    listOf(
        ConfigurationAdSlotItem(
            id = "7bf34317-18da-4f50-b805-acfc879080fc",
            impressionId = 24664891,
            type = interstitial,
            adUnitId = "/16486012/wetter_es_android/wetter_es_android_interstitial",
            preloadAdUnitId = "6970bc995abac29ee402d683_6970bae0b7bdac0c2e863bd0",
            isAdEnabled = true,
            adSize = listOf("320x480", "300x600", "300x250")
        ),
        ConfigurationAdSlotItem(
            id = "88b9306c-8d67-4014-958c-094ee49310e2",
            impressionId = 24664887,
            type = rectangle_1,
            adUnitId = "/16486012/wetter_es_android/wetter_es_android_rectangle1",
            preloadAdUnitId = "6970bc995abac29ee402d683_6970bae0b7bdac0c2e863b5b",
            isAdEnabled = true,
            adSize = listOf("300x250")
        ),
        ConfigurationAdSlotItem(
            id = "1e58ac81-f472-4167-a4cb-40fdbc577a39",
            impressionId = 24664888,
            type = rectangle_2,
            adUnitId = "/16486012/wetter_es_android/wetter_es_android_rectangle2",
            preloadAdUnitId = "6970bc995abac29ee402d683_6970bae0b7bdac0c2e863b7f",
            isAdEnabled = true,
            adSize = listOf("300x250")
        ),
        ConfigurationAdSlotItem(
            id = "cc6aedc5-28b8-4db1-8d60-4ee8896aa787",
            impressionId = 24664889,
            type = rectangle_3,
            adUnitId = "/16486012/wetter_es_android/wetter_es_android_rectangle3",
            preloadAdUnitId = "6970bc995abac29ee402d683_6970bae0b7bdac0c2e863b9a",
            isAdEnabled = true,
            adSize = listOf("300x250")
        ),
        ConfigurationAdSlotItem(
            id = "717b6aed-20c7-41dd-bde0-9f8afff0aae3",
            impressionId = 24664886,
            type = banner_1,
            adUnitId = "/16486012/wetter_es_android/wetter_es_android_banner1",
            preloadAdUnitId = "6970bc995abac29ee402d683_6970bae0b7bdac0c2e863bb5",
            isAdEnabled = true,
            adSize = listOf("320x50")
        )
    )
}

/**
 * Defaults returned for the GB constant, lazily created like every other list in this file.
 */
private val ukAdSlotDefaults by lazy {
    // The rectangle impressionIds here are not consecutive (24657909, 24665915, 24665920), so no
    // entry's value can be derived from a neighbour's. Each one is a literal that has to be kept
    // exactly as written.
    listOf(
        ConfigurationAdSlotItem(
            id = "9abbdc47-cb2b-4760-b740-9231d8ba8d1f",
            impressionId = 24665955,
            type = interstitial,
            adUnitId = "/16486012/wetter_uk_android/wetter_uk_android_interstitial",
            preloadAdUnitId = "6968f03d49bf774d030f3640_6968efefb7bdac0c2e85f050",
            isAdEnabled = true,
            adSize = listOf("320x480", "300x600", "300x250")
        ),
        ConfigurationAdSlotItem(
            id = "ddad5aa3-1adb-4181-acb1-a92a61a5ae2e",
            impressionId = 24657909,
            type = rectangle_1,
            adUnitId = "/16486012/wetter_uk_android/wetter_uk_android_rectangle1",
            preloadAdUnitId = "6968f03d49bf774d030f3640_6968efefb7bdac0c2e85efdb",
            isAdEnabled = true,
            adSize = listOf("300x250")
        ),
        ConfigurationAdSlotItem(
            id = "e7776a5b-a9e1-468e-8e8a-d59a7941da38",
            impressionId = 24665915,
            type = rectangle_2,
            adUnitId = "/16486012/wetter_uk_android/wetter_uk_android_rectangle2",
            preloadAdUnitId = "6968f03d49bf774d030f3640_6968efefb7bdac0c2e85efff",
            isAdEnabled = true,
            adSize = listOf("300x250")
        ),
        ConfigurationAdSlotItem(
            id = "8caea5d6-c4ee-449d-9663-900dc7cb5a5a",
            impressionId = 24665920,
            type = rectangle_3,
            adUnitId = "/16486012/wetter_uk_android/wetter_uk_android_rectangle3",
            preloadAdUnitId = "6968f03d49bf774d030f3640_6968efefb7bdac0c2e85f01a",
            isAdEnabled = true,
            adSize = listOf("300x250")
        ),
        ConfigurationAdSlotItem(
            id = "ff58a33d-67b0-4ab2-8be2-aee917d589df",
            impressionId = 24665927,
            type = banner_1,
            adUnitId = "/16486012/wetter_uk_android/wetter_uk_android_banner1",
            preloadAdUnitId = "6968f03d49bf774d030f3640_6968efefb7bdac0c2e85f035",
            isAdEnabled = true,
            adSize = listOf("320x50")
        )
    )
}

/**
 * United States defaults, created on the first US lookup.
 */
private val usaAdSlotDefaults by lazy {
    // This list follows the single-size pattern: an interstitial with three sizes, three 300x250
    // rectangles and a 320x50 banner, all enabled. Paths use the us segment.
    listOf(
        ConfigurationAdSlotItem(
            id = "da7de2d0-c941-4a6e-84c8-58dc62a688c9",
            impressionId = 27707827,
            type = interstitial,
            adUnitId = "/16486012/wetter_us_android/wetter_us_android_interstitial",
            preloadAdUnitId = "6970bcd49e74afc4c602d685_6970bae0b7bdac0c2e863cfd",
            isAdEnabled = true,
            adSize = listOf("320x480", "300x600", "300x250")
        ),
        ConfigurationAdSlotItem(
            id = "d2df02ab-c32c-40c6-be57-76fbc9cd01e1",
            impressionId = 27674461,
            type = rectangle_1,
            adUnitId = "/16486012/wetter_us_android/wetter_us_android_rectangle1",
            preloadAdUnitId = "6970bcd49e74afc4c602d685_6970bae0b7bdac0c2e863c88",
            isAdEnabled = true,
            adSize = listOf("300x250")
        ),
        ConfigurationAdSlotItem(
            id = "f7b81a14-fba6-4031-9201-f2cb8eddc83c",
            impressionId = 27707812,
            type = rectangle_2,
            adUnitId = "/16486012/wetter_us_android/wetter_us_android_rectangle2",
            preloadAdUnitId = "6970bcd49e74afc4c602d685_6970bae0b7bdac0c2e863cac",
            isAdEnabled = true,
            adSize = listOf("300x250")
        ),
        ConfigurationAdSlotItem(
            id = "61772e95-9ab3-476b-bda1-6dc290b099e4",
            impressionId = 27707814,
            type = rectangle_3,
            adUnitId = "/16486012/wetter_us_android/wetter_us_android_rectangle3",
            preloadAdUnitId = "6970bcd49e74afc4c602d685_6970bae0b7bdac0c2e863cc7",
            isAdEnabled = true,
            adSize = listOf("300x250")
        ),
        ConfigurationAdSlotItem(
            id = "79241208-009a-49cc-a618-68984ed19a64",
            impressionId = 27707828,
            type = banner_1,
            adUnitId = "/16486012/wetter_us_android/wetter_us_android_banner1",
            preloadAdUnitId = "6970bcd49e74afc4c602d685_6970bae0b7bdac0c2e863ce2",
            isAdEnabled = true,
            adSize = listOf("320x50")
        )
    )
}

/**
 * ROW's defaults, under its own wetter_row_android path folder. It is declared before the CZ to SE
 * lists, but file order has no effect; only the when branches decide which list a country gets.
 */
private val rowAdSlotDefaults by lazy {
    // Five entries in the standard order, each with its own id, impressionId, adUnitId and
    // preloadAdUnitId. The adSize lists match the other single-size countries.
    listOf(
        ConfigurationAdSlotItem(
            id = "d7d6698f-c906-489b-86fc-fe36dd25783a",
            impressionId = 27868308,
            type = interstitial,
            adUnitId = "/16486012/wetter_row_android/wetter_row_android_interstitial",
            preloadAdUnitId = "6970bd2ebbe750c4f102d688_6970bae0b7bdac0c2e863ed2",
            isAdEnabled = true,
            adSize = listOf("320x480", "300x600", "300x250")
        ),
        ConfigurationAdSlotItem(
            id = "9cce9e6a-8309-4bd5-b8d6-c65ce2ad16dd",
            impressionId = 27868304,
            type = rectangle_1,
            adUnitId = "/16486012/wetter_row_android/wetter_row_android_rectangle1",
            preloadAdUnitId = "6970bd2ebbe750c4f102d688_6970bae0b7bdac0c2e863e5d",
            isAdEnabled = true,
            adSize = listOf("300x250")
        ),
        ConfigurationAdSlotItem(
            id = "73f342f4-f1fd-49c5-9f4f-cafbf264d55e",
            impressionId = 27868305,
            type = rectangle_2,
            adUnitId = "/16486012/wetter_row_android/wetter_row_android_rectangle2",
            preloadAdUnitId = "6970bd2ebbe750c4f102d688_6970bae0b7bdac0c2e863e81",
            isAdEnabled = true,
            adSize = listOf("300x250")
        ),
        ConfigurationAdSlotItem(
            id = "f810f5df-081d-46c2-8bf9-c7f7d0ff7692",
            impressionId = 27868306,
            type = rectangle_3,
            adUnitId = "/16486012/wetter_row_android/wetter_row_android_rectangle3",
            preloadAdUnitId = "6970bd2ebbe750c4f102d688_6970bae0b7bdac0c2e863e9c",
            isAdEnabled = true,
            adSize = listOf("300x250")
        ),
        ConfigurationAdSlotItem(
            id = "48cf56fb-777c-48ab-a95c-09492a17171a",
            impressionId = 27868307,
            type = banner_1,
            adUnitId = "/16486012/wetter_row_android/wetter_row_android_banner1",
            preloadAdUnitId = "6970bd2ebbe750c4f102d688_6970bae0b7bdac0c2e863eb7",
            isAdEnabled = true,
            adSize = listOf("320x50")
        )
    )
}

/**
 * Czech defaults, lazily built, with cz as the path segment.
 */
private val czechAdSlotDefaults by lazy {
    // Every entry here supplies a preloadAdUnitId explicitly, unlike the DK, NL, SK and SE lists
    // that follow.
    listOf(
        ConfigurationAdSlotItem(
            id = "878e5952-9909-407e-906c-3aee52664aaa",
            impressionId = 24665997,
            type = interstitial,
            adUnitId = "/16486012/wetter_cz_android/wetter_cz_android_interstitial",
            preloadAdUnitId = "6970bd64dc9d9dff0702d689_6970bae0b7bdac0c2e863f63",
            isAdEnabled = true,
            adSize = listOf("320x480", "300x600", "300x250")
        ),
        ConfigurationAdSlotItem(
            id = "945b6705-0f5c-4e28-8219-3aefd918f5ca",
            impressionId = 24665989,
            type = rectangle_1,
            adUnitId = "/16486012/wetter_cz_android/wetter_cz_android_rectangle1",
            preloadAdUnitId = "6970bd64dc9d9dff0702d689_6970bae0b7bdac0c2e863eee",
            isAdEnabled = true,
            adSize = listOf("300x250")
        ),
        ConfigurationAdSlotItem(
            id = "60698c93-c623-4177-920e-554dff422423",
            impressionId = 24665991,
            type = rectangle_2,
            adUnitId = "/16486012/wetter_cz_android/wetter_cz_android_rectangle2",
            preloadAdUnitId = "6970bd64dc9d9dff0702d689_6970bae0b7bdac0c2e863f12",
            isAdEnabled = true,
            adSize = listOf("300x250")
        ),
        ConfigurationAdSlotItem(
            id = "7a162c7e-2c0c-4acf-9a91-6cd638f378fe",
            impressionId = 24665992,
            type = rectangle_3,
            adUnitId = "/16486012/wetter_cz_android/wetter_cz_android_rectangle3",
            preloadAdUnitId = "6970bd64dc9d9dff0702d689_6970bae0b7bdac0c2e863f2d",
            isAdEnabled = true,
            adSize = listOf("300x250")
        ),
        ConfigurationAdSlotItem(
            id = "dd1bff58-9312-4edb-b62d-806d0a8d117c",
            impressionId = 24665993,
            type = banner_1,
            adUnitId = "/16486012/wetter_cz_android/wetter_cz_android_banner1",
            preloadAdUnitId = "6970bd64dc9d9dff0702d689_6970bae0b7bdac0c2e863f48",
            isAdEnabled = true,
            adSize = listOf("320x50")
        )
    )
}

/**
 * Denmark's lazily built list, returned for the DK constant.
 */
private val denmarkAdSlotDefaults by lazy {
    // No entry here names preloadAdUnitId, so each slot gets the ConfigurationAdSlotItem
    // constructor's default for that parameter. Code reading it for DK cannot count on a
    // country-specific preload value. The remaining fields follow the single-size pattern with dk
    // in every path.
    listOf(
        ConfigurationAdSlotItem(
            id = "878e5952-9909-407e-906c-3aee52664aaa",
            impressionId = 24665997,
            type = interstitial,
            adUnitId = "/16486012/wetter_dk_android/wetter_dk_android_interstitial",
            isAdEnabled = true,
            adSize = listOf("320x480", "300x600", "300x250")
        ),
        ConfigurationAdSlotItem(
            id = "945b6705-0f5c-4e28-8219-3aefd918f5ca",
            impressionId = 24665989,
            type = rectangle_1,
            adUnitId = "/16486012/wetter_dk_android/wetter_dk_android_rectangle1",
            isAdEnabled = true,
            adSize = listOf("300x250")
        ),
        ConfigurationAdSlotItem(
            id = "60698c93-c623-4177-920e-554dff422423",
            impressionId = 24665991,
            type = rectangle_2,
            adUnitId = "/16486012/wetter_dk_android/wetter_dk_android_rectangle2",
            isAdEnabled = true,
            adSize = listOf("300x250")
        ),
        ConfigurationAdSlotItem(
            id = "7a162c7e-2c0c-4acf-9a91-6cd638f378fe",
            impressionId = 24665992,
            type = rectangle_3,
            adUnitId = "/16486012/wetter_dk_android/wetter_dk_android_rectangle3",
            isAdEnabled = true,
            adSize = listOf("300x250")
        ),
        ConfigurationAdSlotItem(
            id = "dd1bff58-9312-4edb-b62d-806d0a8d117c",
            impressionId = 24665993,
            type = banner_1,
            adUnitId = "/16486012/wetter_dk_android/wetter_dk_android_banner1",
            isAdEnabled = true,
            adSize = listOf("320x50")
        )
    )
}

/**
 * Netherlands defaults, created on the first NL lookup.
 */
private val netherlandsAdSlotDefaults by lazy {
    // Like Denmark's list, these five entries leave preloadAdUnitId to the constructor default and
    // set adUnitId under the wetter_nl_android folder. The sizes are three for the interstitial
    // and one for each other slot.
    listOf(
        ConfigurationAdSlotItem(
            id = "878e5952-9909-407e-906c-3aee52664aaa",
            impressionId = 24665997,
            type = interstitial,
            adUnitId = "/16486012/wetter_nl_android/wetter_nl_android_interstitial",
            isAdEnabled = true,
            adSize = listOf("320x480", "300x600", "300x250")
        ),
        ConfigurationAdSlotItem(
            id = "945b6705-0f5c-4e28-8219-3aefd918f5ca",
            impressionId = 24665989,
            type = rectangle_1,
            adUnitId = "/16486012/wetter_nl_android/wetter_nl_android_rectangle1",
            isAdEnabled = true,
            adSize = listOf("300x250")
        ),
        ConfigurationAdSlotItem(
            id = "60698c93-c623-4177-920e-554dff422423",
            impressionId = 24665991,
            type = rectangle_2,
            adUnitId = "/16486012/wetter_nl_android/wetter_nl_android_rectangle2",
            isAdEnabled = true,
            adSize = listOf("300x250")
        ),
        ConfigurationAdSlotItem(
            id = "7a162c7e-2c0c-4acf-9a91-6cd638f378fe",
            impressionId = 24665992,
            type = rectangle_3,
            adUnitId = "/16486012/wetter_nl_android/wetter_nl_android_rectangle3",
            isAdEnabled = true,
            adSize = listOf("300x250")
        ),
        ConfigurationAdSlotItem(
            id = "dd1bff58-9312-4edb-b62d-806d0a8d117c",
            impressionId = 24665993,
            type = banner_1,
            adUnitId = "/16486012/wetter_nl_android/wetter_nl_android_banner1",
            isAdEnabled = true,
            adSize = listOf("320x50")
        )
    )
}

/**
 * Romania's list, lazily created on the first RO lookup.
 */
private val romaniaAdSlotDefaults by lazy {
    // Romania sets preloadAdUnitId on all five entries, as CZ does. Of the lists declared after
    // ROW, only these two do.
    listOf(
        ConfigurationAdSlotItem(
            id = "878e5952-9909-407e-906c-3aee52664aaa",
            impressionId = 24665997,
            type = interstitial,
            adUnitId = "/16486012/wetter_ro_android/wetter_ro_android_interstitial",
            preloadAdUnitId = "6970bd7ec997d2736602d68a_6970bae0b7bdac0c2e863ff4",
            isAdEnabled = true,
            adSize = listOf("320x480", "300x600", "300x250")
        ),
        ConfigurationAdSlotItem(
            id = "945b6705-0f5c-4e28-8219-3aefd918f5ca",
            impressionId = 24665989,
            type = rectangle_1,
            adUnitId = "/16486012/wetter_ro_android/wetter_ro_android_rectangle1",
            preloadAdUnitId = "6970bd7ec997d2736602d68a_6970bae0b7bdac0c2e863f7f",
            isAdEnabled = true,
            adSize = listOf("300x250")
        ),
        ConfigurationAdSlotItem(
            id = "60698c93-c623-4177-920e-554dff422423",
            impressionId = 24665991,
            type = rectangle_2,
            adUnitId = "/16486012/wetter_ro_android/wetter_ro_android_rectangle2",
            preloadAdUnitId = "6970bd7ec997d2736602d68a_6970bae0b7bdac0c2e863fa3",
            isAdEnabled = true,
            adSize = listOf("300x250")
        ),
        ConfigurationAdSlotItem(
            id = "7a162c7e-2c0c-4acf-9a91-6cd638f378fe",
            impressionId = 24665992,
            type = rectangle_3,
            adUnitId = "/16486012/wetter_ro_android/wetter_ro_android_rectangle3",
            preloadAdUnitId = "6970bd7ec997d2736602d68a_6970bae0b7bdac0c2e863fbe",
            isAdEnabled = true,
            adSize = listOf("300x250")
        ),
        ConfigurationAdSlotItem(
            id = "dd1bff58-9312-4edb-b62d-806d0a8d117c",
            impressionId = 24665993,
            type = banner_1,
            adUnitId = "/16486012/wetter_ro_android/wetter_ro_android_banner1",
            preloadAdUnitId = "6970bd7ec997d2736602d68a_6970bae0b7bdac0c2e863fd9",
            isAdEnabled = true,
            adSize = listOf("320x50")
        )
    )
}

/**
 * Slovakia's defaults, built lazily for the SK constant.
 */
private val slovakiaAdSlotDefaults by lazy {
    // As with DK and NL, no entry here sets preloadAdUnitId. The adUnitIds run from
    // wetter_sk_android_interstitial to wetter_sk_android_banner1 under the wetter_sk_android
    // folder.
    listOf(
        ConfigurationAdSlotItem(
            id = "878e5952-9909-407e-906c-3aee52664aaa",
            impressionId = 24665997,
            type = interstitial,
            adUnitId = "/16486012/wetter_sk_android/wetter_sk_android_interstitial",
            isAdEnabled = true,
            adSize = listOf("320x480", "300x600", "300x250")
        ),
        ConfigurationAdSlotItem(
            id = "945b6705-0f5c-4e28-8219-3aefd918f5ca",
            impressionId = 24665989,
            type = rectangle_1,
            adUnitId = "/16486012/wetter_sk_android/wetter_sk_android_rectangle1",
            isAdEnabled = true,
            adSize = listOf("300x250")
        ),
        ConfigurationAdSlotItem(
            id = "60698c93-c623-4177-920e-554dff422423",
            impressionId = 24665991,
            type = rectangle_2,
            adUnitId = "/16486012/wetter_sk_android/wetter_sk_android_rectangle2",
            isAdEnabled = true,
            adSize = listOf("300x250")
        ),
        ConfigurationAdSlotItem(
            id = "7a162c7e-2c0c-4acf-9a91-6cd638f378fe",
            impressionId = 24665992,
            type = rectangle_3,
            adUnitId = "/16486012/wetter_sk_android/wetter_sk_android_rectangle3",
            isAdEnabled = true,
            adSize = listOf("300x250")
        ),
        ConfigurationAdSlotItem(
            id = "dd1bff58-9312-4edb-b62d-806d0a8d117c",
            impressionId = 24665993,
            type = banner_1,
            adUnitId = "/16486012/wetter_sk_android/wetter_sk_android_banner1",
            isAdEnabled = true,
            adSize = listOf("320x50")
        )
    )
}

/**
 * Sweden's defaults, the last list in this file, built lazily for the SE constant.
 */
private val swedenAdSlotDefaults by lazy {
    // Like DK, NL and SK, Sweden leaves preloadAdUnitId to its default. Otherwise the list matches
    // France's single-size layout, with se in every path, the same slot order and every slot
    // enabled.
    listOf(
        ConfigurationAdSlotItem(
            id = "878e5952-9909-407e-906c-3aee52664aaa",
            impressionId = 24665997,
            type = interstitial,
            adUnitId = "/16486012/wetter_se_android/wetter_se_android_interstitial",
            isAdEnabled = true,
            adSize = listOf("320x480", "300x600", "300x250")
        ),
        ConfigurationAdSlotItem(
            id = "945b6705-0f5c-4e28-8219-3aefd918f5ca",
            impressionId = 24665989,
            type = rectangle_1,
            adUnitId = "/16486012/wetter_se_android/wetter_se_android_rectangle1",
            isAdEnabled = true,
            adSize = listOf("300x250")
        ),
        ConfigurationAdSlotItem(
            id = "60698c93-c623-4177-920e-554dff422423",
            impressionId = 24665991,
            type = rectangle_2,
            adUnitId = "/16486012/wetter_se_android/wetter_se_android_rectangle2",
            isAdEnabled = true,
            adSize = listOf("300x250")
        ),
        ConfigurationAdSlotItem(
            id = "7a162c7e-2c0c-4acf-9a91-6cd638f378fe",
            impressionId = 24665992,
            type = rectangle_3,
            adUnitId = "/16486012/wetter_se_android/wetter_se_android_rectangle3",
            isAdEnabled = true,
            adSize = listOf("300x250")
        ),
        ConfigurationAdSlotItem(
            id = "dd1bff58-9312-4edb-b62d-806d0a8d117c",
            impressionId = 24665993,
            type = banner_1,
            adUnitId = "/16486012/wetter_se_android/wetter_se_android_banner1",
            isAdEnabled = true,
            adSize = listOf("320x50")
        )
    )
}
